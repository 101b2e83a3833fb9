/*
 * A base for dialogs whose content is made of a header view, a list of text items and an optional
 * footer. Subclasses provide each part. The header and items must not be null, while getFooterView
 * may return null.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class ViewDialogBase extends Dialog {

    public ViewDialogBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @NonNull
    public abstract View getHeaderView();


    @NonNull
    public abstract List<String> getItems();

    @Nullable
    public abstract View getFooterView();


}
