/*
 * Wraps the item_home_segera layout, whose ConstraintLayout root exposes no child views, so the
 * binding carries only the root. inflate creates the tree and optionally attaches it; bind checks
 * the view and casts it.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravazo.online.R;

import java.util.Objects;

public final class ItemHomeSegeraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeSegeraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSegeraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSegeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_segera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSegeraBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard: a null rootView throws
    // NullPointerException with the message rootView before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // A root other than ConstraintLayout fails here with ClassCastException.
    return new ItemHomeSegeraBinding((ConstraintLayout) rootView);
  }
}
