/*
 * Binds the item_carousel layout: a LinearLayout root holding an ImageView, imgBanner, and a
 * TextView, itemText. inflate creates the tree, optionally attaches it to a parent and then calls
 * bind; bind can also wrap a tree inflated elsewhere. bind checks that both children exist before
 * it builds the immutable binding.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView itemText;

  private ItemCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root rather than parent, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run imgBanner first, then itemText. If imgBanner is missing, the exception names it
    // even when itemText is also absent.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new ItemCarouselBinding((LinearLayout) rootView, imgBanner, itemText);
    }
    // id still holds the id of the failed lookup, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
