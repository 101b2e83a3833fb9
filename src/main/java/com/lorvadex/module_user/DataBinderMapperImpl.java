/*
 * Ties the user module's five account-screen layouts to their binding classes. getDataBinder maps
 * a platform layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 5. It then
 * requires the root view's tag to be that layout's name wrapped in "layout/" and "_0", and builds
 * the matching BindingImpl. getLayoutId runs the other way, from tag to layout id, through
 * InnerLayoutIdLookup, so both tables must list the same five layouts with the same tags.
 */
package com.lorvadex.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.databinding.ActivityChangePasswordOnPhoneCodeBindingImpl;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBindingImpl;
import com.lorvadex.module_user.databinding.ActivityLoginBindingImpl;
import com.lorvadex.module_user.databinding.ActivityRegisterBindingImpl;
import com.lorvadex.module_user.databinding.ActivityUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 5; 0 is reserved because SparseIntArray.get returns 0 for a key it
   * lacks.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDONPHONECODE = 1;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;
  private static final int LAYOUT_ACTIVITYLOGIN = 3;
  private static final int LAYOUT_ACTIVITYREGISTER = 4;
  private static final int LAYOUT_ACTIVITYUSERINFO = 5;

  /**
   * Keyed by R.layout id and sized for exactly the five entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvadex.module_user.R.layout.activity_change_password_on_phone_code, LAYOUT_ACTIVITYCHANGEPASSWORDONPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvadex.module_user.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvadex.module_user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvadex.module_user.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvadex.module_user.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 3, so the LAYOUT_ACTIVITYLOGIN case runs; a layout id
    // from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORDONPHONECODE: {
          if ("layout/activity_change_password_on_phone_code_0".equals(tag)) {
            return new ActivityChangePasswordOnPhoneCodeBindingImpl(component, view);
          }
          // A tag from a different layout or variant throws IllegalArgumentException naming the
          // received tag, so a layout and binding mismatch surfaces at once.
          throw new IllegalArgumentException("The tag for activity_change_password_on_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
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
    // Even for these five layouts, this variant ends in null after confirming the first view has a
    // tag.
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
    // Tags outside the five listed give 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 4 are named; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lookups this module cannot answer are left to the base adapters mapper, created anew on each
    // call.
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
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, combined with the tag strings checked in
     * getDataBinder. Adding a layout means updating the constants, both tables and a switch case
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_change_password_on_phone_code_0", com.lorvadex.module_user.R.layout.activity_change_password_on_phone_code);
      sKeys.put("layout/activity_forget_password_0", com.lorvadex.module_user.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.lorvadex.module_user.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.lorvadex.module_user.R.layout.activity_register);
      sKeys.put("layout/activity_user_info_0", com.lorvadex.module_user.R.layout.activity_user_info);
    }
  }
}
