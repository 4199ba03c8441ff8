/*
 * Maps layout resource ids and root-view tags to binding objects for seven layouts. A layout id is
 * first turned into a private index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. Then the root
 * view's tag must equal that layout's "layout/<name>_0" string before the matching binding is
 * constructed. getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString
 * turns variable ids into names. collectDependencies adds the base adapters mapper. All lookup
 * tables are static, filled once when their class loads and only read afterward.
 */
package com.galderio.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galderio.store.databinding.ActivityMainBindingImpl;
import com.galderio.store.databinding.ActivityOnboardingBindingImpl;
import com.galderio.store.databinding.ActivitySplashBindingImpl;
import com.galderio.store.databinding.ActivityWebViewBindingImpl;
import com.galderio.store.databinding.FragmentCartBindingImpl;
import com.galderio.store.databinding.FragmentSellBindingImpl;
import com.galderio.store.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_FRAGMENTCART = 5;

  private static final int LAYOUT_FRAGMENTSELL = 6;

  private static final int LAYOUT_FRAGMENTSETTINGS = 7;

  /**
   * Keys are R.layout ids and values are the private indices. Capacity 7 matches the seven put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.fragment_sell, LAYOUT_FRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galderio.store.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a root view without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, the activity_main layout with tag
      // "layout/fragment_cart_0" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELL: {
          if ("layout/fragment_sell_0".equals(tag)) {
            return new FragmentSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because the switch covers every index
    // from 1 to 7 that the table can return.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout this branch only checks the first view's tag and builds no binding.
    // Every path therefore either returns null or throws.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the check before unboxing avoids a
    // NullPointerException. For example, "layout/fragment_sell_0" gives R.layout.fragment_sell.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 ("_all") gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its tags are the same strings getDataBinder checks, so a tag resolved here leads back to the
     * same binding case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", com.galderio.store.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.galderio.store.R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", com.galderio.store.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.galderio.store.R.layout.activity_web_view);
      sKeys.put("layout/fragment_cart_0", com.galderio.store.R.layout.fragment_cart);
      sKeys.put("layout/fragment_sell_0", com.galderio.store.R.layout.fragment_sell);
      sKeys.put("layout/fragment_settings_0", com.galderio.store.R.layout.fragment_settings);
    }
  }
}
