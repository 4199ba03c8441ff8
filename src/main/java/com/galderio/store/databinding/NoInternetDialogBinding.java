/*
 * View binding for the no-internet dialog, with the same two button ids as the exit dialog.
 * inflate creates it without a parent, and bind wraps a root. In the start test, btnAccept retries
 * the network check and btnNotNow closes the app.
 */
package com.galderio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.galderio.store.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnNotNow;

  private NoInternetDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.btnAccept = rootView.findViewById(R.id.btnAccept);
    this.btnNotNow = rootView.findViewById(R.id.btnNotNow);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.no_internet_dialog, null, false));
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    return new NoInternetDialogBinding(rootView);
  }
}
