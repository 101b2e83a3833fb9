package app.core;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 根据自定义筛选条件过滤不符合当前筛选条件的媒体资源
 */
public interface MediaFilter2 {
    /**
     * @param  media the media file
     * @return {@code true} if the media is accepted
     */
    public boolean accept(LocalMedia media);

}
