/*
 * Stand-in for the host framework's OMM marshaller.
 */
package bxm.omm.marshaller;

import java.io.InputStream;
import java.io.OutputStream;

public interface IBxmMarshaller {
	void marshal(Object object, OutputStream out) throws Exception;

	void marshal(Object object, OutputStream out, String encoding) throws Exception;

	<T> T unmarshal(Class<T> clazz, InputStream in) throws Exception;

	<T> T unmarshal(Class<T> clazz, InputStream in, String encoding) throws Exception;
}
