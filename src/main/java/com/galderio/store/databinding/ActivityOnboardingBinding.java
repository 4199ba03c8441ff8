/*
 * Holds the onboarding screen's pager, indicator row, next arrow, skip text and start button. The
 * constructor looks each one up once by id from the root. The base class supplies empty binding
 * logic, so these references are all this binding adds, and OnboardingActivity drives the screen
 * through them.
 */
package com.galderio.store.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.galderio.store.R;

public abstract class ActivityOnboardingBinding extends VariableFreeBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = _root.findViewById(R.id.btnGetStarted);
    this.indicatorLayout = _root.findViewById(R.id.indicatorLayout);
    this.nextBtn = _root.findViewById(R.id.nextBtn);
    this.txtSkip = _root.findViewById(R.id.txtSkip);
    this.viewPager = _root.findViewById(R.id.viewPager);
  }
}
