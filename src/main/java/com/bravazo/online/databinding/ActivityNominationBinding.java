/*
 * Binds the required views of R.layout.activity_nomination to final fields, including a
 * LayoutAppbarFfiBinding built from the included app bar. inflate creates the view tree and passes
 * its root to bind. bind checks sixteen ids in a fixed order and constructs the object only when
 * every one is found, so no field is ever null. The first missing id ends bind with a
 * NullPointerException that carries its resource name.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityNominationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final AppCompatButton btnSendNomination;

  /**
   * A second ConstraintLayout inside the root: this one is found by id, while rootView is the view
   * handed to bind.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final CardView cvBanner;

  /**
   * Holds the binding that LayoutAppbarFfiBinding.bind built from the child with id iAppBar, not
   * that child view itself.
   */
  @NonNull
  public final LayoutAppbarFfiBinding iAppBar;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final ProgressBar pbStepNomination;

  @NonNull
  public final ShimmerFrameLayout shCategoryBanner;

  @NonNull
  public final NestedScrollView svNomination;

  @NonNull
  public final TextView tvCategoryBanner;

  @NonNull
  public final TextView tvDescBanner;

  /**
   * Typed plain View, so any view class with this id is accepted, whereas the TextView fields
   * require a TextView or subclass.
   */
  @NonNull
  public final View tvShimmerCategoryBanner;

  @NonNull
  public final TextView tvStepNomination;

  @NonNull
  public final TextView tvTitleCategoryBanner;

  /**
   * Private, so bind is the only caller. btnNext, btnPrev and btnSendNomination share a type, so
   * swapping them in a call would compile but exchange the buttons.
   */
  private ActivityNominationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrev,
      @NonNull AppCompatButton btnSendNomination, @NonNull ConstraintLayout clButton,
      @NonNull CardView cvBanner, @NonNull LayoutAppbarFfiBinding iAppBar,
      @NonNull ImageView ivMovie, @NonNull LinearLayoutCompat llAdd,
      @NonNull ProgressBar pbStepNomination, @NonNull ShimmerFrameLayout shCategoryBanner,
      @NonNull NestedScrollView svNomination, @NonNull TextView tvCategoryBanner,
      @NonNull TextView tvDescBanner, @NonNull View tvShimmerCategoryBanner,
      @NonNull TextView tvStepNomination, @NonNull TextView tvTitleCategoryBanner) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSendNomination = btnSendNomination;
    this.clButton = clButton;
    this.cvBanner = cvBanner;
    this.iAppBar = iAppBar;
    this.ivMovie = ivMovie;
    this.llAdd = llAdd;
    this.pbStepNomination = pbStepNomination;
    this.shCategoryBanner = shCategoryBanner;
    this.svNomination = svNomination;
    this.tvCategoryBanner = tvCategoryBanner;
    this.tvDescBanner = tvDescBanner;
    this.tvShimmerCategoryBanner = tvShimmerCategoryBanner;
    this.tvStepNomination = tvStepNomination;
    this.tvTitleCategoryBanner = tvTitleCategoryBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. addView then attaches the
    // root only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNominationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides which id is reported: if btnNext and btnPrev are both missing, the message
      // names btnNext.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnSendNomination;
      AppCompatButton btnSendNomination = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNomination == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // Bound immediately after its null check, so an exception from LayoutAppbarFfiBinding.bind
      // leaves this method before ivMovie is looked up.
      LayoutAppbarFfiBinding binding_iAppBar = LayoutAppbarFfiBinding.bind(iAppBar);

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.pbStepNomination;
      ProgressBar pbStepNomination = ViewBindings.findChildViewById(rootView, id);
      if (pbStepNomination == null) {
        break missingId;
      }

      id = R.id.shCategoryBanner;
      ShimmerFrameLayout shCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (shCategoryBanner == null) {
        break missingId;
      }

      id = R.id.svNomination;
      NestedScrollView svNomination = ViewBindings.findChildViewById(rootView, id);
      if (svNomination == null) {
        break missingId;
      }

      id = R.id.tvCategoryBanner;
      TextView tvCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBanner == null) {
        break missingId;
      }

      id = R.id.tvDescBanner;
      TextView tvDescBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBanner == null) {
        break missingId;
      }

      id = R.id.tvShimmerCategoryBanner;
      View tvShimmerCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCategoryBanner == null) {
        break missingId;
      }

      id = R.id.tvStepNomination;
      TextView tvStepNomination = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNomination == null) {
        break missingId;
      }

      id = R.id.tvTitleCategoryBanner;
      TextView tvTitleCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategoryBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root class
      // throws ClassCastException here even when all sixteen lookups succeeded.
      return new ActivityNominationBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          btnSendNomination, clButton, cvBanner, binding_iAppBar, ivMovie, llAdd, pbStepNomination,
          shCategoryBanner, svNomination, tvCategoryBanner, tvDescBanner, tvShimmerCategoryBanner,
          tvStepNomination, tvTitleCategoryBanner);
    }
    // id still holds the value from the failed lookup, so a missing llAdd gives a message ending
    // in id/llAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
