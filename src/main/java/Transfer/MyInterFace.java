/*
 * Supplies the window's look: a light gray cell border, the window title, a progress bar that
 * prints its own value, and a draw hook that recolours the whole grid. Panel styling is passed
 * through unchanged.
 */
package Transfer;

import Bean.Enity;

import Show.Face;
import Show.MyPanel;

import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.border.Border;

/**
 * 程序自带的界面样式：细线格子，目标格和人各用一种颜色。
 */
public class MyInterFace implements InterFace {
	private static final Color PLAIN = Color.WHITE;//空格
	private static final Color AIM = Color.ORANGE;//目标格
	private static final Color ENITY = Color.BLUE;//人

	@Override
	public Border setBorder() {
		return BorderFactory.createLineBorder(Color.LIGHT_GRAY);
	}

	@Override
	public JLabel[][] draw(List<Enity> moveEnities, List<Enity> noMoveEnities, JLabel[][] mapInformation) {
		// Every cell is reset first, so cells that people left last frame go back to plain.
		for (JLabel[] row : mapInformation) {
			for (JLabel label : row) {
				label.setBackground(PLAIN);
			}
		}
		for (Enity e : noMoveEnities) {
			mapInformation[e.getX()][e.getY()].setBackground(AIM);
		}
		// People are painted after targets, so a person standing on a target shows blue.
		for (Enity e : moveEnities) {
			mapInformation[e.getX()][e.getY()].setBackground(ENITY);
		}
		return mapInformation;
	}

	/**
	 * 在进度条上写出它的值，即剩余得分。
	 */
	@Override
	public JProgressBar beautifyBar(JProgressBar jProgressBar) {
		jProgressBar.setStringPainted(true);
		// The text is a snapshot of the value at call time, so the bar needs this call again after
		// its value changes.
		jProgressBar.setString(String.valueOf(jProgressBar.getValue()));
		return jProgressBar;
	}

	@Override
	public Face setFaceUI(Face mainUI) {
		mainUI.setTitle("队形变换");
		return mainUI;
	}

	@Override
	public MyPanel setJPanelUI(MyPanel myPanelUI) {
		return myPanelUI;
	}
}
