/*
 * Holds typed references to the views of the popup_voucher_question layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by id, checks it is present, and only then calls the private constructor, so
 * an instance exists only once every field is set. The root ConstraintLayout is reachable both
 * through getRoot and as layoutVoucherQuestion. A missing child stops construction with an
 * exception naming the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class PopupVoucherQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGunakan;

  @NonNull
  public final Button btnNanti;

  @NonNull
  public final CardView cardValid;

  @NonNull
  public final ImageView ceckYellow;

  @NonNull
  public final TextView descVc;

  @NonNull
  public final TextView descVoucher;

  @NonNull
  public final TextView kodeVoucher;

  @NonNull
  public final LinearLayout layoutVoucherOrder;

  @NonNull
  public final ConstraintLayout layoutVoucherQuestion;

  @NonNull
  public final TextView textVoucher;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private PopupVoucherQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGunakan, @NonNull Button btnNanti, @NonNull CardView cardValid,
      @NonNull ImageView ceckYellow, @NonNull TextView descVc, @NonNull TextView descVoucher,
      @NonNull TextView kodeVoucher, @NonNull LinearLayout layoutVoucherOrder,
      @NonNull ConstraintLayout layoutVoucherQuestion, @NonNull TextView textVoucher) {
    this.rootView = rootView;
    this.btnGunakan = btnGunakan;
    this.btnNanti = btnNanti;
    this.cardValid = cardValid;
    this.ceckYellow = ceckYellow;
    this.descVc = descVc;
    this.descVoucher = descVoucher;
    this.kodeVoucher = kodeVoucher;
    this.layoutVoucherOrder = layoutVoucherOrder;
    this.layoutVoucherQuestion = layoutVoucherQuestion;
    this.textVoucher = textVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoucherQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoucherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // parent. Attaching is done separately below, and a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.popup_voucher_question, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoucherQuestionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each lookup leaves this labelled block on null, and the return inside runs only when all
    // succeed. Lookups run in field order, so the first absent view wins: if both descVc and
    // textVoucher were missing, the message names descVc.
    missingId: {
      id = R.id.btnGunakan;
      Button btnGunakan = ViewBindings.findChildViewById(rootView, id);
      if (btnGunakan == null) {
        break missingId;
      }

      id = R.id.btnNanti;
      Button btnNanti = ViewBindings.findChildViewById(rootView, id);
      if (btnNanti == null) {
        break missingId;
      }

      id = R.id.cardValid;
      CardView cardValid = ViewBindings.findChildViewById(rootView, id);
      if (cardValid == null) {
        break missingId;
      }

      id = R.id.ceckYellow;
      ImageView ceckYellow = ViewBindings.findChildViewById(rootView, id);
      if (ceckYellow == null) {
        break missingId;
      }

      id = R.id.descVc;
      TextView descVc = ViewBindings.findChildViewById(rootView, id);
      if (descVc == null) {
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

      id = R.id.layoutVoucherOrder;
      LinearLayout layoutVoucherOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherOrder == null) {
        break missingId;
      }

      // layoutVoucherQuestion is the root itself, taken by cast with no lookup. A root that is not
      // a ConstraintLayout therefore fails with ClassCastException, but only after the eight
      // earlier lookups have passed.
      ConstraintLayout layoutVoucherQuestion = (ConstraintLayout) rootView;

      id = R.id.textVoucher;
      TextView textVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textVoucher == null) {
        break missingId;
      }

      return new PopupVoucherQuestionBinding((ConstraintLayout) rootView, btnGunakan, btnNanti,
          cardValid, ceckYellow, descVc, descVoucher, kodeVoucher, layoutVoucherOrder,
          layoutVoucherQuestion, textVoucher);
    }
    // getResourceName turns the int id into a readable name of the form package:id/descVc for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
