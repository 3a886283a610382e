/*
 * Binds the small popup_rating layout, a ConstraintLayout root with a button, a close image and
 * one text view, to typed references. inflate creates the views and passes the root to bind. bind
 * requires all three children and throws, naming the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Holds the rating popup's views, fixed at construction.
 */
public final class PopupRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNontonRating;

  @NonNull
  public final ConstraintLayout dialogRating;

  @NonNull
  public final ImageView imgClose;

  /**
   * Filled from the resource id text_rating. The field name drops the underscore, so searches for
   * the id should use text_rating.
   */
  @NonNull
  public final TextView textRating;

  private PopupRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNontonRating,
      @NonNull ConstraintLayout dialogRating, @NonNull ImageView imgClose,
      @NonNull TextView textRating) {
    this.rootView = rootView;
    this.btnNontonRating = btnNontonRating;
    this.dialogRating = dialogRating;
    this.imgClose = imgClose;
    this.textRating = textRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for it without attaching. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNontonRating;
      Button btnNontonRating = ViewBindings.findChildViewById(rootView, id);
      if (btnNontonRating == null) {
        break missingId;
      }

      // The root serves as dialogRating. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout dialogRating = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The only lookup whose id is underscore-separated. A missing view here produces an error
      // message ending in id/text_rating.
      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      return new PopupRatingBinding((ConstraintLayout) rootView, btnNontonRating, dialogRating,
          imgClose, textRating);
    }
    // Converts the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
