/*
 * Wraps the layout_buy_retail layout, a LinearLayout root with two LinearLayout rows, and exposes
 * those rows as fields. Either inflate overload inflates the layout and passes it to bind, which
 * checks that both rows exist before building the instance.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class LayoutBuyRetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyTicketBottom;

  @NonNull
  public final LinearLayout llBuyTicketTop;

  private LayoutBuyRetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuyTicketBottom, @NonNull LinearLayout llBuyTicketTop) {
    this.rootView = rootView;
    this.llBuyTicketBottom = llBuyTicketBottom;
    this.llBuyTicketTop = llBuyTicketTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buy_retail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyRetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom row is checked first, so if both rows are absent the error names
      // llBuyTicketBottom.
      id = R.id.llBuyTicketBottom;
      LinearLayout llBuyTicketBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicketBottom == null) {
        break missingId;
      }

      id = R.id.llBuyTicketTop;
      LinearLayout llBuyTicketTop = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicketTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, the type getRoot declares, or this cast throws
      // ClassCastException.
      return new LayoutBuyRetailBinding((LinearLayout) rootView, llBuyTicketBottom,
          llBuyTicketTop);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
