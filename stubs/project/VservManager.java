// Stand-in for the ad service: it shows no ads and does not read the config table.
package project;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	public static boolean startMainApp;
	OneManArmy midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = (OneManArmy) midlet;
	}

	public void showAtStart() {
		midlet.constructorMainApp();
		startMainApp = true;
		midlet.startApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
