/*
 * Gives typed access to the retail options layout, a ConstraintLayout holding a back-arrow
 * ImageView, a plain View divider and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind finds the three children in order and either returns a fully filled binding or throws
 * a NullPointerException naming the first missing id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityRetailOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackDetail;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final RecyclerView rvListRetail;

  private ActivityRetailOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackDetail, @NonNull View dividerToolbar,
      @NonNull RecyclerView rvListRetail) {
    this.rootView = rootView;
    this.arrowBackDetail = arrowBackDetail;
    this.dividerToolbar = dividerToolbar;
    this.rvListRetail = rvListRetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs. parent only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_retail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowBackDetail;
      ImageView arrowBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackDetail == null) {
        break missingId;
      }

      id = R.id.dividerToolbar;
      // Looked up as a plain View, so a widget of any type with this id passes.
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.rvListRetail;
      RecyclerView rvListRetail = ViewBindings.findChildViewById(rootView, id);
      if (rvListRetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRetailOptionsBinding((ConstraintLayout) rootView, arrowBackDetail,
          dividerToolbar, rvListRetail);
    }
    // For example, a tree lacking rvListRetail stops with id at R.id.rvListRetail, and the message
    // ends with its package:id/rvListRetail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
