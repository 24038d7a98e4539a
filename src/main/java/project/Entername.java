/*
 * Holds a store string; the constructor takes the midlet but keeps nothing.
 */
package project;

public class Entername {
	String store;

	public Entername(OneManArmy midlet) {
	}
}
