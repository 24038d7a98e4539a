package project;

public class Entername {
	String store1;

	public Entername(OneManArmy midlet) {
	}
}
