/*
 * Plain view binding, without the data-binding runtime, for the home fragment. It holds a WebView,
 * a loading indicator and two native-ad blocks, each wrapped in its own NativeSmallLayBinding.
 * bind wraps an existing root, and getRoot hands that root back. inflate builds the layout and
 * attaches it to the parent only when asked.
 */
package com.galderio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galderio.store.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeSmallLayBinding nativeLay;

  @NonNull
  public final NativeSmallLayBinding nativeLay1;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final WebView webView;

  private FragmentHomeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.nativeLay = NativeSmallLayBinding.bind(rootView.findViewById(R.id.nativeLay));
    this.nativeLay1 = NativeSmallLayBinding.bind(rootView.findViewById(R.id.nativeLay1));
    this.progressBar = rootView.findViewById(R.id.progressBar);
    this.webView = rootView.findViewById(R.id.webView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while false keeps the
    // view detached until the explicit addView below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    return new FragmentHomeBinding(rootView);
  }
}
