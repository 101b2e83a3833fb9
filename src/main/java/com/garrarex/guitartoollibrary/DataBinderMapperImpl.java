/*
 * Maps the library's data binding layout to its generated binding class. A layout resource id is
 * first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match the expected tag before an ItemBeatBindingImpl is built. Reverse lookups turn a tag into a
 * layout id, or a variable id into its name.
 */
package com.garrarex.guitartoollibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrarex.guitartoollibrary.databinding.ItemBeatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBEAT = 1;

  /**
   * Sized for one entry. SparseIntArray.get returns 0 for a missing key, so local ids start at 1
   * to keep 0 meaning "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beat, LAYOUT_ITEMBEAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the framework also search the base adapters mapper for layouts this module does not
    // know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here, so the method returns null and another mapper can
    // handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBEAT: {
          // The tag written on the inflated root must name this exact layout variant. Any other
          // tag means the view was not built from item_beat.
          if ("layout/item_beat_0".equals(tag)) {
            return new ItemBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here maps to a group of root views, so after the tag check every path returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same "no layout" value as the layout lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 2 (BR.beat) have names here. Every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "beat");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_beat_0", R.layout.item_beat);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
