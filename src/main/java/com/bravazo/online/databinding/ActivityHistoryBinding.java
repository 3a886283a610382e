/*
 * Binds the history screen's layout, with its list, content area and progress area, to typed
 * fields. The inflate overloads and direct callers all end in bind. bind resolves five child IDs
 * in order and returns an instance only if each one is found. Callers get the root LinearLayout
 * through getRoot; no separate field refers to it.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView titleMasuk;

  /**
   * Instances come only from bind, so each view field here is non-null after construction.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recHistory,
      @NonNull RelativeLayout rlProgress, @NonNull TextView titleMasuk) {
    this.rootView = rootView;
    this.back = back;
    this.llContent = llContent;
    this.recHistory = recHistory;
    this.rlProgress = rlProgress;
    this.titleMasuk = titleMasuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails when
    // addView is called below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, which is how the code after this block knows which
    // view was missing when a break occurs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recHistory;
      RecyclerView recHistory = ViewBindings.findChildViewById(rootView, id);
      if (recHistory == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // The resource ID title_masuk fills the field titleMasuk.
      id = R.id.title_masuk;
      TextView titleMasuk = ViewBindings.findChildViewById(rootView, id);
      if (titleMasuk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityHistoryBinding((LinearLayout) rootView, back, llContent, recHistory,
          rlProgress, titleMasuk);
    }
    // Example: if back and llContent are present but recHistory is missing, id holds
    // R.id.recHistory and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
