/*
 * Holds game-wide settings as statics: grid size, step, time budget and frame delay, plus the
 * elapsed seconds and collision count that Action republishes each frame.
 */
package Common;

//Common类型
public class Common {
	private static final int WIDTH=32;//长
	private static final int HEIGHT=30;//宽
	private static final int STEP=1;//单位时间内（帧）走的步长
	private static final int ALLTIME=250;
	/**
	 * Read once by the Logic constructor as its frame delay, so a later setSpeed does not change a
	 * game already built.
	 */
	private static int speed=1000;//移动时延
	private static int useTime=0;
	private static int count=0;
	public static int getWIDTH() {
		return WIDTH;
	}
	public static int getHEIGHT() {
		return HEIGHT;
	}
	public static int getSTEP() {
		return STEP;
	}
	public static int getSpeed() {
		return speed;
	}
	public static void setSpeed(int newSpeed) {
		speed = newSpeed;
	}
	public static int getUseTime() {
		return useTime;
	}
	public static void setUseTime(int useTime) {
		Common.useTime = useTime;
	}
	public static int getCount() {
		return count;
	}
	public static void setCount(int count) {
		Common.count = count;
	}
	public static int getAlltime() {
		return ALLTIME;
	}
	
	
	
	
}
