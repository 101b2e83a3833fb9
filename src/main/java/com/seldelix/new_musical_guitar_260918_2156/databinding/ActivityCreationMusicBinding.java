/*
 * Typed view holder for the activity_creation_music layout. It exposes the layout's views as final
 * fields and holds one bindable click-listener variable. The static inflate and bind methods hand
 * layout inflation, or an existing view, to the data binding library, which builds the concrete
 * subclass and passes the resolved views into the protected constructor. Callers then set a
 * listener through setOnClickListener; the subclass stores it in mOnClickListener and applies it
 * to the clickable views on the next binding pass.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.DragGridView;
import com.wytyq.tunerlitevtb.R;

public abstract class ActivityCreationMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ChordView chordView;

  @NonNull
  public final DragGridView dragGridView;

  /**
   * This is the binding of the included title layout, not a plain view. The subclass registers it
   * as a contained binding, so its pending work and lifecycle owner follow this one.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final LinearLayout llChordGroup;

  @NonNull
  public final RecyclerView rvChord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView viewDeleteRegion;

  /**
   * Only the subclass setter writes this field. getOnClickListener returns whatever was last set,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass
   * passes 1 here, for the title binding.
   */
  protected ActivityCreationMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, TextView btnPlay, ChordView chordView, DragGridView dragGridView, LayoutTitleBinding includeTitleBar, LinearLayout llChordGroup, RecyclerView rvChord, TextView tvCancel, TextView tvChordName, TextView tvConfirm, TextView viewDeleteRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnPlay = btnPlay;
    this.chordView = chordView;
    this.dragGridView = dragGridView;
    this.includeTitleBar = includeTitleBar;
    this.llChordGroup = llChordGroup;
    this.rvChord = rvChord;
    this.tvCancel = tvCancel;
    this.tvChordName = tvChordName;
    this.tvConfirm = tvConfirm;
    this.viewDeleteRegion = viewDeleteRegion;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCreationMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form passes it on together with the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreationMusicBinding>inflateInternal(inflater, R.layout.activity_creation_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreationMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreationMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent layout params yet.
    return ViewDataBinding.<ActivityCreationMusicBinding>inflateInternal(inflater, R.layout.activity_creation_music, null, false, component);
  }

  /**
   * For a view already inflated from activity_creation_music; the library's result is cast to this
   * type.
   */
  public static ActivityCreationMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreationMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreationMusicBinding)bind(component, view, R.layout.activity_creation_music);
  }
}
