/*
 * Binds the views of the popup_voucher_partner layout to typed fields, following the same
 * inflate-then-bind path: inflate builds the view tree and passes its root to bind, which looks up
 * each required child in a fixed order and throws on the first one that is missing. The root must
 * be a ConstraintLayout, and it also serves as containerVoucherPartner, so that field is never
 * looked up by id. There is no nested binding here, and every field is a plain view.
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
 * Instances are fixed once built: all fields are final and come from a single successful bind.
 */
public final class PopupVoucherPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGotix;

  @NonNull
  public final ConstraintLayout clLoket;

  @NonNull
  public final ConstraintLayout clShopee;

  @NonNull
  public final ConstraintLayout clTokopedia;

  @NonNull
  public final ImageView closeVoucherPartner;

  /**
   * Filled with the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerVoucherPartner;

  @NonNull
  public final ImageView ivGotix;

  @NonNull
  public final ImageView ivLoket;

  @NonNull
  public final ImageView ivShopee;

  @NonNull
  public final ImageView ivTokped;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvGotix;

  @NonNull
  public final TextView tvLoket;

  @NonNull
  public final TextView tvShopee;

  @NonNull
  public final TextView tvTitleVoucher;

  @NonNull
  public final TextView tvTokped;

  private PopupVoucherPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGotix, @NonNull ConstraintLayout clLoket,
      @NonNull ConstraintLayout clShopee, @NonNull ConstraintLayout clTokopedia,
      @NonNull ImageView closeVoucherPartner,
      @NonNull ConstraintLayout containerVoucherPartner, @NonNull ImageView ivGotix,
      @NonNull ImageView ivLoket, @NonNull ImageView ivShopee, @NonNull ImageView ivTokped,
      @NonNull LinearLayout llTop, @NonNull TextView tvGotix, @NonNull TextView tvLoket,
      @NonNull TextView tvShopee, @NonNull TextView tvTitleVoucher, @NonNull TextView tvTokped) {
    this.rootView = rootView;
    this.clGotix = clGotix;
    this.clLoket = clLoket;
    this.clShopee = clShopee;
    this.clTokopedia = clTokopedia;
    this.closeVoucherPartner = closeVoucherPartner;
    this.containerVoucherPartner = containerVoucherPartner;
    this.ivGotix = ivGotix;
    this.ivLoket = ivLoket;
    this.ivShopee = ivShopee;
    this.ivTokped = ivTokped;
    this.llTop = llTop;
    this.tvGotix = tvGotix;
    this.tvLoket = tvLoket;
    this.tvShopee = tvShopee;
    this.tvTitleVoucher = tvTitleVoucher;
    this.tvTokped = tvTokped;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoucherPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView; with false,
   * parent is used only to build the root's layout params.
   */
  @NonNull
  public static PopupVoucherPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.popup_voucher_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws. For a root that is not a
   * ConstraintLayout, the cast below throws ClassCastException, though only if the five lookups
   * before it succeed.
   */
  @NonNull
  public static PopupVoucherPartnerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which missing view is reported: if clLoket and tvShopee are both absent, the
      // block exits at clLoket and the message names only that one.
      id = R.id.clGotix;
      ConstraintLayout clGotix = ViewBindings.findChildViewById(rootView, id);
      if (clGotix == null) {
        break missingId;
      }

      id = R.id.clLoket;
      ConstraintLayout clLoket = ViewBindings.findChildViewById(rootView, id);
      if (clLoket == null) {
        break missingId;
      }

      id = R.id.clShopee;
      ConstraintLayout clShopee = ViewBindings.findChildViewById(rootView, id);
      if (clShopee == null) {
        break missingId;
      }

      id = R.id.clTokopedia;
      ConstraintLayout clTokopedia = ViewBindings.findChildViewById(rootView, id);
      if (clTokopedia == null) {
        break missingId;
      }

      id = R.id.closeVoucherPartner;
      ImageView closeVoucherPartner = ViewBindings.findChildViewById(rootView, id);
      if (closeVoucherPartner == null) {
        break missingId;
      }

      // The root fills this field without a lookup; id still holds R.id.closeVoucherPartner, which
      // has no effect because ivGotix resets it before the next possible break.
      ConstraintLayout containerVoucherPartner = (ConstraintLayout) rootView;

      id = R.id.ivGotix;
      ImageView ivGotix = ViewBindings.findChildViewById(rootView, id);
      if (ivGotix == null) {
        break missingId;
      }

      id = R.id.ivLoket;
      ImageView ivLoket = ViewBindings.findChildViewById(rootView, id);
      if (ivLoket == null) {
        break missingId;
      }

      id = R.id.ivShopee;
      ImageView ivShopee = ViewBindings.findChildViewById(rootView, id);
      if (ivShopee == null) {
        break missingId;
      }

      id = R.id.ivTokped;
      ImageView ivTokped = ViewBindings.findChildViewById(rootView, id);
      if (ivTokped == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvGotix;
      TextView tvGotix = ViewBindings.findChildViewById(rootView, id);
      if (tvGotix == null) {
        break missingId;
      }

      id = R.id.tvLoket;
      TextView tvLoket = ViewBindings.findChildViewById(rootView, id);
      if (tvLoket == null) {
        break missingId;
      }

      id = R.id.tvShopee;
      TextView tvShopee = ViewBindings.findChildViewById(rootView, id);
      if (tvShopee == null) {
        break missingId;
      }

      id = R.id.tvTitleVoucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      id = R.id.tvTokped;
      TextView tvTokped = ViewBindings.findChildViewById(rootView, id);
      if (tvTokped == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the second cast of rootView yields the same
      // object as containerVoucherPartner.
      return new PopupVoucherPartnerBinding((ConstraintLayout) rootView, clGotix, clLoket, clShopee,
          clTokopedia, closeVoucherPartner, containerVoucherPartner, ivGotix, ivLoket, ivShopee,
          ivTokped, llTop, tvGotix, tvLoket, tvShopee, tvTitleVoucher, tvTokped);
    }
    // This is reached only by a break, with id left at the first missing view. The message carries
    // its full resource name, for example "com.bravazo.online:id/tvTokped".
    String missingId = rootView.getResources().getResourceName(id);
    // Whatever the view type, a missing view surfaces as a NullPointerException, and only the
    // message text identifies which one it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
