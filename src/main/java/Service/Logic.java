/*
 * Runs the game: init builds the target and a random start, then run asks the Algorithm for each
 * next frame, validates it, adds collisions and tests for success, waiting PDF ms between frames.
 * Each init bumps round, so loops of an older game, here and in Action, exit at their next check;
 * over ends the current one.
 */
package Service;

import Bean.Enity;

import Common.Common;

import Rule.Check;
import Rule.CreateInit;

import Show.Face;

import Transfer.Algorithm;
import Transfer.InterFace;

import java.util.ArrayList;
import java.util.List;

public class Logic  implements Runnable {
		private List<Enity> now;
		private List<Enity> aim;
		private int count;//碰撞次数
		private int WIDTH;//长（面板行数）
		private int HEIGHT;//宽（面板列数）
	    private int POINT;//人数（队列长度）	
		private int STEP;//单位时间内步长
       	private int PDF;//帧间时延
		private Face frame;//进行界面绘制
		private boolean over = true;//结束标志
		private boolean success;//成功标志
		private String reason;//游戏结束时的原因提示
		private long startDate;//游戏开始时间
		private long endDate;//游戏结束时间
		private int round;//局号，每局加一，上一局的线程见它变了就退出
		private  Algorithm alm ;//算法接口
		 public Logic(Algorithm algorithm,InterFace face ) {
			this.alm=algorithm;//算法接口
			WIDTH= Common.getWIDTH();//获得地图长
			HEIGHT= Common.getHEIGHT();//获得地图宽
			STEP= Common.getSTEP();//获得步长
			this.PDF=Common.getSpeed();//获得帧间时延
			init();//初始化数据
			frame=new Face(this, face, PDF);//新建界面
			// Must be false before startDraw, since the Action loop exits at once while over is
			// true.
			over=false;
			frame.startDraw();//开始界面
		}
	    private void init() {
	    	// The target comes first because its size sets POINT, which the start layout needs.
	    	this.aim= Enity.createAimPoint( );//生成目标状态
			POINT=aim.size();//获得人数
			// With the 32 by 30 grid from Common the start bands are 3 cells deep.
			this.now= CreateInit.createNowPoint(WIDTH, HEIGHT, STEP,POINT, WIDTH/10, HEIGHT/10);//生成当前状态
			startDate=System.currentTimeMillis();//开始计时
			count=0;
			success=false;
			round++;
		}
	    @Override
	    public synchronized void run() {
		    int thisRound = round;//本线程所属的局
		    // A copy, so the algorithm's first call cannot alter now, which checkRight compares
		    // against.
		    List<Enity> temp = copyList(now);
			frame.getPanel().draw(temp, temp);
			// Either stop condition ends the loop only after the current wait, so a finished game
			// still sleeps one frame.
			while ( !over && thisRound == round) {
				temp = alm.rule(temp);//遍历分配下一个状态
				if (Check.checkRight(temp,this.now,STEP,HEIGHT,WIDTH,POINT)) {//判断是否循序规则
					this.count+= Check.CheckCross(temp,HEIGHT,WIDTH);//累计碰撞次数
					this.now = temp;//当前状态更新到列表
					if (Check.isSuccess(now, aim)) {//判断游戏是否成功
						success = true;
						gameOver("成功~");					
					}
				} else {	
					gameOver("行动不合规则");//游戏结束
				}
				try { //时延处理，等待时放开锁，新游戏在两帧之间开始
					wait(PDF);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			System.out.println("逻辑部分结束");
		}

		public void gameOver(String reason){//游戏结束
			over = true;
			endDate = System.currentTimeMillis();
			this.reason = reason;
		}

		public List<Enity> copyList(List<Enity> currect) {//对象保护的copy
			List<Enity> temp = new ArrayList<Enity>();
			for (int i = 0; i < currect.size(); i++) {
				// Rebuilds every entity with the grid size from Common rather than copying
				// references.
				temp.add(new Enity(currect.get(i).getX(), currect.get(i).getY(), currect.get(i).getId(),
						currect.get(i).getStep(), Common.getWIDTH(), Common.getHEIGHT()));
			}
			return temp;
		}

		public boolean isOver() {
			return over;
		}

		public int getWIDTH() {
			return WIDTH;
		}

		public int getHEIGHT() {
			return HEIGHT;
		}

		public List<Enity> getAim() {
			return aim;
		}

		public List<Enity> getNow() {
			return now;
		}

		public int getCount() {
			return count;
		}

		public boolean isSuccess() {
			return success;
		}

		public String getReason() {
			return reason;
		}

		public int getTime() {
			// Also records endDate; the result is whole seconds, e.g. 2500 ms gives 2.
			endDate = System.currentTimeMillis();
			return Integer.parseInt(endDate - startDate + "") / 1000;
		}

		public synchronized void startGame() {//开始一场新游戏
			init();//初始化游戏，局号变了，之前的游戏随之结束
			// init does not touch over, so it is cleared here for the new game.
			over = false;
		}
		
		public int getRound() {
			return round;
		}

		public int getPOINT() {
			return POINT;
		}
		
		
}
