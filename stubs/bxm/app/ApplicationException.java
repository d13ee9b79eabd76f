/*
 * Stand-in for the host framework's application exception: it keeps the message code and its
 * arguments, and its message shows them, for example "BXME80000 [] [Already registered C/C job.]".
 */
package bxm.app;

import java.util.Arrays;

public class ApplicationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ApplicationException(String messageCode, Object[] args) {
		super(messageCode + " " + Arrays.toString(args));
	}

	public ApplicationException(String messageCode, Object[] bascArgs, Object[] dtlArgs) {
		super(messageCode + " " + Arrays.toString(bascArgs) + " " + Arrays.toString(dtlArgs));
	}

	public ApplicationException(String messageCode, Object[] bascArgs, Throwable th) {
		super(messageCode + " " + Arrays.toString(bascArgs), th);
	}

	public ApplicationException(String messageCode, Object[] bascArgs, Object[] dtlArgs, Throwable th) {
		super(messageCode + " " + Arrays.toString(bascArgs) + " " + Arrays.toString(dtlArgs), th);
	}
}
