/*
 * Wraps the item_home_series layout so callers reach its root ConstraintLayout and its two image
 * views as typed fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id, so a binding exists only once every required
 * view has been found. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemHomeSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLandscape;

  @NonNull
  public final ImageView imgPortrait;

  private ItemHomeSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLandscape, @NonNull ImageView imgPortrait) {
    this.rootView = rootView;
    this.imgLandscape = imgLandscape;
    this.imgPortrait = imgPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root while
    // leaving attachment to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_home_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null result breaks out of the block. At that point
    // id still holds that view's id for the exception message: with imgLandscape found but
    // imgPortrait absent, the message names imgPortrait.
    missingId: {
      id = R.id.imgLandscape;
      ImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      id = R.id.imgPortrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      return new ItemHomeSeriesBinding((ConstraintLayout) rootView, imgLandscape, imgPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
