/*
 * Holds direct references to the views of the metronome container layout, with no bindable values.
 * These are the play, add and down buttons, a dot RecyclerView, two BPM labels and several image
 * views. inflate builds the view tree and hands it to bind. bind looks up each required view by ID
 * and either builds the binding from all of them or throws. getRoot returns the ConstraintLayout
 * root, and every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wytyq.tunerlitevtb.R;

public final class MetronomeviewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baidong;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final RecyclerView dotContainer;

  @NonNull
  public final ImageView ivKedu;

  @NonNull
  public final ConstraintLayout pointer;

  @NonNull
  public final ImageView sleder;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvBpmValue;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private MetronomeviewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baidong, @NonNull ImageButton btnAdd, @NonNull ImageButton btnDown,
      @NonNull ImageButton btnPlay, @NonNull RecyclerView dotContainer, @NonNull ImageView ivKedu,
      @NonNull ConstraintLayout pointer, @NonNull ImageView sleder, @NonNull TextView tvBpm,
      @NonNull TextView tvBpmValue) {
    this.rootView = rootView;
    this.baidong = baidong;
    this.btnAdd = btnAdd;
    this.btnDown = btnDown;
    this.btnPlay = btnPlay;
    this.dotContainer = dotContainer;
    this.ivKedu = ivKedu;
    this.pointer = pointer;
    this.sleder = sleder;
    this.tvBpm = tvBpm;
    this.tvBpmValue = tvBpmValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetronomeviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetronomeviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own
    // ConstraintLayout rather than the parent. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.metronomeview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetronomeviewContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the failing ID. For example, a layout without R.id.sleder leaves id equal to R.id.sleder,
    // and the message names that resource.
    missingId: {
      id = R.id.baidong;
      ImageView baidong = rootView.findViewById(id);
      if (baidong == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.dot_container;
      RecyclerView dotContainer = rootView.findViewById(id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.ivKedu;
      ImageView ivKedu = rootView.findViewById(id);
      if (ivKedu == null) {
        break missingId;
      }

      id = R.id.pointer;
      ConstraintLayout pointer = rootView.findViewById(id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.sleder;
      ImageView sleder = rootView.findViewById(id);
      if (sleder == null) {
        break missingId;
      }

      id = R.id.tvBpm;
      TextView tvBpm = rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tvBpmValue;
      TextView tvBpmValue = rootView.findViewById(id);
      if (tvBpmValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MetronomeviewContainerBinding((ConstraintLayout) rootView, baidong, btnAdd,
          btnDown, btnPlay, dotContainer, ivKedu, pointer, sleder, tvBpm, tvBpmValue);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
