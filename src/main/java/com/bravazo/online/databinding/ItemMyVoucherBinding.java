/*
 * Binds the item_my_voucher layout, whose root is a CardView, to ten typed child views: a button,
 * texts, an image inside a nested card, a divider view and two containers. Callers get the binding
 * from inflate or from bind on an existing tree. bind resolves the children one by one in field
 * order and throws on the first one missing, so every field of a constructed binding refers to a
 * view that exists. getRoot returns the same CardView that was cast in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemMyVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGunakanVoucher;

  @NonNull
  public final TextView codeVoucher;

  /**
   * A second CardView nested inside the root card; it is distinct from rootView and is found by id
   * like the other children.
   */
  @NonNull
  public final CardView cvIvfilm;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final LinearLayout llActionDetailticket;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final TextView textDetailVoucher;

  @NonNull
  public final TextView tvDetailVoucher;

  @NonNull
  public final TextView tvExpiredVoucher;

  private ItemMyVoucherBinding(@NonNull CardView rootView, @NonNull Button btnGunakanVoucher,
      @NonNull TextView codeVoucher, @NonNull CardView cvIvfilm, @NonNull View dottedLine,
      @NonNull ImageView ivFilm, @NonNull LinearLayout llActionDetailticket,
      @NonNull LinearLayout llTicketInfo, @NonNull TextView textDetailVoucher,
      @NonNull TextView tvDetailVoucher, @NonNull TextView tvExpiredVoucher) {
    this.rootView = rootView;
    this.btnGunakanVoucher = btnGunakanVoucher;
    this.codeVoucher = codeVoucher;
    this.cvIvfilm = cvIvfilm;
    this.dottedLine = dottedLine;
    this.ivFilm = ivFilm;
    this.llActionDetailticket = llActionDetailticket;
    this.llTicketInfo = llTicketInfo;
    this.textDetailVoucher = textDetailVoucher;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvExpiredVoucher = tvExpiredVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, resolves the root's layout parameters; actual attachment is handled by
    // the explicit addView below so it happens once.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order from btnGunakanVoucher to tvExpiredVoucher. For
    // example, if only ll_ticket_info and tvExpiredVoucher are absent, the block exits at
    // ll_ticket_info and that is the name reported.
    missingId: {
      id = R.id.btnGunakanVoucher;
      Button btnGunakanVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGunakanVoucher == null) {
        break missingId;
      }

      id = R.id.codeVoucher;
      TextView codeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (codeVoucher == null) {
        break missingId;
      }

      id = R.id.cv_ivfilm;
      CardView cvIvfilm = ViewBindings.findChildViewById(rootView, id);
      if (cvIvfilm == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.ll_action_detailticket;
      LinearLayout llActionDetailticket = ViewBindings.findChildViewById(rootView, id);
      if (llActionDetailticket == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.textDetailVoucher;
      TextView textDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      TextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tvExpiredVoucher;
      TextView tvExpiredVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredVoucher == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned a view. The cast means the layout's root must
      // be a CardView, or a ClassCastException is thrown instead.
      return new ItemMyVoucherBinding((CardView) rootView, btnGunakanVoucher, codeVoucher, cvIvfilm,
          dottedLine, ivFilm, llActionDetailticket, llTicketInfo, textDetailVoucher,
          tvDetailVoucher, tvExpiredVoucher);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
