/*
 * Binds the item_history layout, a LinearLayout root with thirteen required children: a Button,
 * six TextViews, a plain View, two ImageViews, a LinearLayout, a ProgressBar and a RelativeLayout.
 * Both inflate overloads produce the tree and hand it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds only references, so reading
 * a field shows whatever state that view currently has.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final TextView descBayar;

  @NonNull
  public final TextView descStatus;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView imgItemFilm;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llBtnAction;

  @NonNull
  public final ProgressBar progressAppeal;

  @NonNull
  public final RelativeLayout rlBtnAppeal;

  @NonNull
  public final TextView textTgl;

  @NonNull
  public final TextView titleFilm;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Six TextView parameters share a type, so their order must match the bind call exactly; two
   * swapped TextViews would not be flagged at compile time.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppeal,
      @NonNull TextView descBayar, @NonNull TextView descStatus, @NonNull View dottedLine,
      @NonNull ImageView imgItemFilm, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llBtnAction, @NonNull ProgressBar progressAppeal,
      @NonNull RelativeLayout rlBtnAppeal, @NonNull TextView textTgl, @NonNull TextView titleFilm,
      @NonNull TextView tvInvoice, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.btnAppeal = btnAppeal;
    this.descBayar = descBayar;
    this.descStatus = descStatus;
    this.dottedLine = dottedLine;
    this.imgItemFilm = imgItemFilm;
    this.ivCopy = ivCopy;
    this.llBtnAction = llBtnAction;
    this.progressAppeal = progressAppeal;
    this.rlBtnAppeal = rlBtnAppeal;
    this.textTgl = textTgl;
    this.titleFilm = titleFilm;
    this.tvInvoice = tvInvoice;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the LinearLayout root, not parent. With true, bind would
    // receive parent and cast and search the wrong tree.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order. If two views are missing, for example ivCopy and tvInvoice,
    // only ivCopy is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.btnAppeal;
      Button btnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.descBayar;
      TextView descBayar = ViewBindings.findChildViewById(rootView, id);
      if (descBayar == null) {
        break missingId;
      }

      id = R.id.descStatus;
      TextView descStatus = ViewBindings.findChildViewById(rootView, id);
      if (descStatus == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      // The target type is View, so any view carrying the dottedLine id passes this check; only
      // its absence fails it.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.imgItemFilm;
      ImageView imgItemFilm = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFilm == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llBtnAction;
      LinearLayout llBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAction == null) {
        break missingId;
      }

      id = R.id.progressAppeal;
      ProgressBar progressAppeal = ViewBindings.findChildViewById(rootView, id);
      if (progressAppeal == null) {
        break missingId;
      }

      id = R.id.rlBtnAppeal;
      RelativeLayout rlBtnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnAppeal == null) {
        break missingId;
      }

      id = R.id.textTgl;
      TextView textTgl = ViewBindings.findChildViewById(rootView, id);
      if (textTgl == null) {
        break missingId;
      }

      id = R.id.titleFilm;
      TextView titleFilm = ViewBindings.findChildViewById(rootView, id);
      if (titleFilm == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // All thirteen references are known to be non-null here; the cast requires the root element
      // to be a LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, btnAppeal, descBayar, descStatus,
          dottedLine, imgItemFilm, ivCopy, llBtnAction, progressAppeal, rlBtnAppeal, textTgl,
          titleFilm, tvInvoice, tvPaymentMethod);
    }
    // The resource-name lookup runs only on the failure path, so a successful bind never pays for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
