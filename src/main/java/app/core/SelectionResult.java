/*
 * Mutable holder pairing the selected LocalMedia list with the original flag; the no-argument
 * constructor leaves the list null.
 */
package app.core;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class SelectionResult {
    public boolean original;
    public ArrayList<LocalMedia> selectedMedia;

    public SelectionResult() {}

    public SelectionResult(boolean original, ArrayList<LocalMedia> selectedMedia) {
        this.original = original;
        this.selectedMedia = selectedMedia;
    }
}
