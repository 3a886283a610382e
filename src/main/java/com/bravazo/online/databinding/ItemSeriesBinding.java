/*
 * Holds typed references to the views of the item_series layout so callers do not have to look
 * each one up again. An instance comes from either inflate overload, which inflates the layout and
 * passes the root to bind, or from calling bind directly on a root that already exists. bind finds
 * six required children by id and either builds the instance or throws, so a returned binding
 * holds no null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgPlayFilm;

  @NonNull
  public final TextView dateFilm;

  @NonNull
  public final TextView descriptionSeries;

  @NonNull
  public final ImageView imgItemFilm;

  @NonNull
  public final ImageView imgPlayFilm;

  @NonNull
  public final TextView titleFilm;

  private ItemSeriesBinding(@NonNull LinearLayout rootView, @NonNull View bgPlayFilm,
      @NonNull TextView dateFilm, @NonNull TextView descriptionSeries,
      @NonNull ImageView imgItemFilm, @NonNull ImageView imgPlayFilm,
      @NonNull TextView titleFilm) {
    this.rootView = rootView;
    this.bgPlayFilm = bgPlayFilm;
    this.dateFilm = dateFilm;
    this.descriptionSeries = descriptionSeries;
    this.imgItemFilm = imgItemFilm;
    this.imgPlayFilm = imgPlayFilm;
    this.titleFilm = titleFilm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below; an attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first missing
    // child; e.g. if bgPlayFilm is found but dateFilm is not, the break leaves id as R.id.dateFilm
    // and the message names that view.
    int id;
    missingId: {
      id = R.id.bgPlayFilm;
      View bgPlayFilm = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayFilm == null) {
        break missingId;
      }

      id = R.id.dateFilm;
      TextView dateFilm = ViewBindings.findChildViewById(rootView, id);
      if (dateFilm == null) {
        break missingId;
      }

      id = R.id.descriptionSeries;
      TextView descriptionSeries = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeries == null) {
        break missingId;
      }

      id = R.id.imgItemFilm;
      ImageView imgItemFilm = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFilm == null) {
        break missingId;
      }

      id = R.id.imgPlayFilm;
      ImageView imgPlayFilm = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayFilm == null) {
        break missingId;
      }

      id = R.id.titleFilm;
      TextView titleFilm = ViewBindings.findChildViewById(rootView, id);
      if (titleFilm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new ItemSeriesBinding((LinearLayout) rootView, bgPlayFilm, dateFilm,
          descriptionSeries, imgItemFilm, imgPlayFilm, titleFilm);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
