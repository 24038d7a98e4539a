/*
 * Takes the midlet in its constructor and keeps no state.
 */
package project;

public class SubmitPoints {
	public SubmitPoints(OneManArmy midlet) {
	}
}
