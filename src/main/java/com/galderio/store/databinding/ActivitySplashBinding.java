/*
 * Splash layout binding that keeps no view references, only the root held by the base class.
 */
package com.galderio.store.databinding;

import android.view.View;

public abstract class ActivitySplashBinding extends VariableFreeBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
