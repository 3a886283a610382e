/*
 * Gives typed access to the item_btn_season layout, whose ConstraintLayout root contains one
 * required TextView, btnSeason. Both inflate overloads lead to bind, which resolves that child by
 * id and builds the binding, or throws an exception naming the missing id.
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

public final class ItemBtnSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeason;

  private ItemBtnSeasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSeason) {
    this.rootView = rootView;
    this.btnSeason = btnSeason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root; when attachment is requested
    // it happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_btn_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnSeasonBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the lookup and its failure branch
    // sit inline.
    int id = R.id.btnSeason;
    TextView btnSeason = ViewBindings.findChildViewById(rootView, id);
    if (btnSeason == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ItemBtnSeasonBinding((ConstraintLayout) rootView, btnSeason);
  }
}
