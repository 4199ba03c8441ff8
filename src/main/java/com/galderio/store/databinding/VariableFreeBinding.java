package com.galderio.store.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding layouts here share: they declare no variables and no expressions, so a
 * rebind has nothing to do.
 */
public abstract class VariableFreeBinding extends ViewDataBinding {
  protected VariableFreeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    // Still schedules a rebind, as the framework expects, even though the rebind sets nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no variables, nothing is ever pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable is refused, because none is declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
