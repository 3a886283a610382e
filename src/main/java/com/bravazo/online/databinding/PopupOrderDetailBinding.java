/*
 * Binds the popup_order_detail layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, stops at the first absent one,
 * and otherwise hands every view to the private constructor. An instance is an immutable holder,
 * and getRoot returns the ConstraintLayout that callers place on screen.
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

/**
 * Holds one reference per required view plus the root. Because it implements ViewBinding, code can
 * reach the root through getRoot without knowing this concrete type.
 */
public final class PopupOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final LinearLayout btnGantiMethod;

  @NonNull
  public final LinearLayout btnLanjutkanPembayaran;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching below it.
   */
  @NonNull
  public final ConstraintLayout dialogOrder;

  @NonNull
  public final TextView hargaFilm;

  @NonNull
  public final ImageView imgClosePopupOrder;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView methodPayment;

  @NonNull
  public final TextView pajak;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceAdmin;

  @NonNull
  public final TextView priceMethod;

  @NonNull
  public final TextView pricePajak;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView priceVoucher;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView titlePencairan;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView voucherText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores the arguments.
   */
  private PopupOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admin,
      @NonNull LinearLayout btnGantiMethod, @NonNull LinearLayout btnLanjutkanPembayaran,
      @NonNull ConstraintLayout dialogOrder, @NonNull TextView hargaFilm,
      @NonNull ImageView imgClosePopupOrder, @NonNull ImageView imgLogo,
      @NonNull TextView methodPayment, @NonNull TextView pajak, @NonNull TextView price,
      @NonNull TextView priceAdmin, @NonNull TextView priceMethod, @NonNull TextView pricePajak,
      @NonNull TextView priceTotal, @NonNull TextView priceVoucher, @NonNull TextView textPayment,
      @NonNull TextView titlePencairan, @NonNull TextView total, @NonNull TextView tvWatch,
      @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.admin = admin;
    this.btnGantiMethod = btnGantiMethod;
    this.btnLanjutkanPembayaran = btnLanjutkanPembayaran;
    this.dialogOrder = dialogOrder;
    this.hargaFilm = hargaFilm;
    this.imgClosePopupOrder = imgClosePopupOrder;
    this.imgLogo = imgLogo;
    this.methodPayment = methodPayment;
    this.pajak = pajak;
    this.price = price;
    this.priceAdmin = priceAdmin;
    this.priceMethod = priceMethod;
    this.pricePajak = pricePajak;
    this.priceTotal = priceTotal;
    this.priceVoucher = priceVoucher;
    this.textPayment = textPayment;
    this.titlePencairan = titlePencairan;
    this.total = total;
    this.tvWatch = tvWatch;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it
   * directly and would throw NullPointerException.
   */
  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater create layout params suited to that
    // parent without attaching the root yet. Attachment, if asked for, follows on the next lines.
    View root = inflater.inflate(R.layout.popup_order_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the root is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break jumps past the constructor call to the error path, with id still holding the
    // lookup that failed. Lookups run in the order shown, so if both admin and total are absent,
    // only admin is reported.
    missingId: {
      id = R.id.admin;
      // A null result here means no view with this id exists under rootView, which sends control
      // to the error path.
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.btnGantiMethod;
      LinearLayout btnGantiMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnGantiMethod == null) {
        break missingId;
      }

      id = R.id.btnLanjutkanPembayaran;
      LinearLayout btnLanjutkanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkanPembayaran == null) {
        break missingId;
      }

      // The root itself fills dialogOrder, so id is not updated here. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout dialogOrder = (ConstraintLayout) rootView;

      id = R.id.hargaFilm;
      TextView hargaFilm = ViewBindings.findChildViewById(rootView, id);
      if (hargaFilm == null) {
        break missingId;
      }

      id = R.id.imgClosePopupOrder;
      ImageView imgClosePopupOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopupOrder == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.pricePajak;
      TextView pricePajak = ViewBindings.findChildViewById(rootView, id);
      if (pricePajak == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.priceVoucher;
      TextView priceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (priceVoucher == null) {
        break missingId;
      }

      id = R.id.textPayment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.titlePencairan;
      TextView titlePencairan = ViewBindings.findChildViewById(rootView, id);
      if (titlePencairan == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.voucherText;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the private
      // rootView field.
      return new PopupOrderDetailBinding((ConstraintLayout) rootView, admin, btnGantiMethod,
          btnLanjutkanPembayaran, dialogOrder, hargaFilm, imgClosePopupOrder, imgLogo,
          methodPayment, pajak, price, priceAdmin, priceMethod, pricePajak, priceTotal, priceVoucher,
          textPayment, titlePencairan, total, tvWatch, voucherText);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view, for example ending in id/admin. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding is never returned with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
