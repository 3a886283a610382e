/*
 * Binds the popup_paymentconfirm layout to typed references for a payment-confirmation popup. This
 * popup has a button, a progress bar, a voucher row and text fields for movie and price details.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and either builds the immutable holder or throws, naming the first id it could not find.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Every public field is final and set only by the private constructor, so the references stay
 * fixed for the life of the binding even though the views' contents can change.
 */
public final class PopupPaymentconfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextConfirm;

  @NonNull
  public final ImageView closePopupConfirm;

  /**
   * Same object as the private rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout dialogOrderConfirm;

  /**
   * A LinearLayout container, not a text view. The voucher amount text itself is held by
   * tvAmountVoucher.
   */
  @NonNull
  public final LinearLayout llVoucherAmount;

  /**
   * Referenced like any other view, so bind requires it to exist in the layout even if it is
   * normally hidden.
   */
  @NonNull
  public final ProgressBar progressPaymentConfirm;

  @NonNull
  public final TextView textAgeRatingConfirm;

  @NonNull
  public final TextView textDurationConfirm;

  @NonNull
  public final TextView textGenreConfirm;

  @NonNull
  public final TextView tvAmountVoucher;

  @NonNull
  public final TextView tvFeeAdmin;

  @NonNull
  public final TextView tvPaymentMethodConfirm;

  @NonNull
  public final TextView tvPriceMovieConfirm;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMovieConfirm;

  @NonNull
  public final TextView tvTotalPaymentConfirm;

  /**
   * Takes the views in the same order bind resolves them, with the root first. Each argument is
   * stored unchanged.
   */
  private PopupPaymentconfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextConfirm, @NonNull ImageView closePopupConfirm,
      @NonNull ConstraintLayout dialogOrderConfirm, @NonNull LinearLayout llVoucherAmount,
      @NonNull ProgressBar progressPaymentConfirm, @NonNull TextView textAgeRatingConfirm,
      @NonNull TextView textDurationConfirm, @NonNull TextView textGenreConfirm,
      @NonNull TextView tvAmountVoucher, @NonNull TextView tvFeeAdmin,
      @NonNull TextView tvPaymentMethodConfirm, @NonNull TextView tvPriceMovieConfirm,
      @NonNull TextView tvTax, @NonNull TextView tvTitle, @NonNull TextView tvTitleMovieConfirm,
      @NonNull TextView tvTotalPaymentConfirm) {
    this.rootView = rootView;
    this.btnNextConfirm = btnNextConfirm;
    this.closePopupConfirm = closePopupConfirm;
    this.dialogOrderConfirm = dialogOrderConfirm;
    this.llVoucherAmount = llVoucherAmount;
    this.progressPaymentConfirm = progressPaymentConfirm;
    this.textAgeRatingConfirm = textAgeRatingConfirm;
    this.textDurationConfirm = textDurationConfirm;
    this.textGenreConfirm = textGenreConfirm;
    this.tvAmountVoucher = tvAmountVoucher;
    this.tvFeeAdmin = tvFeeAdmin;
    this.tvPaymentMethodConfirm = tvPaymentMethodConfirm;
    this.tvPriceMovieConfirm = tvPriceMovieConfirm;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTitleMovieConfirm = tvTitleMovieConfirm;
    this.tvTotalPaymentConfirm = tvTotalPaymentConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static PopupPaymentconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params for that parent
    // type but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.popup_paymentconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind throws propagates out of inflate. In that case the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupPaymentconfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves exactly the id that
    // failed for the error message.
    missingId: {
      id = R.id.btnNextConfirm;
      Button btnNextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNextConfirm == null) {
        break missingId;
      }

      id = R.id.closePopupConfirm;
      ImageView closePopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (closePopupConfirm == null) {
        break missingId;
      }

      // Unlike in the other popups, the root cast comes second. A non-ConstraintLayout root
      // therefore throws ClassCastException only after btnNextConfirm and closePopupConfirm have
      // been found.
      ConstraintLayout dialogOrderConfirm = (ConstraintLayout) rootView;

      id = R.id.llVoucherAmount;
      LinearLayout llVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherAmount == null) {
        break missingId;
      }

      id = R.id.progressPaymentConfirm;
      ProgressBar progressPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.textAgeRatingConfirm;
      TextView textAgeRatingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRatingConfirm == null) {
        break missingId;
      }

      id = R.id.textDurationConfirm;
      TextView textDurationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textDurationConfirm == null) {
        break missingId;
      }

      id = R.id.textGenreConfirm;
      TextView textGenreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textGenreConfirm == null) {
        break missingId;
      }

      id = R.id.tvAmountVoucher;
      TextView tvAmountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountVoucher == null) {
        break missingId;
      }

      id = R.id.tvFeeAdmin;
      TextView tvFeeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAdmin == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodConfirm;
      TextView tvPaymentMethodConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodConfirm == null) {
        break missingId;
      }

      id = R.id.tvPriceMovieConfirm;
      TextView tvPriceMovieConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMovieConfirm == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMovieConfirm;
      TextView tvTitleMovieConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMovieConfirm == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds can the constructor run, which is why it stays
      // inside the labeled block.
      id = R.id.tvTotalPaymentConfirm;
      TextView tvTotalPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentConfirm == null) {
        break missingId;
      }

      return new PopupPaymentconfirmBinding((ConstraintLayout) rootView, btnNextConfirm,
          closePopupConfirm, dialogOrderConfirm, llVoucherAmount, progressPaymentConfirm,
          textAgeRatingConfirm, textDurationConfirm, textGenreConfirm, tvAmountVoucher, tvFeeAdmin,
          tvPaymentMethodConfirm, tvPriceMovieConfirm, tvTax, tvTitle, tvTitleMovieConfirm,
          tvTotalPaymentConfirm);
    }
    // Resolves the failing id to its resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly so a layout lacking any of these views cannot yield a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
