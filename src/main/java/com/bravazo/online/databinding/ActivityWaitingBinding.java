/*
 * Binds the waiting layout, a ConstraintLayout holding a ProgressBar and a TextView. Either
 * inflate overload builds the tree and calls bind. bind looks both views up, progress bar first,
 * and returns a binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progessWaiting;

  @NonNull
  public final TextView textWaiting;

  private ActivityWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progessWaiting, @NonNull TextView textWaiting) {
    this.rootView = rootView;
    this.progessWaiting = progessWaiting;
    this.textWaiting = textWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs. If
    // attachToParent is true the root is added afterwards, and a null parent then makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If progessWaiting is missing, textWaiting is never searched, and the error names only
    // progessWaiting.
    missingId: {
      id = R.id.progessWaiting;
      ProgressBar progessWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progessWaiting == null) {
        break missingId;
      }

      id = R.id.textWaiting;
      TextView textWaiting = ViewBindings.findChildViewById(rootView, id);
      if (textWaiting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWaitingBinding((ConstraintLayout) rootView, progessWaiting, textWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
