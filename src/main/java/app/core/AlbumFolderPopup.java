/*
 * Shows album folders in a full-width popup list over a dimming background view that fades in on
 * show and clears on dismiss. The constructor sets the window options and then calls initViews,
 * which builds the list, its adapter and the tap handlers. Callers feed folders through bindAlbums
 * before showing. showAsDropDown places the popup under an anchor and marks each folder that holds
 * selected media. dismiss delays the real close by one posted step, and a shared flag blocks
 * repeated calls in the meantime.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;
import com.luck.picture.lib.config.SelectorConfig;

public class AlbumFolderPopup extends PopupWindow {
    public final Context context;

    public View backgroundView;

    public RecyclerView folderList;

    public PictureAlbumAdapter albumAdapter;

    /**
     * Set in initViews to 60% of the content height, and used as the list height once more than
     * eight folders are bound.
     */
    public int maxHeight;

    /**
     * True from the first dismiss call until the posted close has run, so extra dismiss calls in
     * that window return early.
     */
    public boolean dismissing = false;

    public PopupStateListener popupListener;

    public SelectorConfig selectionManager;

    public AlbumFolderPopup(Context pContext, SelectorConfig pMediaSelection) {

        this.context = pContext;

        selectionManager = pMediaSelection;

        // Set the View
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.PictureThemeWindowStyle);

        setFocusable(true);

        setOutsideTouchable(true);

        update();

        initViews();
    }

    public static AlbumFolderPopup create(Context pContext, SelectorConfig pMediaSelection) {
        return new AlbumFolderPopup(pContext, pMediaSelection);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void bindAlbums(List<LocalMediaFolder> pAlbumFolders) {
        albumAdapter.bindAlbumData(pAlbumFolders);
        albumAdapter.notifyDataSetChanged();
        // With 9 folders the list height is capped at maxHeight; with 8 or fewer it wraps its
        // content.
        folderList.getLayoutParams().height = pAlbumFolders.size() > 8 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Register the album-folder-widget callback with the adapter.
     */
    public void setAlbumWidgetListener(OnFolderSelectListener pListener) {
        // The method reference adapts the popup's listener to the adapter's own callback type.
        albumAdapter.setOnIBridgeAlbumWidget(pListener::onFolderSelected);
    }

    public void updateFolderSelection() {
        List<LocalMediaFolder> list = albumAdapter.getAlbumList();
        for (int i = 0; i < list.size(); i++) {
            LocalMediaFolder folder = list.get(i);
            // Mark the folder when it holds a selected item; a folder with id -1 is always marked while anything is selected.
            folder.setSelectTag(false);
            albumAdapter.notifyItemChanged(i);
            // The inner loop stops at the first match, because one matching item is enough to mark
            // the folder.
            for (int j = 0; j < selectionManager.getSelectCount(); j++) {
                LocalMedia media = selectionManager.getSelectedResult().get(j);
                if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName())
                        || folder.getBucketId() == -1
                ) {
                    folder.setSelectTag(true);
                    albumAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public LocalMediaFolder getFolder(int pPosition) {
        // Returns null when no folders are bound or the position is at or past the end of the
        // list.
        if (albumAdapter.getAlbumList().size() > 0 && pPosition < albumAdapter.getAlbumList().size()) {
            return albumAdapter.getAlbumList().get(pPosition);
        } else {
            return null;
        }
    }

    public void setPopupListener(PopupStateListener pListener) {
        popupListener = pListener;
    }

    private void initViews() {
        // For example, a content height of 2000 px gives a maxHeight of 1200.
        maxHeight = (int) (SystemBarUtils.getContentHeight(
                context) * 0.6);
        folderList = (RecyclerView) getContentView().findViewById(R.id.folder_list);
        backgroundView = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        albumAdapter = new PictureAlbumAdapter(selectionManager);
        folderList.setAdapter(albumAdapter);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root view closes the popup only when AndroidVersion.isBeforeApi23
                // reports true; otherwise only taps on backgroundView close it.
                if (AndroidVersion.isBeforeApi23()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        // The background is hidden at once, while the window itself closes later.
        backgroundView.setAlpha(0F);
        if (popupListener != null) {
            popupListener.onDismiss();
        }
        // The flag is set before the post, so calls made before the runnable runs do nothing; the
        // runnable clears it after the close.
        dismissing = true;
        backgroundView.post(new Runnable() {
            @Override
            public void run() {
                AlbumFolderPopup.super.dismiss();
                dismissing = false;
            }
        });
    }

    public int getFolderCount() {
        return albumAdapter.getAlbumList().size();
    }

    public int getSelectedCount() {
        // Returns the total count of the first folder, or 0 when no folders are bound.
        return getFolderCount() > 0 ? getFolder(0).getFolderTotalNum() : 0;
    }

    /**
     * Get the currently bound {@link LocalMediaFolder} list from the adapter.
     *
     * Returns: the list backing the popup's adapter.
     */
    public List<LocalMediaFolder> getAlbumList() {
        return albumAdapter.getAlbumList();
    }

    /**
     * Overridden to {@code PopupWindow.showAsDropDown} so the popup refuses to show when there is
     * no album data, refreshes selection, and emits the popup-listener callbacks on show.
     *
     * Parameter: `pAnchor` is the anchor view the popup is positioned below.
     */
    @Override
    public void showAsDropDown(View pAnchor) {
        // Nothing is shown while no folders are bound.
        if (getAlbumList() == null || getAlbumList().size() == 0) {
            return;
        }
        if (AndroidVersion.isApi24()) {
            int[] windowLocation = new int[2];
            pAnchor.getLocationInWindow(windowLocation);
            // The popup is placed at x 0, just under the anchor; for example, an anchor at window
            // y 100 with height 56 puts the popup top at 156.
            showAtLocation(pAnchor, Gravity.NO_GRAVITY, 0, windowLocation[1] + pAnchor.getHeight());
        } else {
            super.showAsDropDown(pAnchor);
        }
        // Cleared here as well, so that a dismiss still waiting to run cannot leave later dismiss
        // calls ignored.
        dismissing = false;
        if (popupListener != null) {
            popupListener.onShow();
        }
        // Fades the background back to full opacity over 250 ms after a 250 ms delay, since
        // dismiss left its alpha at 0.
        backgroundView.animate().alpha(1F).setDuration(250).setStartDelay(250).start();
        updateFolderSelection();
    }

    public interface PopupStateListener {
        void onShow();

        void onDismiss();
    }

}
