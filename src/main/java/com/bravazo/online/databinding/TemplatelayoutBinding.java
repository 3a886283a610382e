/*
 * Gives typed access to the templatelayout view tree: a ConstraintLayout root and fourteen child
 * views. These are a button, a close image, two LinearLayouts, a progress bar and nine TextViews.
 * Control flows from either inflate overload into bind, which looks up every child by id in field
 * order and passes them with the root to the private constructor. The root has no public field of
 * its own and is reachable only through getRoot. All fields are final, so a binding stays tied to
 * the tree it was bound to, and a newly inflated tree needs a new binding.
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

public final class TemplatelayoutBinding implements ViewBinding {
  /**
   * The only handle to the root ConstraintLayout; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextConfirm;

  @NonNull
  public final ImageView closePopupConfirm;

  @NonNull
  public final LinearLayout llRincian;

  @NonNull
  public final LinearLayout llVoucherAmount;

  @NonNull
  public final ProgressBar progressPaymentConfirm;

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
   * Fifteen parameters: the root first, then the children in the same order bind finds them.
   */
  private TemplatelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextConfirm, @NonNull ImageView closePopupConfirm,
      @NonNull LinearLayout llRincian, @NonNull LinearLayout llVoucherAmount,
      @NonNull ProgressBar progressPaymentConfirm, @NonNull TextView textGenreConfirm,
      @NonNull TextView tvAmountVoucher, @NonNull TextView tvFeeAdmin,
      @NonNull TextView tvPaymentMethodConfirm, @NonNull TextView tvPriceMovieConfirm,
      @NonNull TextView tvTax, @NonNull TextView tvTitle, @NonNull TextView tvTitleMovieConfirm,
      @NonNull TextView tvTotalPaymentConfirm) {
    this.rootView = rootView;
    this.btnNextConfirm = btnNextConfirm;
    this.closePopupConfirm = closePopupConfirm;
    this.llRincian = llRincian;
    this.llVoucherAmount = llVoucherAmount;
    this.progressPaymentConfirm = progressPaymentConfirm;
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
  public static TemplatelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.templatelayout, parent, false);
    // Requires a non-null parent; the root is added as parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatelayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnNextConfirm;
      // findChildViewById returns the matching descendant or null, and null sends control to the
      // throw after the block.
      Button btnNextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNextConfirm == null) {
        break missingId;
      }

      id = R.id.closePopupConfirm;
      ImageView closePopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (closePopupConfirm == null) {
        break missingId;
      }

      id = R.id.llRincian;
      LinearLayout llRincian = ViewBindings.findChildViewById(rootView, id);
      if (llRincian == null) {
        break missingId;
      }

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

      // Lookups run strictly in sequence. A layout missing both tvTax and tvTitle reports tvTax,
      // the eleventh lookup, because the block is left at the first null.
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

      id = R.id.tvTotalPaymentConfirm;
      TextView tvTotalPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentConfirm == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast happens last, so a root that
      // is not a ConstraintLayout throws ClassCastException only for a layout that has every
      // child.
      return new TemplatelayoutBinding((ConstraintLayout) rootView, btnNextConfirm, closePopupConfirm,
          llRincian, llVoucherAmount, progressPaymentConfirm, textGenreConfirm, tvAmountVoucher,
          tvFeeAdmin, tvPaymentMethodConfirm, tvPriceMovieConfirm, tvTax, tvTitle,
          tvTitleMovieConfirm, tvTotalPaymentConfirm);
    }
    // getResourceName gives the full name, for example package:id/tvTax, so the message shows
    // which layout entry is absent. bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
