package app.core;

import java.util.List;

/**
 * View side of a path-selection screen, with its adapter and presenter.
 */
public interface SelectionView {
    PathAdapter getAdapter();

    PermissionRequest getPresenter();

    void showEmpty();

    void showPaths(List<String> paths);
    void finish();
}
