package project;

import java.util.TimerTask;

public class FieldMover extends TimerTask {
	OneManArmy midlet;

	public FieldMover(OneManArmy midlet) {
		this.midlet = midlet;
	}

	public void run() {
		// destroyApp drops intro, then game: read in the other order
		Game game = midlet.game;
		Intro intro = midlet.intro;
		if (intro != null && intro.gameState == 2 && !game.checkPause) {
			game.field++;
			game.repaint();
		}
	}
}
