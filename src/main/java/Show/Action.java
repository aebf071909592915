/*
 * Draws one round: while that round is current and not over, it shows the score on the bar,
 * redraws the grid and publishes time and collisions each PDF ms, ending the game once the score
 * turns negative.
 */
package Show;

import Bean.Enity;

import Common.Common;

import Service.Logic;

import java.util.List;

import javax.swing.JProgressBar;

class Action implements Runnable {
	JProgressBar bar;
	MyPanel mypanel;
	Logic logic;
	int pdf;
	List<Enity> now;
	List<Enity> aim;
	Face face;
	int allTime;
	int round;//本线程所属的局

	Action(Face face) {
		this.bar = face.bar;
		this.mypanel = face.panel;
		this.logic = face.logic;
		this.pdf = face.PDF;
		this.aim = face.logic.getAim();
		this.face=face;
		this.allTime = face.allTime;
		this.round = face.logic.getRound();
	}

	@Override
	public void run() {

		while (!logic.isOver() && round == logic.getRound()) {							
			// Score = allTime - seconds - collisions + POINT - 105, against a maximum of allTime +
			// POINT - 105; with allTime 250, 10 s and 3 collisions it is 132 + POINT.
			if (allTime - logic.getTime() - logic.getCount() + logic.getPOINT() - 105>= 0) {
				bar =mypanel.beautifyBar(bar);
				bar.setMinimum(0);
				bar.setMaximum(allTime + logic.getPOINT() - 105);
				bar.setValue(allTime - logic.getTime() - logic.getCount() + logic.getPOINT() - 105);
				try {
					now = logic.getNow();
					mypanel.draw(now, aim);//绘制界面
					
					// Publishes the current time and collision count to Common each frame.
					Common.setUseTime(logic.getTime());
					Common.setCount(logic.getCount());
					Thread.sleep(pdf);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				logic.gameOver("游戏超时");
			}
		}
		if (round != logic.getRound()) {
			return;//新游戏已经开始，本局不再显示结果
		}
		mypanel.draw(logic.getNow(), aim);
		face.showGameOver(logic.getReason());
		System.out.println("游戏界面结束");
	}

}
