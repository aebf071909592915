/*
 * Checks that the start positions give each person in the formation a distinct on-map cell within
 * three cells of an edge.
 */
package Rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Bean.Enity;

import Common.Common;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CreateInitTest {
	@Test
	void everyPlayerStartsOnItsOwnCellInAnEdgeBand() {
		int w = Common.getWIDTH(), h = Common.getHEIGHT(), point = Enity.createAimPoint().size();
		// Both last arguments come to 3 (32 / 10 and 30 / 10), the same band the assertions check.
		List<Enity> now = CreateInit.createNowPoint(w, h, Common.getSTEP(), point, w / 10, h / 10);
		assertEquals(point, now.size());
		Set<Integer> cells = new HashSet<>();
		for (Enity e : now) {
			assertTrue(e.getX() >= 0 && e.getX() < w && e.getY() >= 0 && e.getY() < h);
			assertTrue(e.getX() < 3 || e.getX() >= w - 3 || e.getY() < 3 || e.getY() >= h - 3);
			// x * h + y is unique per cell because y < h; for example, (1,2) gives 32.
			assertTrue(cells.add(e.getX() * h + e.getY()));
		}
	}
}
