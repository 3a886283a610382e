/*
 * Binds the item_empty_carousel layout, whose LinearLayout root must contain a TextView with id
 * itemEmptyText. inflate creates the tree, optionally attaches it, then hands it to bind. bind
 * looks up that child and throws a NullPointerException naming the id if it is absent.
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

public final class ItemEmptyCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEmptyText;

  private ItemEmptyCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEmptyText) {
    this.rootView = rootView;
    this.itemEmptyText = itemEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_carousel, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCarouselBinding bind(@NonNull View rootView) {
    int id = R.id.itemEmptyText;
    // Searches the descendants of rootView; a null result means the layout lacks the id, not that
    // rootView itself was null.
    TextView itemEmptyText = ViewBindings.findChildViewById(rootView, id);
    if (itemEmptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout.
    return new ItemEmptyCarouselBinding((LinearLayout) rootView, itemEmptyText);
  }
}
