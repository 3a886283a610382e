/*
 * Binds the payment instructions screen's layout, with its back image, confirm button and list, to
 * typed fields. Callers reach bind either directly or through an inflate overload. bind looks up
 * three children in order and returns an instance only when all three are found. The
 * ConstraintLayout root is held privately and returned by getRoot.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityHowToPayInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final RecyclerView rvListPay;

  /**
   * Private, so bind is the only source of instances and each field is checked for null before
   * this runs.
   */
  private ActivityHowToPayInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull Button btnUnderstand, @NonNull RecyclerView rvListPay) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnUnderstand = btnUnderstand;
    this.rvListPay = rvListPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPayInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPayInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_how_to_pay_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPayInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so the ID left in it at a break belongs to the
    // first view that was not found.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnUnderstand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.rvListPay;
      RecyclerView rvListPay = ViewBindings.findChildViewById(rootView, id);
      if (rvListPay == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so missing children are
      // reported before a wrong root type can throw ClassCastException.
      return new ActivityHowToPayInstructionBinding((ConstraintLayout) rootView, backImg,
          btnUnderstand, rvListPay);
    }
    // Example: if backImg is found but btnUnderstand is not, rvListPay is never looked up and the
    // message names R.id.btnUnderstand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
