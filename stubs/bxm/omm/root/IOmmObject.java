/*
 * Stand-in for the host framework's OMM record type: a serializable, cloneable message object.
 */
package bxm.omm.root;

import java.io.Serializable;

public interface IOmmObject extends Serializable, Cloneable {
}
