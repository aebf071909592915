/*
 * Shows the grid as one JLabel per cell and leaves borders, styling and per-frame painting to the
 * InterFace it is given.
 */
package Show;

import Bean.Enity;

import Transfer.InterFace;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class MyPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JLabel[][] jlabel;
	private InterFace face;
	MyPanel my = this;
	
	public MyPanel(int height, int width,InterFace face) {
		// Indexed [x][y] with x up to width; GridLayout gets width rows of height cells, and
		// labels are added in that row order, so row i holds x = i.
		jlabel = new JLabel[width][height];
		this.face=face;
		this.setLayout(new GridLayout(width, height));
		for (int i = 0; i < jlabel.length; i++) {
			for (int j = 0; j < jlabel[i].length; j++) {
				JLabel temp = new JLabel();
				temp.setHorizontalAlignment(JLabel.CENTER);
				temp.setVerticalAlignment(JLabel.CENTER);
				jlabel[i][j] = temp;
				jlabel[i][j].setBorder(face.setBorder());
				jlabel[i][j].setOpaque(true);
				
				this.add(jlabel[i][j]);
			}
		}
		
		this.my=face.setJPanelUI(this);
	}

	public void draw(List<Enity> now, List<Enity> aim) {
		// InterFace.draw returns the label array, which replaces the field.
		jlabel=this.face.draw(now, aim,jlabel);
		updateUI();
	}
	
	public JProgressBar beautifyBar(JProgressBar bar) {
		return this.face.beautifyBar(bar);
	}
	
	
	public void removeBorder() {

		for (int i = 0; i < jlabel.length; i++) {
			for (int j = 0; j < jlabel[i].length; j++) {
				jlabel[i][j].setBorder(null);
				jlabel[i][j].setText("");
			}
		}
	}
}
