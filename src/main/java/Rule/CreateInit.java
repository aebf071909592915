/*
 * Builds starting positions spread over four bands along the grid edges, rangeW or rangeH cells
 * deep, using one occupancy grid so no two entities share a cell; ids run from 0 in placement
 * order.
 */
package Rule;

import Bean.Enity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreateInit {
    /**
     * @param width  图像宽
     * @param height 图像高
     * @param step   步长（一般为1 不然没有意义）
     * @param point  点数(玩家人数)
     * @return 生成随机时的列表
     */
    public static List<Enity> createNowPoint(int width, int height, int step, int point, int rangeW, int rangeH) {
        int id = 0;
        Random rand = new Random();
        int[][] check = new int[width][height];
        List<Enity> now = new ArrayList<Enity>();
        // Low-x band: x below rangeW, any y; the first three bands each take point/4 entities.
        for (int i = 0; i < point / 4; i++) {
            int x = rand.nextInt(rangeW), y = rand.nextInt(height);
            // Redraws until free, so each band needs a free cell for every entity it gets; the one
            // grid also stops repeats where bands meet at corners.
            while (check[x][y] != 0) {
                x = rand.nextInt(rangeW);
                y = rand.nextInt(height);
            }
            check[x][y] = 1;
            now.add(new Enity(x, y, id++, step, width, height));
        }
        for (int i = 0; i < point / 4; i++) {
            int x = rand.nextInt(width), y = rand.nextInt(rangeH);
            while (check[x][y] != 0) {
                x = rand.nextInt(width);
                y = rand.nextInt(rangeH);
            }
            check[x][y] = 1;
            now.add(new Enity(x, y, id++, step, width, height));
        }
        for (int i = 0; i < point / 4; i++) {
            // High-x band: x from width-rangeW to width-1, e.g. width 32 and rangeW 3 give 29 to
            // 31.
            int x = width - rand.nextInt(rangeW) - 1, y = rand.nextInt(height);
            while (check[x][y] != 0) {
                x = width - rand.nextInt(rangeW) - 1;
                y = rand.nextInt(height);
            }
            check[x][y] = 1;
            now.add(new Enity(x, y, id++, step, width, height));
        }
        int temp = now.size();
        // The last band takes what integer division left over: point 10 gives 2, 2, 2, then 4
        // here.
        for (int i = 0; i < point - temp; i++) {
            int x = rand.nextInt(width), y = height - rand.nextInt(rangeH) - 1;
            while (check[x][y] != 0) {
                x = rand.nextInt(width);
                y = height - rand.nextInt(rangeH) - 1;
            }
            check[x][y] = 1;
            now.add(new Enity(x, y, id++, step, width, height));
        }
        check = null;
        return now;
    }
}
