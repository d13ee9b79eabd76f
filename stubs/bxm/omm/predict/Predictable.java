/*
 * Stand-in for the host framework's OMM length prediction.
 */
package bxm.omm.predict;

public interface Predictable {
	long predictMessageLength();
}
