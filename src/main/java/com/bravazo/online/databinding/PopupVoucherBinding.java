/*
 * Binds the views of the popup_voucher layout to typed fields so callers can reach each one
 * without looking it up by id. Callers get an instance through one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root they already
 * have. bind looks up each required child in a fixed order, stops at the first one that is missing
 * and throws, and builds the object only once every lookup has succeeded. One child is the root of
 * an included layout, so it is wrapped in its own LayoutBuyRetailBinding rather than stored as a
 * plain view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Every field is final and set once by the constructor, so an instance holds the views found when
 * bind ran; if views are later swapped out of the tree, these fields keep pointing at the ones
 * found then.
 */
public final class PopupVoucherBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it, and it is the same
   * object as layoutVoucher.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGunakanVoucher;

  @NonNull
  public final LinearLayout cardNotValid;

  @NonNull
  public final CardView cardValidPopUpVoucher;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clDana;

  @NonNull
  public final ConstraintLayout clDoku;

  @NonNull
  public final ConstraintLayout clGopay;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ConstraintLayout clPulse;

  @NonNull
  public final ConstraintLayout clShopeePay;

  @NonNull
  public final ImageView closeVoucher;

  @NonNull
  public final EditText edtVcInput;

  @NonNull
  public final ImageView imgNotValid;

  @NonNull
  public final ImageView ivBlibli;

  @NonNull
  public final ImageView ivGotix;

  @NonNull
  public final ImageView ivLoket;

  @NonNull
  public final ImageView ivShopee;

  @NonNull
  public final ImageView ivTixid;

  @NonNull
  public final ImageView ivTokped;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutVoucher;

  @NonNull
  public final LinearLayout layoutVoucherSuccess;

  @NonNull
  public final LinearLayout llActionDetailticket;

  /**
   * A binding for an included layout rather than a view; its root is the view found under
   * ll_buy_ticket_voucher, and the views inside that layout are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutBuyRetailBinding llBuyTicketVoucher;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbVoucher;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView textDetailVoucher;

  @NonNull
  public final TextView textVoucher;

  @NonNull
  public final TextView titleNotValid;

  @NonNull
  public final TextView tvBlibli;

  @NonNull
  public final TextView tvDescNotValid;

  @NonNull
  public final TextView tvDetailVoucher;

  @NonNull
  public final TextView tvExpiredVoucher2;

  @NonNull
  public final TextView tvGotix;

  @NonNull
  public final TextView tvLoket;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvShopee;

  @NonNull
  public final TextView tvTitleVoucher;

  @NonNull
  public final TextView tvTixid;

  @NonNull
  public final TextView tvTokped;

  @NonNull
  public final TextView tvVoucherAvailable;

  /**
   * Private so that bind is the only way to create an instance, which is what ensures every
   * argument has passed its null check before it is stored.
   */
  private PopupVoucherBinding(@NonNull LinearLayout rootView, @NonNull Button btnGunakanVoucher,
      @NonNull LinearLayout cardNotValid, @NonNull CardView cardValidPopUpVoucher,
      @NonNull ConstraintLayout clCreditCard, @NonNull ConstraintLayout clDana,
      @NonNull ConstraintLayout clDoku, @NonNull ConstraintLayout clGopay,
      @NonNull ConstraintLayout clPartner, @NonNull ConstraintLayout clPulse,
      @NonNull ConstraintLayout clShopeePay, @NonNull ImageView closeVoucher,
      @NonNull EditText edtVcInput, @NonNull ImageView imgNotValid, @NonNull ImageView ivBlibli,
      @NonNull ImageView ivGotix, @NonNull ImageView ivLoket, @NonNull ImageView ivShopee,
      @NonNull ImageView ivTixid, @NonNull ImageView ivTokped, @NonNull LinearLayout layoutVoucher,
      @NonNull LinearLayout layoutVoucherSuccess, @NonNull LinearLayout llActionDetailticket,
      @NonNull LayoutBuyRetailBinding llBuyTicketVoucher, @NonNull LinearLayout llTicketInfo,
      @NonNull LinearLayout llTop, @NonNull ProgressBar pbVoucher, @NonNull RecyclerView rvVoucher,
      @NonNull TextView textDetailVoucher, @NonNull TextView textVoucher,
      @NonNull TextView titleNotValid, @NonNull TextView tvBlibli, @NonNull TextView tvDescNotValid,
      @NonNull TextView tvDetailVoucher, @NonNull TextView tvExpiredVoucher2,
      @NonNull TextView tvGotix, @NonNull TextView tvLoket,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvShopee,
      @NonNull TextView tvTitleVoucher, @NonNull TextView tvTixid, @NonNull TextView tvTokped,
      @NonNull TextView tvVoucherAvailable) {
    this.rootView = rootView;
    this.btnGunakanVoucher = btnGunakanVoucher;
    this.cardNotValid = cardNotValid;
    this.cardValidPopUpVoucher = cardValidPopUpVoucher;
    this.clCreditCard = clCreditCard;
    this.clDana = clDana;
    this.clDoku = clDoku;
    this.clGopay = clGopay;
    this.clPartner = clPartner;
    this.clPulse = clPulse;
    this.clShopeePay = clShopeePay;
    this.closeVoucher = closeVoucher;
    this.edtVcInput = edtVcInput;
    this.imgNotValid = imgNotValid;
    this.ivBlibli = ivBlibli;
    this.ivGotix = ivGotix;
    this.ivLoket = ivLoket;
    this.ivShopee = ivShopee;
    this.ivTixid = ivTixid;
    this.ivTokped = ivTokped;
    this.layoutVoucher = layoutVoucher;
    this.layoutVoucherSuccess = layoutVoucherSuccess;
    this.llActionDetailticket = llActionDetailticket;
    this.llBuyTicketVoucher = llBuyTicketVoucher;
    this.llTicketInfo = llTicketInfo;
    this.llTop = llTop;
    this.pbVoucher = pbVoucher;
    this.rvVoucher = rvVoucher;
    this.textDetailVoucher = textDetailVoucher;
    this.textVoucher = textVoucher;
    this.titleNotValid = titleNotValid;
    this.tvBlibli = tvBlibli;
    this.tvDescNotValid = tvDescNotValid;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvExpiredVoucher2 = tvExpiredVoucher2;
    this.tvGotix = tvGotix;
    this.tvLoket = tvLoket;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvShopee = tvShopee;
    this.tvTitleVoucher = tvTitleVoucher;
    this.tvTixid = tvTixid;
    this.tvTokped = tvTokped;
    this.tvVoucherAvailable = tvVoucherAvailable;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument overload never
    // reaches its addView call from here. With no parent, the inflater has no container to build
    // layout params from, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static PopupVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: passing parent still
    // lets the inflater build the root's layout params from it, and the call returns the inflated
    // root itself rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.popup_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a LinearLayout with every required id
   * beneath it. Fails fast: one missing view aborts the whole binding with a NullPointerException,
   * so a returned instance never has a null field. If rootView is not a LinearLayout, the cast
   * that fills layoutVoucher throws ClassCastException, but only after all the lookups before it
   * have passed.
   */
  @NonNull
  public static PopupVoucherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with one
    // break, instead of repeating the throw at each check.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported; for example, with both clDana and rvVoucher absent, the block breaks at clDana
      // and the message names clDana alone.
      id = R.id.btnGunakanVoucher;
      Button btnGunakanVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGunakanVoucher == null) {
        break missingId;
      }

      id = R.id.cardNotValid;
      LinearLayout cardNotValid = ViewBindings.findChildViewById(rootView, id);
      if (cardNotValid == null) {
        break missingId;
      }

      id = R.id.cardValidPopUpVoucher;
      CardView cardValidPopUpVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cardValidPopUpVoucher == null) {
        break missingId;
      }

      id = R.id.clCreditCard;
      ConstraintLayout clCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (clCreditCard == null) {
        break missingId;
      }

      id = R.id.clDana;
      ConstraintLayout clDana = ViewBindings.findChildViewById(rootView, id);
      if (clDana == null) {
        break missingId;
      }

      id = R.id.clDoku;
      ConstraintLayout clDoku = ViewBindings.findChildViewById(rootView, id);
      if (clDoku == null) {
        break missingId;
      }

      id = R.id.clGopay;
      ConstraintLayout clGopay = ViewBindings.findChildViewById(rootView, id);
      if (clGopay == null) {
        break missingId;
      }

      id = R.id.clPartner;
      ConstraintLayout clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }

      id = R.id.clPulse;
      ConstraintLayout clPulse = ViewBindings.findChildViewById(rootView, id);
      if (clPulse == null) {
        break missingId;
      }

      id = R.id.clShopeePay;
      ConstraintLayout clShopeePay = ViewBindings.findChildViewById(rootView, id);
      if (clShopeePay == null) {
        break missingId;
      }

      id = R.id.closeVoucher;
      ImageView closeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (closeVoucher == null) {
        break missingId;
      }

      id = R.id.edtVcInput;
      EditText edtVcInput = ViewBindings.findChildViewById(rootView, id);
      if (edtVcInput == null) {
        break missingId;
      }

      id = R.id.imgNotValid;
      ImageView imgNotValid = ViewBindings.findChildViewById(rootView, id);
      if (imgNotValid == null) {
        break missingId;
      }

      id = R.id.ivBlibli;
      ImageView ivBlibli = ViewBindings.findChildViewById(rootView, id);
      if (ivBlibli == null) {
        break missingId;
      }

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

      id = R.id.ivTixid;
      ImageView ivTixid = ViewBindings.findChildViewById(rootView, id);
      if (ivTixid == null) {
        break missingId;
      }

      id = R.id.ivTokped;
      ImageView ivTokped = ViewBindings.findChildViewById(rootView, id);
      if (ivTokped == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is reused as this field. id keeps the previous
      // value here, which has no effect because the next statement sets it again before any
      // possible break.
      LinearLayout layoutVoucher = (LinearLayout) rootView;

      id = R.id.layoutVoucherSuccess;
      LinearLayout layoutVoucherSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherSuccess == null) {
        break missingId;
      }

      id = R.id.ll_action_detailticket;
      LinearLayout llActionDetailticket = ViewBindings.findChildViewById(rootView, id);
      if (llActionDetailticket == null) {
        break missingId;
      }

      id = R.id.ll_buy_ticket_voucher;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here, and its contents are bound by the next line.
      View llBuyTicketVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicketVoucher == null) {
        break missingId;
      }
      // Hands only the included root to LayoutBuyRetailBinding.bind, and the resulting binding,
      // not the raw view, is what the constructor stores.
      LayoutBuyRetailBinding binding_llBuyTicketVoucher = LayoutBuyRetailBinding.bind(llBuyTicketVoucher);

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbVoucher;
      ProgressBar pbVoucher = ViewBindings.findChildViewById(rootView, id);
      if (pbVoucher == null) {
        break missingId;
      }

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.textDetailVoucher;
      TextView textDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textDetailVoucher == null) {
        break missingId;
      }

      id = R.id.textVoucher;
      TextView textVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textVoucher == null) {
        break missingId;
      }

      id = R.id.titleNotValid;
      TextView titleNotValid = ViewBindings.findChildViewById(rootView, id);
      if (titleNotValid == null) {
        break missingId;
      }

      id = R.id.tvBlibli;
      TextView tvBlibli = ViewBindings.findChildViewById(rootView, id);
      if (tvBlibli == null) {
        break missingId;
      }

      id = R.id.tvDescNotValid;
      TextView tvDescNotValid = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNotValid == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      TextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tvExpiredVoucher2;
      TextView tvExpiredVoucher2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredVoucher2 == null) {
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

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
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

      id = R.id.tvTixid;
      TextView tvTixid = ViewBindings.findChildViewById(rootView, id);
      if (tvTixid == null) {
        break missingId;
      }

      id = R.id.tvTokped;
      TextView tvTokped = ViewBindings.findChildViewById(rootView, id);
      if (tvTokped == null) {
        break missingId;
      }

      id = R.id.tvVoucherAvailable;
      TextView tvVoucherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAvailable == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again here,
      // giving the same object already held in layoutVoucher.
      return new PopupVoucherBinding((LinearLayout) rootView, btnGunakanVoucher, cardNotValid,
          cardValidPopUpVoucher, clCreditCard, clDana, clDoku, clGopay, clPartner, clPulse,
          clShopeePay, closeVoucher, edtVcInput, imgNotValid, ivBlibli, ivGotix, ivLoket, ivShopee,
          ivTixid, ivTokped, layoutVoucher, layoutVoucherSuccess, llActionDetailticket,
          binding_llBuyTicketVoucher, llTicketInfo, llTop, pbVoucher, rvVoucher, textDetailVoucher,
          textVoucher, titleNotValid, tvBlibli, tvDescNotValid, tvDetailVoucher, tvExpiredVoucher2,
          tvGotix, tvLoket, tvPaymentMethodTitle, tvShopee, tvTitleVoucher, tvTixid, tvTokped,
          tvVoucherAvailable);
    }
    // This is only reached through a break, so id holds the first missing view's id.
    // getResourceName turns it into the full "package:id/name" form for the message, e.g.
    // "com.bravazo.online:id/pbVoucher".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for every missing view regardless of its type, so a caller
    // that catches it can tell which view failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
