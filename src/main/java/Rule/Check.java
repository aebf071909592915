/*
 * Validates a new frame against the previous one for bounds and move length, counts entities
 * sharing a cell, and tests whether positions match the target; Logic runs the last two only after
 * validation passes, which keeps coordinates in range as array indexes.
 */
package Rule;

import Bean.Enity;

import Utile.Utile;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Check {
	public static int CheckCross(List<Enity> outPut, int H, int W) {
		System.out.print("碰撞检查 交叉点:");
		int cnt = 0;
		int[][] mat = new int[W][H];
		for (Enity E : outPut) {
			// Post-increment tests the earlier count, so each entity after the first on a cell
			// adds 1: three on one cell give 2.
			if (mat[E.getX()][E.getY()]++ > 0) {
				cnt++;
				System.out.print(E.getId() + " ");
			}
		}
		System.out.println();
		return cnt;
	}

	public static boolean checkRight(List<Enity> now, List<Enity> last, int step, int H, int W, int pointNum) {
		if (pointNum != last.size())
			return false;
		if (pointNum != now.size()) {
			System.out.println("玩家人数不对。当前人数为" + now.size() + "应该为" + pointNum);
			return false;
		}

		Iterator<Enity> it1 = now.iterator();
		Iterator<Enity> it2 = last.iterator();
		// Pairs entities by list position, so the new frame must keep the old order; moving (0,0)
		// to (1,1) costs 2 and fails with step 1.
		while (it1.hasNext()) {
			Enity e1 = it1.next();
			Enity e2 = it2.next();
			int X = e1.getX() - e2.getX();
			int Y = e1.getY() - e2.getY();
			if (e1.getY() < 0 || e1.getY() >= H) {
				System.out.println("id为" + e1.getId() + "的人跑出上下界");
				return false;
			} else if (e1.getX() < 0 || e1.getX() >= W) {
				System.out.println("id为" + e1.getId() + "的人跑出左右界");
				return false;
			} else if (((X > 0 ? X : -X) + (Y > 0 ? Y : -Y)) > step) {
				System.out.println("id为" + e1.getId() + "的人闪现了" + ((X > 0 ? X : -X) + (Y > 0 ? Y : -Y)) + "个步长");
				return false;
			}
		}
		return true;
	}

	public static boolean isSuccess(List<Enity> now, List<Enity> aim) {

		List<Enity> tempNow = Utile.copyList(now);
		List<Enity> tempAim = Utile.copyList(aim);
		// Sorting both by x then y ignores ids, so any entity may fill any target cell.
		tempNow.sort(Comparator.comparing(Enity::getX).thenComparing(Enity::getY));
		tempAim.sort(Comparator.comparing(Enity::getX).thenComparing(Enity::getY));

		boolean success = true;
		for (int i = 0; i < now.size(); i++) {
			if (tempNow.get(i).getX() != tempAim.get(i).getX() || tempNow.get(i).getY() != tempAim.get(i).getY()) {
				success = false;
			}
		}

		if (success)
			System.out.println("");
		return success;

	}
}
