/*
 * Wraps one included small native-ad block: the FrameLayout that receives the ad view, and the
 * shimmer placeholder wrapped in ShimmerSmallLayBinding. This is the same pair of view types that
 * Helper.loadNative takes as container and shimmer.
 */
package com.galderio.store.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.galderio.store.R;

public final class NativeSmallLayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout nativeId;

  @NonNull
  public final ShimmerSmallLayBinding shimmer;

  private NativeSmallLayBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.nativeId = rootView.findViewById(R.id.nativeId);
    // The shimmer id names the included layout's root, which ShimmerSmallLayBinding.bind casts to
    // ShimmerFrameLayout.
    this.shimmer = ShimmerSmallLayBinding.bind(rootView.findViewById(R.id.shimmer));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallLayBinding bind(@NonNull View rootView) {
    return new NativeSmallLayBinding(rootView);
  }
}
