/*
 * Builds the game window: a menu with a new-game item, a progress bar for the score and a MyPanel
 * grid, styled through the InterFace argument. The constructor prepares an Action thread that
 * startDraw starts; the new-game item restarts Logic, swaps in a fresh grid and starts a new Logic
 * thread and Action thread for the new round.
 */
package Show;

import Common.Common;

import Service.Logic;

import Transfer.InterFace;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class Face extends JFrame {

	private static final long serialVersionUID = 1L;
	final int WIDTH = 1000;
	final int HEIGH = 1000;
	private JMenuBar menuBar = new JMenuBar();
	private JMenu menuFile;
	private JMenuItem itemNew;// 开始新游戏
	MyPanel panel;// 绘图面板
	JProgressBar bar;// 时间（步长）
	Integer allTime ;
	private Thread timer;// 计时器时间轴
	int PDF = 1000;// 帧率（这里一段时间）
	private Action actionListener;
	private Face face;
	Logic logic;

	public Face(Logic logic,InterFace face, int PDF) {
		this.allTime=Common.getAlltime();
		this.face = this;
		this.PDF = PDF;
		this.logic = logic;
		// Plain face here and in the listener is the InterFace argument; the Face field, reached
		// as this.face or Face.this.face, ends up holding what setFaceUI returns.
		this.panel = new MyPanel(logic.getHEIGHT(), logic.getWIDTH(),face);
		this.bar = new JProgressBar(JProgressBar.HORIZONTAL);// 水平进度条
		this.face = face.setFaceUI(this.face);
		// 菜单设置
		menuFile = new JMenu("文件(F)");
		menuFile.setMnemonic('F');
		menuBar.add(menuFile);
		itemNew = new JMenuItem("新游戏");
		itemNew.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
		itemNew.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 重置游戏

				logic.startGame();
				Face.this.face.remove(panel);// 换下上一局的格子
				panel = new MyPanel(logic.getHEIGHT(), logic.getWIDTH(),face);
				Face.this.face.add(panel, BorderLayout.CENTER);
				Face.this.face.revalidate();// 按新的格子重新布局
				bar.setValue(allTime + logic.getPOINT() - 105);
				// Built after startGame so it reads the new round number and target list.
				actionListener = new Action(Face.this.face);
				timer = new Thread(actionListener);
				// The new round runs on new threads; the previous round's threads stop once they
				// see the round change.
				new Thread(logic).start();
				timer.start();

			}
		});

		menuFile.add(itemNew);

		// 设置属性
		this.bar.setMinimum(0);
		this.bar.setMaximum(allTime + logic.getPOINT() - 105);
		this.bar.setValue(allTime + logic.getPOINT() - 105 - logic.getCount());

		this.setJMenuBar(menuBar);
		this.add(bar, BorderLayout.NORTH);
		this.add(panel, BorderLayout.CENTER);

		this.setSize(WIDTH, HEIGH);
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.setLocationRelativeTo(null);
		this.setVisible(true);
		// Built after the fields are set, because Action reads bar, panel, logic, PDF and allTime
		// from the Face it is given.
		this.actionListener = new Action(this.face);// 建立游戏面板

		// Not started here; the first round's drawing begins only when startDraw is called.
		this.timer = new Thread(actionListener);
	}

	public void startDraw() {//开始绘制
		this.timer.start();
	}

	public MyPanel getPanel() {
		return panel;
	}

	
	 public void showGameOver(String information) { 
		 // On success the message is replaced by time, collisions and the same score formula
		 // Action uses; otherwise the given reason is shown.
		 if (logic.isSuccess()) { 
			 panel.draw(logic.getNow(), logic.getAim()); 
			 panel.removeBorder(); //去除边框
			 information =
			 "用时:" + logic.getTime() + "秒"
					 + "\n碰撞次数:" + logic.getCount() +
			 "\n总得分:" + (allTime - logic.getTime() - logic.getCount() + logic.getPOINT() - 105);//输出得分
			 JOptionPane.showMessageDialog(null,
					 information, "YOU WIN"
			 ,JOptionPane.INFORMATION_MESSAGE); } else {
			 JOptionPane.showMessageDialog(null, 
					 information, "Game Over"
			, JOptionPane.ERROR_MESSAGE); 
		 }
		 
	 }
	 

	public JProgressBar getBar() {
		return bar;
	}

}
