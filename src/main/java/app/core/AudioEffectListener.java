package app.core;

import java.util.List;

/**
 * 音频效果事件监听
 */
public interface AudioEffectListener {
    /**
     * 样式改变
     */
    void styleChange(int i);

    /**
     * 音场改变
     */
    void soundFieldChange(int i);

    /**
     * 环境改变
     */
    void environmentChange(String str);

    /**
     * 均衡器改变
     *
     * @param gains 数据列表
     */
    void eqChange(List<String> gains);
}
