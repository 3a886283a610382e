/*
 * Gives typed, non-null access to the activity_qris layout, whose root is a RelativeLayout. The
 * inflate overloads inflate that layout and pass the tree to bind. bind looks up nine child ids in
 * order and throws, naming the first one absent. The root is stored twice, as rootView behind
 * getRoot and as the public clActivityQris field, so both refer to the same view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravazo.online.R;
import com.google.android.material.appbar.MaterialToolbar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds activity_qris: the root, its toolbar, the QR and its countdown, the payment buttons and
 * the loading overlay.
 */
public final class ActivityQrisBinding implements ViewBinding {
  /**
   * Same object as clActivityQris; bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadQrCode;

  /**
   * Its type is LinearLayout despite the btn prefix, so only LinearLayout and View members such as
   * click listeners are available without a cast.
   */
  @NonNull
  public final LinearLayout btnLanjutkanPembayaran;

  @NonNull
  public final AppCompatButton btnPaid;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivQris;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Not looked up by id: bind assigns the root view itself, so this can never be the view reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout clActivityQris;

  /**
   * Private so bind is the only caller, and it passes views only after their lookups succeed.
   */
  private ActivityQrisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDownloadQrCode,
      @NonNull LinearLayout btnLanjutkanPembayaran,
      @NonNull AppCompatButton btnPaid,
      @NonNull ConstraintLayout clLoading,
      @NonNull ImageView ivQris,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCancel,
      @NonNull TextView tvPaymentTime,
      @NonNull TextView tvToolbar,
      @NonNull RelativeLayout clActivityQris) {
    this.rootView = rootView;
    this.btnDownloadQrCode = btnDownloadQrCode;
    this.btnLanjutkanPembayaran = btnLanjutkanPembayaran;
    this.btnPaid = btnPaid;
    this.clLoading = clLoading;
    this.ivQris = ivQris;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvPaymentTime = tvPaymentTime;
    this.tvToolbar = tvToolbar;
    this.clActivityQris = clActivityQris;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still holding that lookup's id; with btnPaid
    // missing, the message names btnPaid even though the two lookups before it succeeded.
    missingId: {
      id = R.id.btnDownloadQrCode;
      AppCompatButton btnDownloadQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadQrCode == null) {
        break missingId;
      }

      id = R.id.btnLanjutkanPembayaran;
      LinearLayout btnLanjutkanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkanPembayaran == null) {
        break missingId;
      }

      id = R.id.btnPaid;
      AppCompatButton btnPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPaid == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivQris;
      ImageView ivQris = ViewBindings.findChildViewById(rootView, id);
      if (ivQris == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root itself fills the clActivityQris slot without a lookup; this cast throws
      // ClassCastException if the root is not a RelativeLayout, and the same cast is repeated for
      // rootView.
      RelativeLayout clActivityQris = (RelativeLayout) rootView;

      return new ActivityQrisBinding((RelativeLayout) rootView, btnDownloadQrCode, btnLanjutkanPembayaran, btnPaid, clLoading, ivQris, toolbar, tvCancel, tvPaymentTime, tvToolbar, clActivityQris);
    }
    // getResourceName renders the id as package:type/entry text, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
