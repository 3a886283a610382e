/*
 * Gives typed, null-checked access to the views of the popup_vouvher_question layout, whose
 * ConstraintLayout root is also exposed as dialogOrder. inflate creates the view tree from the
 * resource and forwards it to bind; bind can also be called on a tree inflated elsewhere. bind
 * checks nine child views by id and builds an instance only when all of them are present.
 * Otherwise it throws, naming the first missing id.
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

import com.bravazo.online.R;

public final class PopupVouvherQuestionBinding implements ViewBinding {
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
  public final ConstraintLayout dialogOrder;

  @NonNull
  public final TextView kodeVoucher;

  @NonNull
  public final LinearLayout layoutVoucherOrder;

  @NonNull
  public final TextView textVoucher;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private PopupVouvherQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGunakan, @NonNull Button btnNanti, @NonNull CardView cardValid,
      @NonNull ImageView ceckYellow, @NonNull TextView descVc, @NonNull TextView descVoucher,
      @NonNull ConstraintLayout dialogOrder, @NonNull TextView kodeVoucher,
      @NonNull LinearLayout layoutVoucherOrder, @NonNull TextView textVoucher) {
    this.rootView = rootView;
    this.btnGunakan = btnGunakan;
    this.btnNanti = btnNanti;
    this.cardValid = cardValid;
    this.ceckYellow = ceckYellow;
    this.descVc = descVc;
    this.descVoucher = descVoucher;
    this.dialogOrder = dialogOrder;
    this.kodeVoucher = kodeVoucher;
    this.layoutVoucherOrder = layoutVoucherOrder;
    this.textVoucher = textVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVouvherQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PopupVouvherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.popup_vouvher_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVouvherQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the id just tried.
    missingId: {
      id = R.id.btnGunakan;
      Button btnGunakan = rootView.findViewById(id);
      if (btnGunakan == null) {
        break missingId;
      }

      id = R.id.btnNanti;
      Button btnNanti = rootView.findViewById(id);
      if (btnNanti == null) {
        break missingId;
      }

      id = R.id.cardValid;
      CardView cardValid = rootView.findViewById(id);
      if (cardValid == null) {
        break missingId;
      }

      id = R.id.ceckYellow;
      ImageView ceckYellow = rootView.findViewById(id);
      if (ceckYellow == null) {
        break missingId;
      }

      id = R.id.descVc;
      TextView descVc = rootView.findViewById(id);
      if (descVc == null) {
        break missingId;
      }

      id = R.id.descVoucher;
      TextView descVoucher = rootView.findViewById(id);
      if (descVoucher == null) {
        break missingId;
      }

      // dialogOrder is the root view itself, so it is not looked up; a root of another type makes
      // this cast throw ClassCastException.
      ConstraintLayout dialogOrder = (ConstraintLayout) rootView;

      id = R.id.kodeVoucher;
      TextView kodeVoucher = rootView.findViewById(id);
      if (kodeVoucher == null) {
        break missingId;
      }

      id = R.id.layoutVoucherOrder;
      LinearLayout layoutVoucherOrder = rootView.findViewById(id);
      if (layoutVoucherOrder == null) {
        break missingId;
      }

      id = R.id.textVoucher;
      TextView textVoucher = rootView.findViewById(id);
      if (textVoucher == null) {
        break missingId;
      }

      // The root is passed both as rootView and as dialogOrder, so getRoot and dialogOrder return
      // one object.
      return new PopupVouvherQuestionBinding((ConstraintLayout) rootView, btnGunakan, btnNanti,
          cardValid, ceckYellow, descVc, descVoucher, dialogOrder, kodeVoucher, layoutVoucherOrder,
          textVoucher);
    }
    // Reached only through a break; the id is turned into its resource name so the message says
    // which view is absent, for example kodeVoucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
