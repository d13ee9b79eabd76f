/*
 * Stand-in for the host framework's marshaller factory. Its OMM_FLD marshaller does the real work:
 * a record is the fields that FieldInfo.getFieldNames() lists, in that order, each written to the
 * byte length of its @BxmOmm_Field in the encoding (left aligned: padded with blanks on the right;
 * right aligned: on the left) and read back into the field's own type. A blank field reads as
 * null. Without an encoding the JVM's default charset is used.
 */
package bxm.omm.marshaller.factory;

import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.marshaller.IBxmMarshaller;
import bxm.omm.predict.FieldInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Arrays;

public class BxmMarshallerFactory {

	public enum Marshaller {
		OMM_FLD
	}

	public static BxmMarshallerFactory newInstance() {
		return new BxmMarshallerFactory();
	}

	public IBxmMarshaller getMarshaller(Marshaller type) {
		return new FixedLengthMarshaller();
	}

	private static class FixedLengthMarshaller implements IBxmMarshaller {

		public void marshal(Object object, OutputStream out) throws Exception {
			marshal(object, out, Charset.defaultCharset().name());
		}

		public void marshal(Object object, OutputStream out, String encoding) throws Exception {
			for (String name : ((FieldInfo) object).getFieldNames()) {
				Field field = object.getClass().getDeclaredField(name);
				field.setAccessible(true);
				int length = field.getAnnotation(BxmOmm_Field.class).length();
				Object value = field.get(object);
				String text = value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
				byte[] bytes = text.getBytes(encoding);
				if (bytes.length > length) {
					throw new IllegalArgumentException("Field [" + name + "] takes " + bytes.length + " bytes, more than its length " + length);
				}
				byte[] padding = new byte[length - bytes.length];
				Arrays.fill(padding, (byte) ' ');
				boolean right = "right".equals(field.getAnnotation(BxmOmm_Field.class).align());
				out.write(right ? padding : bytes);
				out.write(right ? bytes : padding);
			}
		}

		public <T> T unmarshal(Class<T> clazz, InputStream in) throws Exception {
			return unmarshal(clazz, in, Charset.defaultCharset().name());
		}

		public <T> T unmarshal(Class<T> clazz, InputStream in, String encoding) throws Exception {
			T object = clazz.getDeclaredConstructor().newInstance();
			for (String name : ((FieldInfo) object).getFieldNames()) {
				Field field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				String text = new String(in.readNBytes(field.getAnnotation(BxmOmm_Field.class).length()), encoding).trim();
				field.set(object, text.isEmpty() ? null : toType(field.getType(), text));
			}
			return object;
		}

		private static Object toType(Class<?> type, String text) {
			if (type == Integer.class || type == int.class) {
				return Integer.valueOf(text);
			}
			if (type == Long.class || type == long.class) {
				return Long.valueOf(text);
			}
			if (type == BigDecimal.class) {
				return new BigDecimal(text);
			}
			return text;
		}
	}
}
