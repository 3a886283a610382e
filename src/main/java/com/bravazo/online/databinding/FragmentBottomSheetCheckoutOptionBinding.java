/*
 * Binds the checkout-option bottom sheet layout to typed view references. inflate builds the tree
 * from R.layout.fragment_bottom_sheet_checkout_option and passes its root to bind. bind looks up
 * twenty-four descendant views by id in a fixed order and hands them, with the root, to the
 * private constructor. Every field is final and set only there, so a binding exists only when all
 * lookups succeeded. A failed lookup ends bind with a NullPointerException naming the missing id's
 * resource.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetCheckoutOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field matches one id in the layout and holds a descendant of rootView; none
   * can be null once the constructor has run, because bind refuses to construct otherwise.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnRead;

  @NonNull
  public final ConstraintLayout clGooglePlay;

  @NonNull
  public final ConstraintLayout clQris;

  @NonNull
  public final ImageView ivGoogleDana;

  @NonNull
  public final ImageView ivGoogleDoku;

  @NonNull
  public final ImageView ivGoogleGopay;

  @NonNull
  public final ImageView ivGoogleShopeepay;

  @NonNull
  public final ImageView ivQrisAllobank;

  @NonNull
  public final ImageView ivQrisBca;

  @NonNull
  public final ImageView ivQrisDana;

  @NonNull
  public final ImageView ivQrisGopay;

  @NonNull
  public final ImageView ivQrisLinkaja;

  @NonNull
  public final ImageView ivQrisOvo;

  @NonNull
  public final ImageView ivQrisShopeepay;

  @NonNull
  public final LinearLayout llGooglePlay;

  @NonNull
  public final LinearLayout llQris;

  @NonNull
  public final LinearLayout llQris2;

  @NonNull
  public final ProgressBar pbPaymentMethod;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSecond;

  @NonNull
  public final TextView tvGooglePlayTitle;

  @NonNull
  public final TextView tvQrisTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments: the null checks already happened in bind, the sole caller, so this
   * does no validation of its own.
   */
  private FragmentBottomSheetCheckoutOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnRead,
      @NonNull ConstraintLayout clGooglePlay, @NonNull ConstraintLayout clQris,
      @NonNull ImageView ivGoogleDana, @NonNull ImageView ivGoogleDoku,
      @NonNull ImageView ivGoogleGopay, @NonNull ImageView ivGoogleShopeepay,
      @NonNull ImageView ivQrisAllobank, @NonNull ImageView ivQrisBca, @NonNull ImageView ivQrisDana,
      @NonNull ImageView ivQrisGopay, @NonNull ImageView ivQrisLinkaja,
      @NonNull ImageView ivQrisOvo, @NonNull ImageView ivQrisShopeepay,
      @NonNull LinearLayout llGooglePlay, @NonNull LinearLayout llQris, @NonNull LinearLayout llQris2,
      @NonNull ProgressBar pbPaymentMethod, @NonNull TextView tvDesc, @NonNull TextView tvDescSecond,
      @NonNull TextView tvGooglePlayTitle, @NonNull TextView tvQrisTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRead = btnRead;
    this.clGooglePlay = clGooglePlay;
    this.clQris = clQris;
    this.ivGoogleDana = ivGoogleDana;
    this.ivGoogleDoku = ivGoogleDoku;
    this.ivGoogleGopay = ivGoogleGopay;
    this.ivGoogleShopeepay = ivGoogleShopeepay;
    this.ivQrisAllobank = ivQrisAllobank;
    this.ivQrisBca = ivQrisBca;
    this.ivQrisDana = ivQrisDana;
    this.ivQrisGopay = ivQrisGopay;
    this.ivQrisLinkaja = ivQrisLinkaja;
    this.ivQrisOvo = ivQrisOvo;
    this.ivQrisShopeepay = ivQrisShopeepay;
    this.llGooglePlay = llGooglePlay;
    this.llQris = llQris;
    this.llQris2 = llQris2;
    this.pbPaymentMethod = pbPaymentMethod;
    this.tvDesc = tvDesc;
    this.tvDescSecond = tvDescSecond;
    this.tvGooglePlayTitle = tvGooglePlayTitle;
    this.tvQrisTitle = tvQrisTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view a fragment or dialog should
    // display, and the public fields all live inside it.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCheckoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so the root tag's
    // layout_* attributes take effect only once a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCheckoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is used only to create LayoutParams, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_checkout_option, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCheckoutOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so after a break id still holds the failed lookup.
    // The success path returns inside the block, so the code after it runs only after a break.
    // Example: if only tvDesc is missing, the eighteen earlier lookups succeed, id ends as
    // R.id.tvDesc, and the five later ones never run.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns null when no descendant has the id; a view with the id but a
      // different class fails the assignment with ClassCastException instead of taking the break.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRead;
      AppCompatButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.clGooglePlay;
      ConstraintLayout clGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (clGooglePlay == null) {
        break missingId;
      }

      id = R.id.clQris;
      ConstraintLayout clQris = ViewBindings.findChildViewById(rootView, id);
      if (clQris == null) {
        break missingId;
      }

      id = R.id.ivGoogleDana;
      ImageView ivGoogleDana = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleDana == null) {
        break missingId;
      }

      id = R.id.ivGoogleDoku;
      ImageView ivGoogleDoku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleDoku == null) {
        break missingId;
      }

      id = R.id.ivGoogleGopay;
      ImageView ivGoogleGopay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleGopay == null) {
        break missingId;
      }

      id = R.id.ivGoogleShopeepay;
      ImageView ivGoogleShopeepay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleShopeepay == null) {
        break missingId;
      }

      id = R.id.ivQrisAllobank;
      ImageView ivQrisAllobank = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisAllobank == null) {
        break missingId;
      }

      id = R.id.ivQrisBca;
      ImageView ivQrisBca = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisBca == null) {
        break missingId;
      }

      id = R.id.ivQrisDana;
      ImageView ivQrisDana = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisDana == null) {
        break missingId;
      }

      id = R.id.ivQrisGopay;
      ImageView ivQrisGopay = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisGopay == null) {
        break missingId;
      }

      id = R.id.ivQrisLinkaja;
      ImageView ivQrisLinkaja = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisLinkaja == null) {
        break missingId;
      }

      id = R.id.ivQrisOvo;
      ImageView ivQrisOvo = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisOvo == null) {
        break missingId;
      }

      id = R.id.ivQrisShopeepay;
      ImageView ivQrisShopeepay = ViewBindings.findChildViewById(rootView, id);
      if (ivQrisShopeepay == null) {
        break missingId;
      }

      id = R.id.llGooglePlay;
      LinearLayout llGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePlay == null) {
        break missingId;
      }

      id = R.id.llQris;
      LinearLayout llQris = ViewBindings.findChildViewById(rootView, id);
      if (llQris == null) {
        break missingId;
      }

      id = R.id.llQris2;
      LinearLayout llQris2 = ViewBindings.findChildViewById(rootView, id);
      if (llQris2 == null) {
        break missingId;
      }

      id = R.id.pbPaymentMethod;
      ProgressBar pbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescSecond;
      TextView tvDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSecond == null) {
        break missingId;
      }

      id = R.id.tvGooglePlayTitle;
      TextView tvGooglePlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlayTitle == null) {
        break missingId;
      }

      id = R.id.tvQrisTitle;
      TextView tvQrisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrisTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all twenty-four lookups succeed, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentBottomSheetCheckoutOptionBinding((ConstraintLayout) rootView, btnNext,
          btnRead, clGooglePlay, clQris, ivGoogleDana, ivGoogleDoku, ivGoogleGopay,
          ivGoogleShopeepay, ivQrisAllobank, ivQrisBca, ivQrisDana, ivQrisGopay, ivQrisLinkaja,
          ivQrisOvo, ivQrisShopeepay, llGooglePlay, llQris, llQris2, pbPaymentMethod, tvDesc,
          tvDescSecond, tvGooglePlayTitle, tvQrisTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name; if the id is
    // unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: it either returns a fully populated binding or throws
    // with the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
