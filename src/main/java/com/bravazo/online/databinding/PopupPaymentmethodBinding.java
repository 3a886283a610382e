/*
 * Binds the popup_paymentmethod layout, whose root is a LinearLayout, to typed references for a
 * payment-method popup. inflate creates the views and passes the root to bind. bind resolves each
 * child by id, and for the llBuyTicket child it builds a nested LayoutBuyRetailBinding, so callers
 * reach that section's views through a second binding object. The first child that is not found
 * ends bind with an exception naming its id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Differs from the ConstraintLayout popups in that its root and several containers are
 * LinearLayouts, and one field is itself a binding.
 */
public final class PopupPaymentmethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePopupPayMethod;

  /**
   * The root view again, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout dialogPaymentmethod;

  /**
   * A nested binding, not a view. The included section's views are reached as llBuyTicket's
   * fields, and its root is reached through llBuyTicket.getRoot().
   */
  @NonNull
  public final LayoutBuyRetailBinding llBuyTicket;

  @NonNull
  public final LinearLayout llGooglePlayBottom;

  @NonNull
  public final LinearLayout llGooglePlayTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rlInAppPurchase;

  @NonNull
  public final LinearLayout rlPaymentWeb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWebPay;

  private PopupPaymentmethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closePopupPayMethod, @NonNull LinearLayout dialogPaymentmethod,
      @NonNull LayoutBuyRetailBinding llBuyTicket, @NonNull LinearLayout llGooglePlayBottom,
      @NonNull LinearLayout llGooglePlayTop, @NonNull ProgressBar progress,
      @NonNull LinearLayout rlInAppPurchase, @NonNull LinearLayout rlPaymentWeb,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleWebPay) {
    this.rootView = rootView;
    this.closePopupPayMethod = closePopupPayMethod;
    this.dialogPaymentmethod = dialogPaymentmethod;
    this.llBuyTicket = llBuyTicket;
    this.llGooglePlayBottom = llGooglePlayBottom;
    this.llGooglePlayTop = llGooglePlayTop;
    this.progress = progress;
    this.rlInAppPurchase = rlInAppPurchase;
    this.rlPaymentWeb = rlPaymentWeb;
    this.tvTitle = tvTitle;
    this.tvTitleWebPay = tvTitleWebPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless root. The caller is responsible for placing getRoot on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false produces layout params for that parent without
    // attaching. With attachToParent true, the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_paymentmethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentmethodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.closePopupPayMethod;
      ImageView closePopupPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (closePopupPayMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. No id is recorded
      // because no lookup happens.
      LinearLayout dialogPaymentmethod = (LinearLayout) rootView;

      id = R.id.llBuyTicket;
      // Found as a plain View because only the nested binding needs its concrete type.
      View llBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicket == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Any exception from LayoutBuyRetailBinding.bind
      // propagates unchanged, and the missing-id message below only covers llBuyTicket itself
      // being absent.
      LayoutBuyRetailBinding binding_llBuyTicket = LayoutBuyRetailBinding.bind(llBuyTicket);

      id = R.id.llGooglePlayBottom;
      LinearLayout llGooglePlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePlayBottom == null) {
        break missingId;
      }

      id = R.id.llGooglePlayTop;
      LinearLayout llGooglePlayTop = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePlayTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlInAppPurchase;
      LinearLayout rlInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlInAppPurchase == null) {
        break missingId;
      }

      id = R.id.rlPaymentWeb;
      LinearLayout rlPaymentWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentWeb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWebPay;
      TextView tvTitleWebPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebPay == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, to the constructor.
      return new PopupPaymentmethodBinding((LinearLayout) rootView, closePopupPayMethod,
          dialogPaymentmethod, binding_llBuyTicket, llGooglePlayBottom, llGooglePlayTop, progress,
          rlInAppPurchase, rlPaymentWeb, tvTitle, tvTitleWebPay);
    }
    // Names the id that ended the labeled block, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
