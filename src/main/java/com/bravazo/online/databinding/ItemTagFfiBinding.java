/*
 * Binds the item_tag_ffi layout, a ConstraintLayout root holding one AppCompatTextView named
 * tvProfession, to typed fields. inflate builds the tree and passes its root to bind, which
 * returns a binding or throws, naming the missing id.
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

public final class ItemTagFfiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, cast in bind, so clItem and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatTextView tvProfession;

  private ItemTagFfiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvProfession) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the layout root itself; parent only lends layout
    // params, and a null parent with attachToParent true fails on the next line.
    View root = inflater.inflate(R.layout.item_tag_ffi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFfiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when tvProfession is present.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      id = R.id.tvProfession;
      AppCompatTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      // Reached only when tvProfession was found, so the binding never holds a null view.
      return new ItemTagFfiBinding((ConstraintLayout) rootView, clItem, tvProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvProfession gives "Missing required view with ID:
    // com.bravazo.online:id/tvProfession".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
