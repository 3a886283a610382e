/*
 * Gathers the nineteen child views of the item_tag_detail layout and its ConstraintLayout root
 * into final fields, so callers can set images, texts and resume progress without calling
 * findViewById. The constructor is private, so an instance comes only from bind, called directly
 * on an existing root or through the inflate overloads, which inflate the layout first. bind looks
 * up the children one at a time in a fixed order and either returns a binding with every field
 * filled or throws at the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Typed views of the item_tag_detail layout. All these children are required, including the resume
 * row and both landscape images, so the layout must keep every one of them even if some are
 * usually hidden.
 */
public final class ItemTagDetailBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResumePlay;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this id, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imgLandscape;

  @NonNull
  public final ImageView imgLandscapePromo;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivMoviePackage;

  @NonNull
  public final ImageView ivMoviePackageDetail;

  @NonNull
  public final LinearLayout llProgressResume;

  @NonNull
  public final ProgressBar pbResume;

  @NonNull
  public final ProgressBar progressResume;

  @NonNull
  public final RelativeLayout rlLandscape;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvDateArticle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvResumeLeft;

  @NonNull
  public final TextView tvTimeResume;

  /**
   * Like gradient, typed as View; the two fields come from different ids, R.id.gradient and
   * R.id.vGradient, so they are separate views.
   */
  @NonNull
  public final View vGradient;

  /**
   * Private so that every instance goes through bind, which null-checks each argument before this
   * call; the parameter order must match the new call in bind.
   */
  private ItemTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResumePlay, @NonNull View gradient,
      @NonNull ImageView imgLandscape, @NonNull ImageView imgLandscapePromo,
      @NonNull ImageView imgPortrait, @NonNull ImageView ivMovie,
      @NonNull ImageView ivMoviePackage, @NonNull ImageView ivMoviePackageDetail,
      @NonNull LinearLayout llProgressResume, @NonNull ProgressBar pbResume,
      @NonNull ProgressBar progressResume, @NonNull RelativeLayout rlLandscape,
      @NonNull TextView titleDetail, @NonNull TextView tvArticle, @NonNull TextView tvDateArticle,
      @NonNull TextView tvDetail, @NonNull TextView tvResumeLeft, @NonNull TextView tvTimeResume,
      @NonNull View vGradient) {
    this.rootView = rootView;
    this.clResumePlay = clResumePlay;
    this.gradient = gradient;
    this.imgLandscape = imgLandscape;
    this.imgLandscapePromo = imgLandscapePromo;
    this.imgPortrait = imgPortrait;
    this.ivMovie = ivMovie;
    this.ivMoviePackage = ivMoviePackage;
    this.ivMoviePackageDetail = ivMoviePackageDetail;
    this.llProgressResume = llProgressResume;
    this.pbResume = pbResume;
    this.progressResume = progressResume;
    this.rlLandscape = rlLandscape;
    this.titleDetail = titleDetail;
    this.tvArticle = tvArticle;
    this.tvDateArticle = tvDateArticle;
    this.tvDetail = tvDetail;
    this.tvResumeLeft = tvResumeLeft;
    this.tvTimeResume = tvTimeResume;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the explicit addView below is the one place where
    // attaching happens, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object points at views that may already be
    // inside the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ItemTagDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the throw after the block reports the exact view that
    // was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the only way out
    // without a throw is the return at its end.
    missingId: {
      // Lookups run in this order, so when several children are absent only the first in the
      // sequence is reported; e.g. a layout missing both imgPortrait and tvDetail fails on
      // imgPortrait.
      id = R.id.clResumePlay;
      // findChildViewById searches beneath rootView and returns whatever view carries the id, so a
      // view of another type under this id would throw ClassCastException at the assignment
      // instead of taking the missing-view path.
      ConstraintLayout clResumePlay = ViewBindings.findChildViewById(rootView, id);
      if (clResumePlay == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      ImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      id = R.id.imgLandscapePromo;
      ImageView imgLandscapePromo = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscapePromo == null) {
        break missingId;
      }

      id = R.id.imgPortrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.ivMoviePackage;
      ImageView ivMoviePackage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePackage == null) {
        break missingId;
      }

      id = R.id.ivMoviePackageDetail;
      ImageView ivMoviePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoviePackageDetail == null) {
        break missingId;
      }

      id = R.id.llProgressResume;
      LinearLayout llProgressResume = ViewBindings.findChildViewById(rootView, id);
      if (llProgressResume == null) {
        break missingId;
      }

      id = R.id.pbResume;
      ProgressBar pbResume = ViewBindings.findChildViewById(rootView, id);
      if (pbResume == null) {
        break missingId;
      }

      id = R.id.progressResume;
      ProgressBar progressResume = ViewBindings.findChildViewById(rootView, id);
      if (progressResume == null) {
        break missingId;
      }

      id = R.id.rlLandscape;
      RelativeLayout rlLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rlLandscape == null) {
        break missingId;
      }

      id = R.id.titleDetail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvDateArticle;
      TextView tvDateArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateArticle == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvResumeLeft;
      TextView tvResumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeResume;
      TextView tvTimeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeResume == null) {
        break missingId;
      }

      id = R.id.vGradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all nineteen children were found.
      return new ItemTagDetailBinding((ConstraintLayout) rootView, clResumePlay, gradient,
          imgLandscape, imgLandscapePromo, imgPortrait, ivMovie, ivMoviePackage,
          ivMoviePackageDetail, llProgressResume, pbResume, progressResume, rlLandscape,
          titleDetail, tvArticle, tvDateArticle, tvDetail, tvResumeLeft, tvTimeResume, vGradient);
    }
    // Turns the numeric id into its package, type and entry name, so the message reads as a
    // resource reference and not as a bare number.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
