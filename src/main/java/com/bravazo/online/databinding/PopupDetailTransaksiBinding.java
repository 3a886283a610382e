/*
 * Holds typed references to the views of the popup_detail_transaksi layout: a ConstraintLayout
 * root, a close ImageView, a LinearLayout and eleven TextViews. inflate builds the view tree and
 * forwards its root to bind. Code that already has the root can call bind directly. bind checks
 * the thirteen child ids one after another and builds the binding only if all are present.
 * Otherwise it throws NullPointerException naming the first missing id. dialogTransaksi and
 * getRoot() both return the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupDetailTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final ConstraintLayout dialogTransaksi;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutPayMethod;

  @NonNull
  public final TextView methodPayment;

  @NonNull
  public final TextView pajak;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceAdmin;

  @NonNull
  public final TextView priceMethod;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView titleFilm;

  @NonNull
  public final TextView titlePencairan;

  /**
   * Private and only called from bind once all lookups succeed. Each public field is therefore
   * non-null and fixed for the life of the binding.
   */
  private PopupDetailTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admin, @NonNull ConstraintLayout dialogTransaksi,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutPayMethod,
      @NonNull TextView methodPayment, @NonNull TextView pajak, @NonNull TextView paymentMethod,
      @NonNull TextView price, @NonNull TextView priceAdmin, @NonNull TextView priceMethod,
      @NonNull TextView textDate, @NonNull TextView textPayment, @NonNull TextView titleFilm,
      @NonNull TextView titlePencairan) {
    this.rootView = rootView;
    this.admin = admin;
    this.dialogTransaksi = dialogTransaksi;
    this.imgClose = imgClose;
    this.layoutPayMethod = layoutPayMethod;
    this.methodPayment = methodPayment;
    this.pajak = pajak;
    this.paymentMethod = paymentMethod;
    this.price = price;
    this.priceAdmin = priceAdmin;
    this.priceMethod = priceMethod;
    this.textDate = textDate;
    this.textPayment = textPayment;
    this.titleFilm = titleFilm;
    this.titlePencairan = titlePencairan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, and the layout_ attributes on the layout root
    // yield no LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root rather than the
    // parent. The parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_detail_transaksi, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDetailTransaksiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so a break leaves
      // it holding the first absent id. For example, if pajak is missing, id stays R.id.pajak and
      // the eight lookups from paymentMethod through titlePencairan are skipped.
      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      // The root doubles as dialogTransaksi without a search. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout. It does not touch id, so the lookup that
      // follows still reports its own id.
      ConstraintLayout dialogTransaksi = (ConstraintLayout) rootView;

      id = R.id.img_close;
      // findChildViewById returns the type the caller asks for. A view with this id that is not an
      // ImageView throws ClassCastException on this assignment instead of taking the break.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutPayMethod;
      LinearLayout layoutPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethod == null) {
        break missingId;
      }

      id = R.id.methodPayment;
      TextView methodPayment = ViewBindings.findChildViewById(rootView, id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.pajak;
      TextView pajak = ViewBindings.findChildViewById(rootView, id);
      if (pajak == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAdmin;
      TextView priceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (priceAdmin == null) {
        break missingId;
      }

      id = R.id.priceMethod;
      TextView priceMethod = ViewBindings.findChildViewById(rootView, id);
      if (priceMethod == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textPayment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.titleFilm;
      TextView titleFilm = ViewBindings.findChildViewById(rootView, id);
      if (titleFilm == null) {
        break missingId;
      }

      id = R.id.titlePencairan;
      TextView titlePencairan = ViewBindings.findChildViewById(rootView, id);
      if (titlePencairan == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, so no field is null.
      return new PopupDetailTransaksiBinding((ConstraintLayout) rootView, admin, dialogTransaksi,
          imgClose, layoutPayMethod, methodPayment, pajak, paymentMethod, price, priceAdmin,
          priceMethod, textDate, textPayment, titleFilm, titlePencairan);
    }
    // getResourceName turns the int into package:type/entry text, e.g.
    // com.bravazo.online:id/pajak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
