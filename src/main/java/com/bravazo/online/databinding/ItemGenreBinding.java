/*
 * Binds the item_genre layout, a ConstraintLayout root holding one AppCompatTextView, so callers
 * can set that text through a typed field. inflate builds the tree and passes its root to bind,
 * which finds tvGenre or throws, naming its id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind stores the cast rootView both here and as the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatTextView tvGenre;

  private ItemGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvGenre) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvGenre = tvGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it, so bind receives the layout
    // root; a null parent with attachToParent true fails on the next line with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException instead of
      // reaching the missing-view message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      id = R.id.tvGenre;
      AppCompatTextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      return new ItemGenreBinding((ConstraintLayout) rootView, clItem, tvGenre);
    }
    // If tvGenre is absent, the message reads "Missing required view with ID:
    // com.bravazo.online:id/tvGenre".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
