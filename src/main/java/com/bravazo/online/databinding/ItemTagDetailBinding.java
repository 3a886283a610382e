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
 * Typed views of the item_tag_detail layout. All nine children are required, including the resume
 * row and both landscape images, so the layout must keep every one of them even if some are
 * usually hidden.
 */
public final class ItemTagDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imgLandscape;

  @NonNull
  public final ImageView imgLandscapePromo;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final LinearLayout llProgressResume;

  @NonNull
  public final ProgressBar progressResume;

  @NonNull
  public final RelativeLayout rlLandscape;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView tvTimeResume;

  private ItemTagDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View gradient,
      @NonNull ImageView imgLandscape, @NonNull ImageView imgLandscapePromo,
      @NonNull ImageView imgPortrait, @NonNull LinearLayout llProgressResume,
      @NonNull ProgressBar progressResume, @NonNull RelativeLayout rlLandscape,
      @NonNull TextView titleDetail, @NonNull TextView tvTimeResume) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.imgLandscape = imgLandscape;
    this.imgLandscapePromo = imgLandscapePromo;
    this.imgPortrait = imgPortrait;
    this.llProgressResume = llProgressResume;
    this.progressResume = progressResume;
    this.rlLandscape = rlLandscape;
    this.titleDetail = titleDetail;
    this.tvTimeResume = tvTimeResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_tag_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. Reordering these steps changes which
    // id the exception reports when several are absent.
    missingId: {
      id = R.id.gradient;
      // Typed as plain View, so any widget type under this id is accepted.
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

      id = R.id.llProgressResume;
      // llProgressResume, progressResume and tvTimeResume are separate required lookups. Removing
      // any one from the layout makes bind throw, not just hide the resume row.
      LinearLayout llProgressResume = ViewBindings.findChildViewById(rootView, id);
      if (llProgressResume == null) {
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

      id = R.id.tvTimeResume;
      TextView tvTimeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeResume == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemTagDetailBinding((ConstraintLayout) rootView, gradient, imgLandscape,
          imgLandscapePromo, imgPortrait, llProgressResume, progressResume, rlLandscape,
          titleDetail, tvTimeResume);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
