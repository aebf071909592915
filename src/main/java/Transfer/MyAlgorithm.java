/*
 * Each rule call counts the people on every cell, picks new targets when the list passed in is not
 * the one it last returned, and then moves people one at a time in list order. A person moves
 * toward their target onto a free cell, swaps targets with whoever blocks them, or waits. The aim
 * and waited arrays persist between calls and are indexed by list position, so that order must
 * stay stable within a round.
 */
package Transfer;

import Bean.Enity;

import Common.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序自带的算法：每人分到目标队形中的一格，每帧沿一个方向向它走一步，尽量走到空格上。
 */
public class MyAlgorithm implements Algorithm {
	private static final int PATIENCE = 10;//被挡住时最多等几帧，之后碰撞也要走
	private List<Enity> last;//上一帧返回的列表，传入的不是它就是新的一局
	private int[][] aim;//与列表同序，每人的目标格{x,y}
	private int[] waited;//每人连续等待的帧数

	@Override
	public List<Enity> rule(List<Enity> enities) {
		int n = enities.size();
		int[][] pos = new int[n][];
		// Indexed [x][y] with x below WIDTH, so a position off the map throws
		// ArrayIndexOutOfBoundsException.
		int[][] cell = new int[Common.getWIDTH()][Common.getHEIGHT()];//每格上的人数
		for (int i = 0; i < n; i++) {
			pos[i] = new int[] { enities.get(i).getX(), enities.get(i).getY() };
			cell[pos[i][0]][pos[i][1]]++;
		}
		// This is an identity test: any other list, even an equal copy, starts a new round and
		// resets the targets and wait counters.
		if (enities != last) {
			assign(pos);
		}
		List<Enity> next = new ArrayList<Enity>();
		for (int i = 0; i < n; i++) {
			Enity e = enities.get(i);
			// Taking the person off their own cell stops it from blocking them. Keeping the counts
			// current means later people see the moves already made earlier in this frame.
			cell[pos[i][0]][pos[i][1]]--;
			int[] to = null;
			for (int[] c : steps(pos[i], aim[i], e.getStep())) {
				if (cell[c[0]][c[1]] == 0) {
					to = c;
					break;
				}
				// The blocker was standing on its own target, so the targets are swapped and the
				// person stays put this frame.
				if (pushInward(i, c, pos)) {
					break;
				}
			}
			// Post-increment means ten blocked frames only count up, and on the 11th consecutive
			// blocked frame the person steps onto the first candidate even if it is occupied. A
			// person not at their aim with step ≥ 1 always has at least one candidate.
			if (to == null && !same(pos[i], aim[i]) && waited[i]++ >= PATIENCE) {
				to = steps(pos[i], aim[i], e.getStep()).get(0);
			}
			if (to != null) {
				waited[i] = 0;
				pos[i] = to;
			}
			cell[pos[i][0]][pos[i][1]]++;
			next.add(new Enity(pos[i][0], pos[i][1], e.getId(), e.getStep(), Common.getWIDTH(), Common.getHEIGHT()));
		}
		// Kept so the next call can recognise its own output and keep the current targets.
		last = next;
		return next;
	}

	/**
	 * 新的一局：每人按顺序分到离自己最近的空目标格。
	 */
	private void assign(int[][] pos) {
		// Greedy in list order: each person takes the nearest remaining cell by Manhattan
		// distance, and the strict < keeps the earliest cell on ties. This needs no more people
		// than the 100 target cells.
		List<Enity> cells = Enity.createAimPoint();
		aim = new int[pos.length][];
		waited = new int[pos.length];
		for (int i = 0; i < pos.length; i++) {
			Enity best = cells.get(0);
			for (Enity c : cells) {
				if (distance(pos[i], c.getX(), c.getY()) < distance(pos[i], best.getX(), best.getY())) {
					best = c;
				}
			}
			cells.remove(best);
			aim[i] = new int[] { best.getX(), best.getY() };
		}
	}

	/**
	 * 挡路的人已站在自己的目标格上时，两人交换目标：他往里让，我要他的格。
	 */
	private boolean pushInward(int i, int[] c, int[][] pos) {
		// Only a blocker that stands on c and also has c as its target triggers the swap. That
		// blocker inherits i's old target, and i now aims at c.
		for (int j = 0; j < pos.length; j++) {
			if (j != i && same(pos[j], c) && same(aim[j], c)) {
				aim[j] = aim[i];
				aim[i] = c;
				return true;
			}
		}
		return false;
	}

	/**
	 * 朝目标走的候选格，剩余距离大的方向在前。
	 */
	private static List<int[]> steps(int[] from, int[] to, int step) {
		// Each delta is clamped to [-step, step]. From (5,5) to (11,20) with step 1, dx = 1 and dy
		// = 1, and since |15| > |6| the y move goes first, giving [(5,6), (6,5)]. On a tie the x
		// move stays first.
		int dx = Math.max(-step, Math.min(step, to[0] - from[0]));
		int dy = Math.max(-step, Math.min(step, to[1] - from[1]));
		List<int[]> list = new ArrayList<int[]>();
		if (dx != 0) {
			list.add(new int[] { from[0] + dx, from[1] });
		}
		if (dy != 0) {
			list.add(Math.abs(to[1] - from[1]) > Math.abs(to[0] - from[0]) ? 0 : list.size(), new int[] { from[0], from[1] + dy });
		}
		return list;
	}

	private static int distance(int[] from, int x, int y) {
		return Math.abs(from[0] - x) + Math.abs(from[1] - y);
	}

	private static boolean same(int[] a, int[] b) {
		return a[0] == b[0] && a[1] == b[1];
	}
}
