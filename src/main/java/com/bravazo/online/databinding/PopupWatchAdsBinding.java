/*
 * Gives typed access to the twelve views of the popup_watch_ads layout: eleven found as
 * descendants, plus the root LinearLayout, which is also exposed as clRootConfirmPopup. Both
 * inflate overloads end in bind, the only place an instance is made. bind either returns a binding
 * with every field set or throws, naming the first missing id. The binding adds no behaviour of
 * its own; any state, such as which radio button is checked, lives in the views themselves.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupWatchAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clRootConfirmPopup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout clRootConfirmPopup;

  @NonNull
  public final ConstraintLayout clWatchAds;

  @NonNull
  public final ConstraintLayout clWatchWithoutAds;

  @NonNull
  public final ProgressBar pbNext;

  @NonNull
  public final RadioButton rbWatchAds;

  @NonNull
  public final RadioButton rbWatchWithoutAds;

  @NonNull
  public final TextView tvWatchAds;

  @NonNull
  public final TextView tvWatchAdsFree;

  @NonNull
  public final TextView tvWatchWithoutAds;

  @NonNull
  public final TextView tvWatchWithoutAdsPrice;

  private PopupWatchAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnNext, @NonNull LinearLayout clRootConfirmPopup,
      @NonNull ConstraintLayout clWatchAds, @NonNull ConstraintLayout clWatchWithoutAds,
      @NonNull ProgressBar pbNext, @NonNull RadioButton rbWatchAds,
      @NonNull RadioButton rbWatchWithoutAds, @NonNull TextView tvWatchAds,
      @NonNull TextView tvWatchAdsFree, @NonNull TextView tvWatchWithoutAds,
      @NonNull TextView tvWatchWithoutAdsPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.clWatchAds = clWatchAds;
    this.clWatchWithoutAds = clWatchWithoutAds;
    this.pbNext = pbNext;
    this.rbWatchAds = rbWatchAds;
    this.rbWatchWithoutAds = rbWatchWithoutAds;
    this.tvWatchAds = tvWatchAds;
    this.tvWatchAdsFree = tvWatchAdsFree;
    this.tvWatchWithoutAds = tvWatchWithoutAds;
    this.tvWatchWithoutAdsPrice = tvWatchWithoutAdsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the return value is this layout's root; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.popup_watch_ads, parent, false);
    // With attachToParent true, the root is appended as the last child of parent, and parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWatchAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can be turned
    // into a name for the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type surfaces as ClassCastException
      // only if btnClose and btnNext were already found; otherwise the missing-id exception comes
      // first.
      LinearLayout clRootConfirmPopup = (LinearLayout) rootView;

      id = R.id.clWatchAds;
      ConstraintLayout clWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAds == null) {
        break missingId;
      }

      id = R.id.clWatchWithoutAds;
      ConstraintLayout clWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (clWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.pbNext;
      ProgressBar pbNext = ViewBindings.findChildViewById(rootView, id);
      if (pbNext == null) {
        break missingId;
      }

      id = R.id.rbWatchAds;
      RadioButton rbWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchAds == null) {
        break missingId;
      }

      id = R.id.rbWatchWithoutAds;
      RadioButton rbWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      id = R.id.tvWatchAdsFree;
      TextView tvWatchAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdsFree == null) {
        break missingId;
      }

      id = R.id.tvWatchWithoutAds;
      TextView tvWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.tvWatchWithoutAdsPrice;
      TextView tvWatchWithoutAdsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchWithoutAdsPrice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRootConfirmPopup, so both fields refer to
      // one LinearLayout.
      return new PopupWatchAdsBinding((LinearLayout) rootView, btnClose, btnNext, clRootConfirmPopup,
          clWatchAds, clWatchWithoutAds, pbNext, rbWatchAds, rbWatchWithoutAds, tvWatchAds,
          tvWatchAdsFree, tvWatchWithoutAds, tvWatchWithoutAdsPrice);
    }
    // Worked case: a layout lacking only tvWatchAdsFree passes eight lookups and breaks at the
    // ninth. The message is then "Missing required view with ID: " followed by the resource name
    // for tvWatchAdsFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
