/*
 * Binds the item_shape_dropdown layout, a ConstraintLayout root with a shapeName TextView and a
 * vDividerTop view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds shapeName and then vDividerTop, or throws naming the first missing id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemShapeDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shapeName;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vDividerTop;

  private ItemShapeDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shapeName, @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.shapeName = shapeName;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate gets the layout root back; parent only supplies layout
    // params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shape_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shapeName;
      TextView shapeName = ViewBindings.findChildViewById(rootView, id);
      if (shapeName == null) {
        break missingId;
      }

      // Checked after shapeName, so when both are absent the message names shapeName alone.
      id = R.id.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong type that also
      // lacks a child reports the missing id rather than a ClassCastException.
      return new ItemShapeDropdownBinding((ConstraintLayout) rootView, shapeName, vDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
