/*
 * Callback taking a position and the selected LocalMediaFolder.
 */
package app.core;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface OnFolderSelectListener {
    void onFolderSelected(int position, LocalMediaFolder globalImageFolder);
}
