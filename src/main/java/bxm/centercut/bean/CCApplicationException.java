/*
 * Message-code based exception for the centercut package: each constructor passes its arguments
 * unchanged to ApplicationException, so message lookup and cause handling happen there.
 */
package bxm.centercut.bean;

import bxm.app.ApplicationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CCApplicationException extends ApplicationException {
	private static final long serialVersionUID = -9134115096309736892L;

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Passes an empty argument array rather than null, so the parent receives a non-null args
	 * array from this constructor too.
	 */
	public CCApplicationException(String messageCode) {
		super(messageCode, new Object[0]);
	}

	public CCApplicationException(String messageCode, Object[] args) {
		super(messageCode, args);
	}

	public CCApplicationException(String messageCode, Object[] bascArgs, Object[] dtlArgs) {
		super(messageCode, bascArgs, dtlArgs);
	}

	public CCApplicationException(String messageCode, Object[] bascArgs, Throwable th) {
		super(messageCode, bascArgs, th);
	}

	public CCApplicationException(String messageCode, Object[] bascArgs, Object[] dtlArgs, Throwable th) {
		super(messageCode, bascArgs, dtlArgs, th);
	}

}
