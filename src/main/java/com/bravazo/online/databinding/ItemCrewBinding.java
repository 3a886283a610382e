/*
 * Binds the item_crew layout, whose root is a LinearLayout, to typed fields for the root and its
 * two TextViews. inflate builds the tree and hands its root to bind, which resolves tvCrew and
 * then tvCrewTitle, throwing with the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemCrewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child: bind casts rootView into this field, so it and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemCrew;

  @NonNull
  public final TextView tvCrew;

  @NonNull
  public final TextView tvCrewTitle;

  private ItemCrewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemCrew,
      @NonNull TextView tvCrew, @NonNull TextView tvCrewTitle) {
    this.rootView = rootView;
    this.llItemCrew = llItemCrew;
    this.tvCrew = tvCrew;
    this.tvCrewTitle = tvCrewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent while
    // still returning the root itself; attaching, if asked for, happens on the next line and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both TextViews are present.
      LinearLayout llItemCrew = (LinearLayout) rootView;
      id = R.id.tvCrew;
      TextView tvCrew = ViewBindings.findChildViewById(rootView, id);
      if (tvCrew == null) {
        break missingId;
      }

      // Checked second, so a tree lacking both TextViews reports only tvCrew in the message.
      id = R.id.tvCrewTitle;
      TextView tvCrewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewTitle == null) {
        break missingId;
      }

      return new ItemCrewBinding((LinearLayout) rootView, llItemCrew, tvCrew, tvCrewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
