/*
 * Binds the popup_phone layout to typed references for a popup that collects a phone number
 * through an EditText, with a continue button and a close icon. inflate creates the views and
 * calls bind. bind resolves each required child in order and builds the immutable holder, or
 * throws on the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Holds the views for the phone popup. Reading the typed number is left to whoever holds
 * numberInput.
 */
public final class PopupPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLanjutkanPhone;

  /**
   * Same object as the root, assigned by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout dialogPhone;

  @NonNull
  public final ImageView imgClosePhone;

  @NonNull
  public final TextView noPonsel;

  /**
   * Typed as EditText, so bind's generic lookup yields an EditText. A view with this id but of
   * another class would throw ClassCastException.
   */
  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final TextView tvWatch;

  /**
   * Stores the views found by bind, with the root first and the children in lookup order.
   */
  private PopupPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLanjutkanPhone, @NonNull ConstraintLayout dialogPhone,
      @NonNull ImageView imgClosePhone, @NonNull TextView noPonsel, @NonNull EditText numberInput,
      @NonNull TextView titleForm, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.btnLanjutkanPhone = btnLanjutkanPhone;
    this.dialogPhone = dialogPhone;
    this.imgClosePhone = imgClosePhone;
    this.noPonsel = noPonsel;
    this.numberInput = numberInput;
    this.titleForm = titleForm;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens explicitly below, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from any null check skips the constructor and goes to the error path with id naming
    // the failed lookup.
    missingId: {
      id = R.id.btnLanjutkanPhone;
      LinearLayout btnLanjutkanPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkanPhone == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another type throws ClassCastException after
      // btnLanjutkanPhone has already been found.
      ConstraintLayout dialogPhone = (ConstraintLayout) rootView;

      id = R.id.imgClosePhone;
      ImageView imgClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePhone == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = ViewBindings.findChildViewById(rootView, id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.numberInput;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.titleForm;
      TextView titleForm = ViewBindings.findChildViewById(rootView, id);
      if (titleForm == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The only successful exit, reached after all five child lookups returned views.
      return new PopupPhoneBinding((ConstraintLayout) rootView, btnLanjutkanPhone, dialogPhone,
          imgClosePhone, noPonsel, numberInput, titleForm, tvWatch);
    }
    // Turns the failing id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
