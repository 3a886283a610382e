/*
 * Gives typed access to the item_howtopay layout: a logo, a show/hide icon, an info container, a
 * nested RecyclerView and a title text. The inflate overloads build the view tree and delegate to
 * bind. bind resolves all five children by id before constructing the binding, so no field is ever
 * null. A missing child aborts binding with an exception that names the resource.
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

public final class ItemHowtopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final LinearLayout llLayoutInfo;

  @NonNull
  public final RecyclerView rvListHowToPay;

  @NonNull
  public final TextView tvTitlePayName;

  private ItemHowtopayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShowHide, @NonNull LinearLayout llLayoutInfo,
      @NonNull RecyclerView rvListHowToPay, @NonNull TextView tvTitlePayName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivShowHide = ivShowHide;
    this.llLayoutInfo = llLayoutInfo;
    this.rvListHowToPay = rvListHowToPay;
    this.tvTitlePayName = tvTitlePayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowtopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowtopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved
    // against the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_howtopay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowtopayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup. A break therefore leaves id pointing at the first
    // missing view in this order: ivLogo, ivShowHide, ll_layout_info, rvListHowToPay,
    // tvTitlePayName.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowHide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.ll_layout_info;
      LinearLayout llLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutInfo == null) {
        break missingId;
      }

      id = R.id.rvListHowToPay;
      RecyclerView rvListHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (rvListHowToPay == null) {
        break missingId;
      }

      id = R.id.tvTitlePayName;
      TextView tvTitlePayName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // fails with ClassCastException rather than the missing-view exception.
      return new ItemHowtopayBinding((ConstraintLayout) rootView, ivLogo, ivShowHide, llLayoutInfo,
          rvListHowToPay, tvTitlePayName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package:id/name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
