/*
 * Wraps the summary layout, which exposes no child views, so the binding only carries its
 * ConstraintLayout root. inflate creates the tree unattached, adds it to parent when asked, then
 * calls bind.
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

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySummaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null view
    // before the cast. A root that is not a ConstraintLayout throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySummaryBinding((ConstraintLayout) rootView);
  }
}
