package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A choice made in a list or pop: the view, its position and the chosen item.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object data);
}
