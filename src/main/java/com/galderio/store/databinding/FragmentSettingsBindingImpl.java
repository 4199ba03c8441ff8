/*
 * Concrete settings binding. It tags the root with the binding and requests a rebind that binds
 * nothing.
 */
package com.galderio.store.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }
}
