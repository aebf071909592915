package Transfer;

import Bean.Enity;

import Show.Face;
import Show.MyPanel;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.border.Border;

/**
 * 用于设置表示层的具体显示效果
 */
public interface InterFace {

    /**
     * 用于设置界面的边框样式
     * @return 边框
     */
    public Border setBorder();

    /**
     * 用于生成迷宫中的数据显示，包括可移动位置，和不可移动位置
     * @return 面板中可移动位置以及不可移动位置对于的label
     */
    public JLabel[][] draw(java.util.List<Enity> moveEnities , java.util.List<Enity> noMoveEnities , JLabel[][] mapInformation );

    /**
     * 美化进度条的样式
     * @param jProgressBar 进度条
     * @return 返回美化后的进度条
     */
    public JProgressBar beautifyBar(JProgressBar jProgressBar);


    /**
     * 设置主界面的样式
     * @param mainUI 要进行美化的UI
     * @return 返回美化后的UI
     */
    public Face setFaceUI(Face mainUI);


    /**
     * 对JPanel进行美化
     * @param myPanelUI 将要美化的UI
     * @return 返回美化后的面板
     */
    public MyPanel setJPanelUI(MyPanel myPanelUI);

}
