/*
 * Binding for a layout whose root is itself the shimmer container, so rootView and
 * shimmerAdContainer are one object. bind casts the given view, so it must be a ShimmerFrameLayout
 * or a ClassCastException is thrown.
 */
package com.galderio.store.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerSmallLayBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerAdContainer;

  private ShimmerSmallLayBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
    this.shimmerAdContainer = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallLayBinding bind(@NonNull View rootView) {
    return new ShimmerSmallLayBinding((ShimmerFrameLayout) rootView);
  }
}
