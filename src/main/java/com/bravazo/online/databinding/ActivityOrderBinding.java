/*
 * Binds the activity_order layout, rooted at a ConstraintLayout, to twenty-one typed fields. These
 * are image views, a Button, linear layouts, a CardView, text views, a ProgressBar, a RecyclerView
 * and one nested BuyWithGooglepayButtonBinding. Both inflate overloads produce a view tree and
 * pass its root to bind. Bind resolves the ids one by one in field order and throws
 * NullPointerException naming the first missing one. Only after every lookup succeeds does bind
 * cast the root and call the private constructor, so a returned binding holds views found under
 * that single root.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind fills it by casting the view it was given,
   * after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backOrder;

  @NonNull
  public final Button btnLanjutkan;

  @NonNull
  public final LinearLayout btnVoucher;

  @NonNull
  public final CardView cardValid;

  @NonNull
  public final TextView descVoucher;

  /**
   * Holds a nested binding rather than a view: bind finds the included view with id
   * googlePayButton and stores the result of BuyWithGooglepayButtonBinding.bind on it.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  @NonNull
  public final ImageView imageTopDetail;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgaForward;

  @NonNull
  public final TextView kodeVoucher;

  @NonNull
  public final LinearLayout layoutVoucherOrderact;

  @NonNull
  public final ProgressBar proGressOrder;

  @NonNull
  public final RecyclerView recPayment;

  @NonNull
  public final TextView textEpisodeOrder;

  @NonNull
  public final TextView textGenreOrder;

  @NonNull
  public final TextView textHapusVoucher;

  @NonNull
  public final TextView textPriceOrder;

  @NonNull
  public final TextView textRiwayat;

  @NonNull
  public final TextView textVoucherOrder;

  @NonNull
  public final TextView textVoucherSaya;

  @NonNull
  public final TextView titleDetailOrder;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it; each argument is a view or nested binding already checked for presence.
   */
  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backOrder,
      @NonNull Button btnLanjutkan, @NonNull LinearLayout btnVoucher,
      @NonNull CardView cardValid, @NonNull TextView descVoucher,
      @NonNull BuyWithGooglepayButtonBinding googlePayButton,
      @NonNull ImageView imageTopDetail, @NonNull ImageView imgTime,
      @NonNull ImageView imgaForward, @NonNull TextView kodeVoucher,
      @NonNull LinearLayout layoutVoucherOrderact, @NonNull ProgressBar proGressOrder,
      @NonNull RecyclerView recPayment, @NonNull TextView textEpisodeOrder,
      @NonNull TextView textGenreOrder, @NonNull TextView textHapusVoucher,
      @NonNull TextView textPriceOrder, @NonNull TextView textRiwayat,
      @NonNull TextView textVoucherOrder, @NonNull TextView textVoucherSaya,
      @NonNull TextView titleDetailOrder) {
    this.rootView = rootView;
    this.backOrder = backOrder;
    this.btnLanjutkan = btnLanjutkan;
    this.btnVoucher = btnVoucher;
    this.cardValid = cardValid;
    this.descVoucher = descVoucher;
    this.googlePayButton = googlePayButton;
    this.imageTopDetail = imageTopDetail;
    this.imgTime = imgTime;
    this.imgaForward = imgaForward;
    this.kodeVoucher = kodeVoucher;
    this.layoutVoucherOrderact = layoutVoucherOrderact;
    this.proGressOrder = proGressOrder;
    this.recPayment = recPayment;
    this.textEpisodeOrder = textEpisodeOrder;
    this.textGenreOrder = textGenreOrder;
    this.textHapusVoucher = textHapusVoucher;
    this.textPriceOrder = textPriceOrder;
    this.textRiwayat = textRiwayat;
    this.textVoucherOrder = textVoucherOrder;
    this.textVoucherSaya = textVoucherSaya;
    this.titleDetailOrder = titleDetailOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; parent, if supplied, only contributes layout params. When attachToParent is true the
    // root is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so the break out of this block leaves id
    // pointing at the first view that was not found; lookups after it never run.
    missingId: {
      id = R.id.backOrder;
      ImageView backOrder = ViewBindings.findChildViewById(rootView, id);
      if (backOrder == null) {
        break missingId;
      }

      id = R.id.btnLanjutkan;
      // findChildViewById searches only the descendants of rootView and returns the match cast to
      // the variable's type, so a view of the wrong type under this id throws ClassCastException
      // rather than reaching the missing-id path.
      Button btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      LinearLayout btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.cardValid;
      CardView cardValid = ViewBindings.findChildViewById(rootView, id);
      if (cardValid == null) {
        break missingId;
      }

      id = R.id.descVoucher;
      TextView descVoucher = ViewBindings.findChildViewById(rootView, id);
      if (descVoucher == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // Looked up as a plain View because the included layout is typed by its own binding; its
      // nested bind runs right away, before the remaining lookups below.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

      id = R.id.imageTopDetail;
      ImageView imageTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageTopDetail == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.imgaForward;
      ImageView imgaForward = ViewBindings.findChildViewById(rootView, id);
      if (imgaForward == null) {
        break missingId;
      }

      id = R.id.kodeVoucher;
      TextView kodeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (kodeVoucher == null) {
        break missingId;
      }

      id = R.id.layoutVoucherOrderact;
      LinearLayout layoutVoucherOrderact = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherOrderact == null) {
        break missingId;
      }

      id = R.id.proGressOrder;
      ProgressBar proGressOrder = ViewBindings.findChildViewById(rootView, id);
      if (proGressOrder == null) {
        break missingId;
      }

      id = R.id.recPayment;
      RecyclerView recPayment = ViewBindings.findChildViewById(rootView, id);
      if (recPayment == null) {
        break missingId;
      }

      id = R.id.textEpisodeOrder;
      TextView textEpisodeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodeOrder == null) {
        break missingId;
      }

      id = R.id.textGenreOrder;
      TextView textGenreOrder = ViewBindings.findChildViewById(rootView, id);
      if (textGenreOrder == null) {
        break missingId;
      }

      id = R.id.textHapusVoucher;
      TextView textHapusVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textHapusVoucher == null) {
        break missingId;
      }

      id = R.id.textPriceOrder;
      TextView textPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOrder == null) {
        break missingId;
      }

      id = R.id.textRiwayat;
      TextView textRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (textRiwayat == null) {
        break missingId;
      }

      id = R.id.textVoucherOrder;
      TextView textVoucherOrder = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherOrder == null) {
        break missingId;
      }

      id = R.id.textVoucherSaya;
      TextView textVoucherSaya = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherSaya == null) {
        break missingId;
      }

      id = R.id.titleDetailOrder;
      TextView titleDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailOrder == null) {
        break missingId;
      }

      // The root cast runs only here, so a root that is not a ConstraintLayout is reported as
      // ClassCastException only after all twenty-one children were found.
      return new ActivityOrderBinding((ConstraintLayout) rootView, backOrder, btnLanjutkan,
          btnVoucher, cardValid, descVoucher, binding_googlePayButton, imageTopDetail, imgTime,
          imgaForward, kodeVoucher, layoutVoucherOrderact, proGressOrder, recPayment,
          textEpisodeOrder, textGenreOrder, textHapusVoucher, textPriceOrder, textRiwayat,
          textVoucherOrder, textVoucherSaya, titleDetailOrder);
    }
    // If textRiwayat is absent, the seventeen lookups before it succeed and id holds
    // R.id.textRiwayat at the break, so the message names textRiwayat even if views later in the
    // order are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
