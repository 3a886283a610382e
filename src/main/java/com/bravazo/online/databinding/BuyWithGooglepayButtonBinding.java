/*
 * Wraps the buy_with_googlepay_button layout and exposes only its root, because it binds no child
 * views. inflate hands the inflated view to bind, which checks it for null and casts it.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravazo.online.R;

import java.util.Objects;

public final class BuyWithGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BuyWithGooglepayButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.buy_with_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast. There
    // are no child lookups, so the missing-ID error used in the other bindings cannot happen here.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new BuyWithGooglepayButtonBinding((RelativeLayout) rootView);
  }
}
