/*
 * Turns the fragment_bottom_sheet_email_verification_waiting layout into a holder whose public
 * final fields point straight at its child views. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a filled holder or
 * throws. Since the constructor is private, every instance comes from bind, either through inflate
 * or by calling bind on a view already inflated from this layout.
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

public final class FragmentBottomSheetEmailVerificationWaitingBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so the layout's top element must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUsingPhone;

  @NonNull
  public final ProgressBar pbEmailVerify;

  @NonNull
  public final TextView tvDikirimKeEmail;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitleConfirm;

  @NonNull
  public final TextView tvUsingPhoneOtp;

  private FragmentBottomSheetEmailVerificationWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llUsingPhone,
      @NonNull ProgressBar pbEmailVerify, @NonNull TextView tvDikirimKeEmail,
      @NonNull TextView tvEmailInfo, @NonNull TextView tvInstruction, @NonNull TextView tvResend,
      @NonNull TextView tvTitleConfirm, @NonNull TextView tvUsingPhoneOtp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llUsingPhone = llUsingPhone;
    this.pbEmailVerify = pbEmailVerify;
    this.tvDikirimKeEmail = tvDikirimKeEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.tvInstruction = tvInstruction;
    this.tvResend = tvResend;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvUsingPhoneOtp = tvUsingPhoneOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationWaitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationWaitingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, while false stops
    // the inflater attaching it. Had it attached, inflate would return the parent instead of the
    // layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_email_verification_waiting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationWaitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first id that was not found.
    // For example, if ivClose is found but llUsingPhone is not, id is R.id.llUsingPhone, the later
    // ids are never tried, and the exception below names llUsingPhone.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llUsingPhone;
      LinearLayout llUsingPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUsingPhone == null) {
        break missingId;
      }

      id = R.id.pbEmailVerify;
      ProgressBar pbEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (pbEmailVerify == null) {
        break missingId;
      }

      id = R.id.tvDikirimKeEmail;
      TextView tvDikirimKeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDikirimKeEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailInfo;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tvUsingPhoneOtp;
      TextView tvUsingPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingPhoneOtp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentBottomSheetEmailVerificationWaitingBinding((LinearLayout) rootView,
          ivClose, llUsingPhone, pbEmailVerify, tvDikirimKeEmail, tvEmailInfo, tvInstruction,
          tvResend, tvTitleConfirm, tvUsingPhoneOtp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
