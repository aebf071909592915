/*
 * Holds one person's grid cell, id and per-frame step, and builds the target formation. Instances
 * have no setters, so a move is made by building a new Enity at the new cell.
 */
package Bean;

import Common.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的一个人：所在格（x为行，y为列）、编号和步长
 */
public class Enity {
	private int x;//行
	private int y;//列
	private int id;//编号
	private int step;//单位时间内步长

	/**
	 * width和height是地图的长宽，人自己不保存。
	 */
	public Enity(int x, int y, int id, int step, int width, int height) {
		this.x = x;
		this.y = y;
		this.id = id;
		this.step = step;
	}

	/**
	 * 目标队形：地图正中10 x 10的方阵，列表长度就是人数。
	 */
	public static List<Enity> createAimPoint() {
		int side = 10;
		// The top row comes from WIDTH because x indexes the first map dimension: (32 - 10) / 2 =
		// 11 and (30 - 10) / 2 = 10.
		int top = (Common.getWIDTH() - side) / 2;
		int left = (Common.getHEIGHT() - side) / 2;
		List<Enity> aim = new ArrayList<Enity>();
		for (int i = 0; i < side * side; i++) {
			// i / side gives the row and i % side the column, so ids 0..99 fill rows 11..20 and
			// columns 10..19. For example, i = 23 lands on (13, 13).
			aim.add(new Enity(top + i / side, left + i % side, i, Common.getSTEP(), Common.getWIDTH(), Common.getHEIGHT()));
		}
		return aim;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getId() {
		return id;
	}

	public int getStep() {
		return step;
	}
}
