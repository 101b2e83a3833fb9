/*
 * A ConstraintLayout that inflates scrollpanview_container as its child. It claims every touch
 * event that reaches it. Returning true from onTouchEvent stops those events from going back up to
 * parent views. The shorter constructors pass null attributes and zero styles down to the
 * four-argument one.
 */
package com.garrarex.guitartoollibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollPanView extends ConstraintLayout {
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return true;
   }

   public ScrollPanView(Context context) {
      this(context, (AttributeSet)null);
   }

   public ScrollPanView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ScrollPanView(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }

   public ScrollPanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // attachToRoot is false, so inflate returns the layout's own root, and addView then adds it
      // as a child.
      this.addView(LayoutInflater.from(context).inflate(R.layout.scrollpanview_container, this, false));
   }
}
