/*
 * Gives typed access to the views of the layout_field_add_answer card: two autocomplete fields
 * with their TextInputLayout wrappers, two text views and the card root. inflate builds the tree
 * and hands its root to bind. bind finds six children by id, in declared order, and reuses the
 * root itself as cvAdd. The first missing child ends the lookup with an exception, so a returned
 * binding never holds a null view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFieldAddAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * actvScore sits alongside tilScore, and actvSelectMovie alongside tilSelectMovie; all four are
   * found separately, so each must carry its own id in the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvScore;

  @NonNull
  public final MaterialAutoCompleteTextView actvSelectMovie;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final TextInputLayout tilScore;

  @NonNull
  public final TextInputLayout tilSelectMovie;

  @NonNull
  public final MaterialTextView tvCountI;

  @NonNull
  public final TextView tvScore;

  private LayoutFieldAddAnswerBinding(@NonNull CardView rootView,
      @NonNull MaterialAutoCompleteTextView actvScore,
      @NonNull MaterialAutoCompleteTextView actvSelectMovie, @NonNull CardView cvAdd,
      @NonNull TextInputLayout tilScore, @NonNull TextInputLayout tilSelectMovie,
      @NonNull MaterialTextView tvCountI, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.actvScore = actvScore;
    this.actvSelectMovie = actvSelectMovie;
    this.cvAdd = cvAdd;
    this.tilScore = tilScore;
    this.tilSelectMovie = tilSelectMovie;
    this.tvCountI = tvCountI;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFieldAddAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params, which the three-argument
    // overload can supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFieldAddAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply to the card; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_field_add_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFieldAddAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names exactly the child that was not
    // found.
    missingId: {
      id = R.id.actvScore;
      MaterialAutoCompleteTextView actvScore = ViewBindings.findChildViewById(rootView, id);
      if (actvScore == null) {
        break missingId;
      }

      id = R.id.actvSelectMovie;
      MaterialAutoCompleteTextView actvSelectMovie = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectMovie == null) {
        break missingId;
      }

      // cvAdd is the root cast to CardView, not a child lookup, so it can never be missing and is
      // the same object getRoot() returns; a root of any other type throws ClassCastException
      // before tilScore is checked.
      CardView cvAdd = (CardView) rootView;

      id = R.id.tilScore;
      TextInputLayout tilScore = ViewBindings.findChildViewById(rootView, id);
      if (tilScore == null) {
        break missingId;
      }

      id = R.id.tilSelectMovie;
      TextInputLayout tilSelectMovie = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectMovie == null) {
        break missingId;
      }

      id = R.id.tvCountI;
      MaterialTextView tvCountI = ViewBindings.findChildViewById(rootView, id);
      if (tvCountI == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root is cast again for the
      // rootView field, so it and cvAdd are one instance.
      return new LayoutFieldAddAnswerBinding((CardView) rootView, actvScore, actvSelectMovie, cvAdd,
          tilScore, tilSelectMovie, tvCountI, tvScore);
    }
    // The resource name reads like "com.bravazo.online:id/tvScore", naming the view that broke the
    // binding even though the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
