/*
 * Single-method contract for opening a media picker from a Context, given style, request code,
 * crop settings and a LocalMedia list.
 */
package app.core;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface PickerLauncher {

    void launch(Context context, int style, int requestCode, int cropOutputX, long cropOutputY, 
                String cropX, boolean cropEnabled, ArrayList<LocalMedia> result, boolean replace);
}
