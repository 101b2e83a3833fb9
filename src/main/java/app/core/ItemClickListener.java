package app.core;

import android.view.View;

/**
 * Receives the clicked item's view and its position in the list.
 */
public interface ItemClickListener {

    /**
     * Item click event.
     *
     * @param view     Item view
     * @param position Item position
     */
    void onItemClick(View view, int position);
}
