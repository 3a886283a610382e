/*
 * Binds the item_howtopay_list layout, an image plus two text views under a ConstraintLayout root,
 * to final typed fields. inflate builds the tree, optionally adds it to a parent, and calls bind.
 * bind looks up each child in turn and builds the binding only after all three are found.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemHowtopayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHowToPay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  private ItemHowtopayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHowToPay, @NonNull TextView tvDesc, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivHowToPay = ivHowToPay;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowtopayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowtopayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the explicit addView below does that only
    // when requested, which avoids adding the same view twice.
    View root = inflater.inflate(R.layout.item_howtopay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowtopayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks are sequential, so if both tvDesc and tvNumber are missing, only tvDesc is
    // reported because the block exits at the first failure.
    missingId: {
      id = R.id.ivHowToPay;
      ImageView ivHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToPay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemHowtopayListBinding((ConstraintLayout) rootView, ivHowToPay, tvDesc, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
