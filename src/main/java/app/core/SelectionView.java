package app.core;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * One step of a permission request chain (PermissionX ChainTask): its explain and forward scopes.
 */
public interface SelectionView {
    ExplainScope getAdapter();

    ForwardScope getPresenter();

    void showEmpty();

    void showPaths(List<String> paths);
    void finish();
}
