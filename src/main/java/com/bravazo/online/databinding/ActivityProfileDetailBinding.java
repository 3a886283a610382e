/*
 * Gives typed, non-null access to the activity_profile_detail layout: a back button, title and
 * description text, a progress bar and a scroll container. The inflate overloads build the tree
 * and pass it to bind. bind checks five child ids in order and throws on the first absent one
 * before any object is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView descProfile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView svProfileDetail;

  @NonNull
  public final TextView titleForm;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView descProfile, @NonNull ProgressBar progress,
      @NonNull NestedScrollView svProfileDetail, @NonNull TextView titleForm) {
    this.rootView = rootView;
    this.back = back;
    this.descProfile = descProfile;
    this.progress = progress;
    this.svProfileDetail = svProfileDetail;
    this.titleForm = titleForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id left at that lookup; for example, if back,
    // descProfile and progress are found but sv_profile_detail is not, sv_profile_detail is the
    // name reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descProfile;
      TextView descProfile = ViewBindings.findChildViewById(rootView, id);
      if (descProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sv_profile_detail;
      NestedScrollView svProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (svProfileDetail == null) {
        break missingId;
      }

      id = R.id.titleForm;
      TextView titleForm = ViewBindings.findChildViewById(rootView, id);
      if (titleForm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other type.
      return new ActivityProfileDetailBinding((ConstraintLayout) rootView, back, descProfile,
          progress, svProfileDetail, titleForm);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
