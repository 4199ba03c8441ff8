/*
 * Holds the web page screen's loading indicator, title text and WebView, each found by id once.
 * WebViewActivity sets the title and hands the WebView and indicator to WebViewHelper.
 */
package com.galderio.store.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.galderio.store.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityWebViewBinding extends VariableFreeBinding {
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final TextView txtToolBar;

  @NonNull
  public final WebView webview;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = _root.findViewById(R.id.progressBar);
    this.txtToolBar = _root.findViewById(R.id.txtToolBar);
    this.webview = _root.findViewById(R.id.webview);
  }
}
