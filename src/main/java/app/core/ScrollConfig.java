package app.core;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * SmartRefreshLayout's SimpleBoundaryDecider under the names NestedScrollHelper uses: a set
 * listener decides alone; otherwise the content decides from the last touch point, and open lets
 * the bottom load when the content does not fill the view.
 */
public class ScrollConfig implements ScrollBoundaryDecider {
    public PointF touchPoint;
    public ScrollBoundaryDecider listener;
    public boolean open = true;

    public boolean canScrollTop(View content) {
        return listener != null ? listener.canRefresh(content) : SmartUtil.canRefresh(content, touchPoint);
    }

    public boolean canScrollBottom(View content) {
        return listener != null ? listener.canLoadMore(content) : SmartUtil.canLoadMore(content, touchPoint, open);
    }

    @Override
    public boolean canRefresh(View content) {
        return canScrollTop(content);
    }

    @Override
    public boolean canLoadMore(View content) {
        return canScrollBottom(content);
    }
}
