/*
 * Builds a Logic from the bundled algorithm and style and runs it on its own thread.
 */
package Service;

import Transfer.MyAlgorithm;
import Transfer.MyInterFace;

/**
 * 程序入口：用自带的算法和界面样式开始一局，和"新游戏"一样启动逻辑线程。
 */
public class Main {
	public static void main(String[] args) {
		Logic logic = new Logic(new MyAlgorithm(), new MyInterFace());
		new Thread(logic).start();
	}
}
