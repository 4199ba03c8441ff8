/*
 * Holds the settings screen's switch and eight text rows, each resolved by id once in the
 * constructor. The binding attaches no listeners and sets no state, so whatever code holds it must
 * wire the switch and the rows.
 */
package com.galderio.store.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.galderio.store.R;

public abstract class FragmentSettingsBinding extends VariableFreeBinding {
  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final TextView layoutAboutUs;

  @NonNull
  public final TextView layoutContactUs;

  @NonNull
  public final TextView layoutFacebook;

  @NonNull
  public final TextView layoutInstagram;

  @NonNull
  public final TextView layoutMoreApps;

  @NonNull
  public final TextView layoutPrivacyPolicy;

  @NonNull
  public final TextView layoutRateUs;

  @NonNull
  public final TextView layoutTermsAndConditions;

  /**
   * All nine ids must be present in the settings layout, since a missing one leaves its final
   * field null for the binding's whole life.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkModeSwitch = _root.findViewById(R.id.darkModeSwitch);
    this.layoutAboutUs = _root.findViewById(R.id.layoutAboutUs);
    this.layoutContactUs = _root.findViewById(R.id.layoutContactUs);
    this.layoutFacebook = _root.findViewById(R.id.layoutFacebook);
    this.layoutInstagram = _root.findViewById(R.id.layoutInstagram);
    this.layoutMoreApps = _root.findViewById(R.id.layoutMoreApps);
    this.layoutPrivacyPolicy = _root.findViewById(R.id.layoutPrivacyPolicy);
    this.layoutRateUs = _root.findViewById(R.id.layoutRateUs);
    this.layoutTermsAndConditions = _root.findViewById(R.id.layoutTermsAndConditions);
  }
}
