/*
 * Maps this module's data-binding layouts to their binding classes. A layout id is first turned
 * into a small local number through `INTERNAL_LAYOUT_ID_LOOKUP`. `getDataBinder` then checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the matching
 * BindingImpl. `getLayoutId` runs the other way, from tag string to layout id, and
 * `convertBrIdToString` names binding variable ids. Layouts that are not listed here get null or
 * 0.
 */
package com.brarefen.modulepay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.modulepay.databinding.ActivityPayNoticeBindingImpl;
import com.brarefen.modulepay.databinding.ActivityVipBindingImpl;
import com.brarefen.modulepay.databinding.ActivityVipContentListBindingImpl;
import com.brarefen.modulepay.databinding.ActivityVipQaDetailBindingImpl;
import com.brarefen.modulepay.databinding.VipPageReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYPAYNOTICE = 1;
  private static final int LAYOUT_ACTIVITYVIP = 2;
  private static final int LAYOUT_ACTIVITYVIPCONTENTLIST = 3;
  private static final int LAYOUT_ACTIVITYVIPQADETAIL = 4;
  private static final int LAYOUT_VIPPAGEREVIEW = 5;

  /**
   * Capacity 5 matches the five layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.modulepay.R.layout.activity_pay_notice, LAYOUT_ACTIVITYPAYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.modulepay.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.modulepay.R.layout.activity_vip_content_list, LAYOUT_ACTIVITYVIPCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.modulepay.R.layout.activity_vip_qa_detail, LAYOUT_ACTIVITYVIPQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.modulepay.R.layout.vip_page_review, LAYOUT_VIPPAGEREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this table the lookup gives 0, and the method skips straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag sits on the layout's root view; a view without any tag fails here before
      // the layout is matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYNOTICE: {
          // A root inflated from activity_pay_notice carries the tag
          // "layout/activity_pay_notice_0". Any other tag throws instead of building a binding of
          // the wrong class.
          if ("layout/activity_pay_notice_0".equals(tag)) {
            return new ActivityPayNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCONTENTLIST: {
          if ("layout/activity_vip_content_list_0".equals(tag)) {
            return new ActivityVipContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPQADETAIL: {
          if ("layout/activity_vip_qa_detail_0".equals(tag)) {
            return new ActivityVipQaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_qa_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPAGEREVIEW: {
          if ("layout/vip_page_review_0".equals(tag)) {
            return new VipPageReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_page_review is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts has a case in this multi-root path, so even a tagged first view
    // ends in null; only a missing tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // This is the reverse of the tag check above: "layout/activity_vip_0" gives activity_vip's
    // layout id, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 4. Id 4 is the same one the BindingImpl classes'
    // `setVariable` handles as onClickListener.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding library's base-adapter mapper is the only dependency listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that `getDataBinder` compares against. When a layout is added,
     * both tables and the switch must be updated together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_pay_notice_0", com.brarefen.modulepay.R.layout.activity_pay_notice);
      sKeys.put("layout/activity_vip_0", com.brarefen.modulepay.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_content_list_0", com.brarefen.modulepay.R.layout.activity_vip_content_list);
      sKeys.put("layout/activity_vip_qa_detail_0", com.brarefen.modulepay.R.layout.activity_vip_qa_detail);
      sKeys.put("layout/vip_page_review_0", com.brarefen.modulepay.R.layout.vip_page_review);
    }
  }
}
