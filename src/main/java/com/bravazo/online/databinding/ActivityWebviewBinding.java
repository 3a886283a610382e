/*
 * Binds the webview screen layout: a ConstraintLayout root with a back ImageView, a toolbar
 * LinearLayout, a title TextView and a WebView. inflate produces the tree and passes it to bind,
 * which finds the four views in that order and builds the binding only when all are present. The
 * first missing view ends in a NullPointerException with its resource name.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backInfo;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewPay;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backInfo,
      @NonNull LinearLayout llToolbar, @NonNull TextView tvTitle, @NonNull WebView webviewPay) {
    this.rootView = rootView;
    this.backInfo = backInfo;
    this.llToolbar = llToolbar;
    this.tvTitle = tvTitle;
    this.webviewPay = webviewPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value the layout root rather than parent. The manual addView
    // attaches it only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backInfo;
      ImageView backInfo = ViewBindings.findChildViewById(rootView, id);
      if (backInfo == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewPay;
      // The WebView is found like any other child; a tree lacking it stops here with id at
      // R.id.webviewPay.
      WebView webviewPay = ViewBindings.findChildViewById(rootView, id);
      if (webviewPay == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, backInfo, llToolbar, tvTitle,
          webviewPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
