/*
 * Stand-in for the host framework's OMM field list: the record's fields in their order.
 */
package bxm.omm.predict;

import java.util.List;

public interface FieldInfo {
	List<String> getFieldNames();
}
