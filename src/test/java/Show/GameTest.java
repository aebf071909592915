/*
 * Plays whole rounds in real Swing windows and reads each outcome from the result dialog, which
 * the helpers find by polling. The frame delay is shortened before each test, and every window is
 * disposed afterward so the next test's search finds only its own frame and dialog. Rounds start
 * as Main does, or through the New Game menu item for restarts.
 */
package Show;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Bean.Enity;

import Common.Common;

import Rule.Check;

import Service.Logic;
import Service.Main;

import Transfer.Algorithm;
import Transfer.MyAlgorithm;
import Transfer.MyInterFace;

import Utile.Utile;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Whole rounds in a real window, at a short frame delay.
 */
class GameTest {
	@BeforeEach
	void fastFrames() {
		// This must come before a Logic is built, because Logic reads the delay only once when it
		// is created.
		Common.setSpeed(20);
	}

	@AfterEach
	void closeWindows() {
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	@Test
	void mainPlaysARoundToAWin() throws Exception {
		Main.main(new String[0]);
		Face face = showingFace();
		assertEquals("YOU WIN", awaitDialog());
		Logic logic = face.logic;
		assertTrue(logic.isSuccess());
		assertEquals("成功~", logic.getReason());
		assertTrue(Check.isSuccess(logic.getNow(), logic.getAim()));
		// Component 0 is cell (0,0), which lies outside the target square, so it carries the plain
		// background. Cells are laid out row-major, so target (11,10) is component 11 * 30 + 10 =
		// 340.
		JLabel corner = (JLabel) face.panel.getComponent(0);
		for (Enity e : logic.getAim()) {
			JLabel cell = (JLabel) face.panel.getComponent(e.getX() * logic.getHEIGHT() + e.getY());
			assertNotEquals(corner.getBackground(), cell.getBackground());
			assertNull(cell.getBorder());
		}
	}

	@Test
	void newGameMidRoundPlaysItsOwnRoundToOneWin() throws Exception {
		Face face = start(new MyAlgorithm());
		// About five 20 ms frames, so the first round is still in progress when the restart is
		// clicked.
		Thread.sleep(100);
		assertFalse(face.logic.isOver());
		newGame(face);
		assertEquals(2, face.getContentPane().getComponentCount());
		assertEquals("YOU WIN", awaitDialog());
		assertEquals("成功~", face.logic.getReason());
		// This waits past several frames and checks that no second result dialog appears.
		Thread.sleep(200);
		assertNull(showingDialog());
	}

	@Test
	void aMoveOfTwoCellsBreaksTheRulesEvenAfterAWin() throws Exception {
		MyAlgorithm mine = new MyAlgorithm();
		AtomicBoolean cheat = new AtomicBoolean();
		// The first round is won by the bundled algorithm. Setting the flag afterward makes only
		// the restarted round use the jump move.
		Face face = start(list -> cheat.get() ? jump(list) : mine.rule(list));
		assertEquals("YOU WIN", awaitDialog());
		cheat.set(true);
		newGame(face);
		assertEquals("Game Over", awaitDialog());
		assertFalse(face.logic.isSuccess());
		assertEquals("行动不合规则", face.logic.getReason());
	}

	@Test
	void collisionsPileUpUntilTheRoundTimesOut() throws Exception {
		Face face = start(list -> {
			List<Enity> next = new ArrayList<Enity>();
			for (Enity e : list) {
				// Each frame moves every person one cell toward (15,15), row first, so everyone
				// piles up near that cell and never forms the square. The test expects the round
				// to end by timeout.
				int x = e.getX() + Integer.signum(15 - e.getX());
				int y = x == e.getX() ? e.getY() + Integer.signum(15 - e.getY()) : e.getY();
				next.add(new Enity(x, y, e.getId(), e.getStep(), Common.getWIDTH(), Common.getHEIGHT()));
			}
			return next;
		});
		assertEquals("Game Over", awaitDialog());
		assertEquals("游戏超时", face.logic.getReason());
	}

	/** The first entity jumps two cells towards the middle. */
	private static List<Enity> jump(List<Enity> list) {
		List<Enity> next = Utile.copyList(list);
		Enity e = next.get(0);
		// Moving two rows in one frame exceeds the step of 1.
		next.set(0, new Enity(e.getX() < 16 ? e.getX() + 2 : e.getX() - 2, e.getY(), e.getId(), e.getStep(), Common.getWIDTH(), Common.getHEIGHT()));
		return next;
	}

	/** Starts a round as Main does, with the given algorithm. */
	private static Face start(Algorithm algorithm) {
		new Thread(new Logic(algorithm, new MyInterFace())).start();
		return showingFace();
	}

	private static Face showingFace() {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof Face && f.isShowing()) {
				return (Face) f;
			}
		}
		throw new AssertionError("no window");
	}

	/** Clicks 文件(F) → 新游戏. */
	private static void newGame(Face face) throws Exception {
		// invokeAndWait clicks the menu item on the event thread and returns only after its
		// handler has run.
		SwingUtilities.invokeAndWait(() -> face.getJMenuBar().getMenu(0).getItem(0).doClick());
	}

	private static JDialog showingDialog() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				return (JDialog) w;
			}
		}
		return null;
	}

	/** Waits for the round's result dialog, closes it and returns its title. */
	private static String awaitDialog() throws InterruptedException {
		// Polls up to 1500 times at 20 ms, about 30 seconds, before failing.
		for (int i = 0; i < 1500; i++) {
			JDialog dialog = showingDialog();
			if (dialog != null) {
				// Disposing the dialog here stops a later showingDialog call from finding it
				// again.
				dialog.dispose();
				return dialog.getTitle();
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no result dialog");
	}
}
