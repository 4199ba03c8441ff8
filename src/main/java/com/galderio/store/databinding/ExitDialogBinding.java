/*
 * Plain view binding, without the data-binding runtime, for the exit dialog layout and its two
 * buttons. bind wraps any given root and looks up both buttons inside it. inflate builds the
 * layout itself and passes the result to bind.
 */
package com.galderio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.galderio.store.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnNotNow;

  private ExitDialogBinding(@NonNull View rootView) {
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
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached with no container layout params, so whoever shows
    // the dialog supplies them.
    return bind(inflater.inflate(R.layout.exit_dialog, null, false));
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    return new ExitDialogBinding(rootView);
  }
}
