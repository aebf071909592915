/*
 * Checks Check's frame rules on a 32 x 30 map with step 1: moves and bounds, counting people who
 * share cells, and matching the target formation.
 */
package Rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Bean.Enity;

import java.util.List;

import org.junit.jupiter.api.Test;

class CheckTest {
	private static final int W = 32, H = 30;

	private static Enity at(int x, int y, int id) {
		return new Enity(x, y, id, 1, W, H);
	}

	@Test
	void checkRightPassesALegalFrameAndRefusesEachBrokenOne() {
		List<Enity> last = List.of(at(0, 0, 0), at(31, 29, 1));
		// Legal frame: id 0 moves one row and id 1 stays. The refused frames that follow drop a
		// person, step to row -1, reach column 30 (equal to the height), or move one row and one
		// column at once.
		assertTrue(Check.checkRight(List.of(at(1, 0, 0), at(31, 29, 1)), last, 1, H, W, 2));
		assertFalse(Check.checkRight(List.of(at(1, 0, 0)), last, 1, H, W, 2));
		assertFalse(Check.checkRight(List.of(at(-1, 0, 0), at(31, 29, 1)), last, 1, H, W, 2));
		assertFalse(Check.checkRight(List.of(at(0, 0, 0), at(31, 30, 1)), last, 1, H, W, 2));
		assertFalse(Check.checkRight(List.of(at(1, 1, 0), at(31, 29, 1)), last, 1, H, W, 2));
	}

	@Test
	void checkCrossCountsThreeOnOneCellAsTwo() {
		// Three people share (4,4), and the count is 2: one for each person beyond the first on a
		// cell.
		assertEquals(2, Check.CheckCross(List.of(at(4, 4, 0), at(4, 4, 1), at(31, 29, 2), at(4, 4, 3)), H, W));
	}

	@Test
	void isSuccessMatchesInAnyOrderAndFailsWithOneOffItsCell() {
		List<Enity> aim = List.of(at(1, 2, 0), at(3, 4, 1), at(5, 6, 2));
		// Success depends only on which cells are filled, not on ids. Moving the last person from
		// (3,4) to (3,5) fails.
		assertTrue(Check.isSuccess(List.of(at(5, 6, 0), at(1, 2, 1), at(3, 4, 2)), aim));
		assertFalse(Check.isSuccess(List.of(at(5, 6, 0), at(1, 2, 1), at(3, 5, 2)), aim));
	}
}
