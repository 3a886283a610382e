/*
 * Binds the voucher detail layout: a ConstraintLayout root with a back arrow, a button, a CardView
 * and six TextViews, each held in a final field. inflate creates the tree and hands it to bind,
 * which searches the nine views in declaration order and constructs the binding only once all
 * exist. The first absent view stops the search and leads to a NullPointerException carrying its
 * resource name, so callers never receive a partly filled binding.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnGunakanVoucher;

  @NonNull
  public final CardView cardValid;

  @NonNull
  public final TextView descSyarat;

  @NonNull
  public final TextView descVoucher;

  @NonNull
  public final TextView kodeVoucher;

  @NonNull
  public final TextView textVoucher;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titleSyarat;

  /**
   * Private, and bind is the only caller, so every field holds a found view.
   */
  private ActivityVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnGunakanVoucher,
      @NonNull CardView cardValid, @NonNull TextView descSyarat, @NonNull TextView descVoucher,
      @NonNull TextView kodeVoucher, @NonNull TextView textVoucher, @NonNull TextView titleDetail,
      @NonNull TextView titleSyarat) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnGunakanVoucher = btnGunakanVoucher;
    this.cardValid = cardValid;
    this.descSyarat = descSyarat;
    this.descVoucher = descVoucher;
    this.kodeVoucher = kodeVoucher;
    this.textVoucher = textVoucher;
    this.titleDetail = titleDetail;
    this.titleSyarat = titleSyarat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to apply to, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. parent
    // still shapes the layout params, and addView then attaches the root by hand. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters only for the error: if both descSyarat and kodeVoucher are missing, the search
    // stops at descSyarat, and that is the name reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btnGunakanVoucher;
      Button btnGunakanVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGunakanVoucher == null) {
        break missingId;
      }

      id = R.id.cardValid;
      CardView cardValid = ViewBindings.findChildViewById(rootView, id);
      if (cardValid == null) {
        break missingId;
      }

      id = R.id.descSyarat;
      TextView descSyarat = ViewBindings.findChildViewById(rootView, id);
      if (descSyarat == null) {
        break missingId;
      }

      id = R.id.descVoucher;
      TextView descVoucher = ViewBindings.findChildViewById(rootView, id);
      if (descVoucher == null) {
        break missingId;
      }

      id = R.id.kodeVoucher;
      TextView kodeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (kodeVoucher == null) {
        break missingId;
      }

      id = R.id.textVoucher;
      TextView textVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textVoucher == null) {
        break missingId;
      }

      id = R.id.titleDetail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.titleSyarat;
      TextView titleSyarat = ViewBindings.findChildViewById(rootView, id);
      if (titleSyarat == null) {
        break missingId;
      }

      // Reached with all nine views found. The cast assumes the root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ActivityVoucherDetailBinding((ConstraintLayout) rootView, backArrow,
          btnGunakanVoucher, cardValid, descSyarat, descVoucher, kodeVoucher, textVoucher,
          titleDetail, titleSyarat);
    }
    // getResourceName turns the int id into a package:id/name string, such as one ending in
    // id/titleSyarat, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
