/*
 * Binds the activity_notification layout, under a LinearLayout root, to typed fields: two
 * ImageViews, a LinearLayout, a RecyclerView and two TextViews. Inflation always ends in bind,
 * which checks the six ids in field order and throws NullPointerException naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backNotif;

  @NonNull
  public final LinearLayout llEmptyNotif;

  @NonNull
  public final ImageView playBLueDaftar;

  @NonNull
  public final RecyclerView rvNotif;

  @NonNull
  public final TextView textNoFilmDaftar;

  @NonNull
  public final TextView titleMasuk;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backNotif, @NonNull LinearLayout llEmptyNotif,
      @NonNull ImageView playBLueDaftar, @NonNull RecyclerView rvNotif,
      @NonNull TextView textNoFilmDaftar, @NonNull TextView titleMasuk) {
    this.rootView = rootView;
    this.backNotif = backNotif;
    this.llEmptyNotif = llEmptyNotif;
    this.playBLueDaftar = playBLueDaftar;
    this.rvNotif = rvNotif;
    this.textNoFilmDaftar = textNoFilmDaftar;
    this.titleMasuk = titleMasuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets parent generate LayoutParams for
    // the root without attaching it; attachment, when requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backNotif;
      // findChildViewById searches only the descendants of rootView, never rootView itself; the
      // result is cast to ImageView on assignment, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView backNotif = ViewBindings.findChildViewById(rootView, id);
      if (backNotif == null) {
        break missingId;
      }

      id = R.id.llEmptyNotif;
      LinearLayout llEmptyNotif = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotif == null) {
        break missingId;
      }

      id = R.id.playBLueDaftar;
      ImageView playBLueDaftar = ViewBindings.findChildViewById(rootView, id);
      if (playBLueDaftar == null) {
        break missingId;
      }

      id = R.id.rvNotif;
      RecyclerView rvNotif = ViewBindings.findChildViewById(rootView, id);
      if (rvNotif == null) {
        break missingId;
      }

      id = R.id.textNoFilmDaftar;
      TextView textNoFilmDaftar = ViewBindings.findChildViewById(rootView, id);
      if (textNoFilmDaftar == null) {
        break missingId;
      }

      id = R.id.titleMasuk;
      TextView titleMasuk = ViewBindings.findChildViewById(rootView, id);
      if (titleMasuk == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, backNotif, llEmptyNotif,
          playBLueDaftar, rvNotif, textNoFilmDaftar, titleMasuk);
    }
    // id holds the id of the lookup that just failed, for example R.id.rvNotif when the list is
    // missing, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
