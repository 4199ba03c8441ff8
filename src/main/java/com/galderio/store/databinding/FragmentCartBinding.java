/*
 * Binding for the cart fragment layout: a WebView, a loading indicator and two included small
 * native-ad blocks. The constructor wraps each block in its own NativeSmallLayBinding, which in
 * turn wraps the shimmer placeholder. Callers therefore reach nested views as nativeLay.nativeId
 * or nativeLay.shimmer.shimmerAdContainer.
 */
package com.galderio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galderio.store.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentCartBinding extends VariableFreeBinding {
  @NonNull
  public final NativeSmallLayBinding nativeLay;

  @NonNull
  public final NativeSmallLayBinding nativeLay1;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final WebView webView;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested bind searches only inside its included block, so both blocks can reuse the same
    // inner ids without clashing.
    this.nativeLay = NativeSmallLayBinding.bind(_root.findViewById(R.id.nativeLay));
    this.nativeLay1 = NativeSmallLayBinding.bind(_root.findViewById(R.id.nativeLay1));
    this.progressBar = _root.findViewById(R.id.progressBar);
    this.webView = _root.findViewById(R.id.webView);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
