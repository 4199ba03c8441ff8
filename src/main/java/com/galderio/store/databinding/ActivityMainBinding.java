/*
 * Gives main-screen code typed access to its views: a ViewPager2, four LinearLayouts, four icons,
 * four labels, a background view and one more image. The constructor looks up every field once by
 * id from the inflated root. Callers then read fields instead of searching the view tree again.
 * inflate builds the layout through the data-binding runtime with the default component and no
 * parent. The runtime returns the concrete subclass it has for this layout.
 */
package com.galderio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galderio.store.R;

public abstract class ActivityMainBinding extends VariableFreeBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final LinearLayout icCart;

  @NonNull
  public final LinearLayout icHome;

  @NonNull
  public final LinearLayout icSell;

  @NonNull
  public final LinearLayout icSetting;

  @NonNull
  public final ImageView mainapp;

  @NonNull
  public final ImageView navIcon1;

  @NonNull
  public final ImageView navIcon2;

  @NonNull
  public final ImageView navIcon3;

  @NonNull
  public final ImageView navIcon4;

  @NonNull
  public final TextView navText1;

  @NonNull
  public final TextView navText2;

  @NonNull
  public final TextView navText3;

  @NonNull
  public final TextView navText4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every id must exist in activity_main, because findViewById yields null for an absent id and
   * these final fields are never set again.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = _root.findViewById(R.id.bottomBackground);
    this.icCart = _root.findViewById(R.id.icCart);
    this.icHome = _root.findViewById(R.id.icHome);
    this.icSell = _root.findViewById(R.id.icSell);
    this.icSetting = _root.findViewById(R.id.icSetting);
    this.mainapp = _root.findViewById(R.id.mainapp);
    this.navIcon1 = _root.findViewById(R.id.navIcon1);
    this.navIcon2 = _root.findViewById(R.id.navIcon2);
    this.navIcon3 = _root.findViewById(R.id.navIcon3);
    this.navIcon4 = _root.findViewById(R.id.navIcon4);
    this.navText1 = _root.findViewById(R.id.navText1);
    this.navText2 = _root.findViewById(R.id.navText2);
    this.navText3 = _root.findViewById(R.id.navText3);
    this.navText4 = _root.findViewById(R.id.navText4);
    this.viewPager = _root.findViewById(R.id.viewPager);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root with no container layout params, so
    // the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
