/*
 * Binds the item_payment_method layout, a ConstraintLayout root with nine children covering a
 * payment icon and label, a selection image and voucher texts and containers, to typed fields.
 * inflate builds the tree, optionally attaches it and calls bind. bind resolves each child in
 * field order and builds the binding only if none is missing; otherwise it throws with the name of
 * the first absent view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so only ViewGroup and View methods such as click listeners
   * apply to it.
   */
  @NonNull
  public final LinearLayout btnVoucher;

  @NonNull
  public final CardView cardValid;

  @NonNull
  public final TextView descVoucher;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final TextView kodeVoucher;

  @NonNull
  public final LinearLayout layoutVoucherOrder;

  /**
   * An ImageView, so any selected or unselected look must be set through its image, since it has
   * no checked state of its own.
   */
  @NonNull
  public final ImageView radioPopay;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textVoucherOrder;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVoucher, @NonNull CardView cardValid,
      @NonNull TextView descVoucher, @NonNull ImageView iconPay, @NonNull TextView kodeVoucher,
      @NonNull LinearLayout layoutVoucherOrder, @NonNull ImageView radioPopay,
      @NonNull TextView textPay, @NonNull TextView textVoucherOrder) {
    this.rootView = rootView;
    this.btnVoucher = btnVoucher;
    this.cardValid = cardValid;
    this.descVoucher = descVoucher;
    this.iconPay = iconPay;
    this.kodeVoucher = kodeVoucher;
    this.layoutVoucherOrder = layoutVoucherOrder;
    this.radioPopay = radioPopay;
    this.textPay = textPay;
    this.textVoucherOrder = textVoucherOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; whether the view joins the parent is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine sequential checks run from btn_voucher to textVoucherOrder. For example, with cardValid
    // missing, the block exits on the second check, descVoucher and later views are never looked
    // up, and cardValid is reported.
    missingId: {
      id = R.id.btn_voucher;
      LinearLayout btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.cardValid;
      CardView cardValid = ViewBindings.findChildViewById(rootView, id);
      if (cardValid == null) {
        break missingId;
      }

      id = R.id.descVoucher;
      TextView descVoucher = ViewBindings.findChildViewById(rootView, id);
      if (descVoucher == null) {
        break missingId;
      }

      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.kodeVoucher;
      TextView kodeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (kodeVoucher == null) {
        break missingId;
      }

      id = R.id.layoutVoucherOrder;
      LinearLayout layoutVoucherOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherOrder == null) {
        break missingId;
      }

      id = R.id.radioPopay;
      ImageView radioPopay = ViewBindings.findChildViewById(rootView, id);
      if (radioPopay == null) {
        break missingId;
      }

      id = R.id.textPay;
      TextView textPay = ViewBindings.findChildViewById(rootView, id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.textVoucherOrder;
      TextView textVoucherOrder = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherOrder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be that type or
      // this line throws.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, btnVoucher, cardValid,
          descVoucher, iconPay, kodeVoucher, layoutVoucherOrder, radioPopay, textPay,
          textVoucherOrder);
    }
    // getResourceName converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
