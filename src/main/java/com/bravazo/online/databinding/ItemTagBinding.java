/*
 * Binds the item_tag layout into one object with a field for each view: a ConstraintLayout root
 * holding an arrow image, a title row, a title text and a RecyclerView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the four children in a fixed order,
 * stops at the first one that is absent and throws an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTerbaru;

  @NonNull
  public final LinearLayout llTitleTag;

  @NonNull
  public final RecyclerView recTag;

  @NonNull
  public final TextView titleItem;

  private ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowTerbaru,
      @NonNull LinearLayout llTitleTag, @NonNull RecyclerView recTag,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.arrowTerbaru = arrowTerbaru;
    this.llTitleTag = llTitleTag;
    this.recTag = recTag;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the only attach in the branch below, since addView throws if the view
    // already has a parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed;
    // e.g. a layout lacking recTag leaves id at R.id.recTag after arrowTerbaru and llTitleTag were
    // found.
    missingId: {
      id = R.id.arrowTerbaru;
      ImageView arrowTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (arrowTerbaru == null) {
        break missingId;
      }

      id = R.id.llTitleTag;
      LinearLayout llTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTag == null) {
        break missingId;
      }

      id = R.id.recTag;
      RecyclerView recTag = ViewBindings.findChildViewById(rootView, id);
      if (recTag == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTagBinding((ConstraintLayout) rootView, arrowTerbaru, llTitleTag, recTag,
          titleItem);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
