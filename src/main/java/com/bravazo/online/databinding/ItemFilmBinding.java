/*
 * Binds the item_film layout: a LinearLayout root with ten required children, namely seven
 * TextViews, an ImageView, a nested LinearLayout and a ProgressBar. The inflate overloads create
 * the tree and pass it to bind. bind resolves the children in declaration order and calls the
 * private constructor only when all of them are present. All fields are final, so a binding points
 * at the same views for its whole lifetime.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemFilmBinding implements ViewBinding {
  /**
   * The outer LinearLayout; llProgressResume is a separate inner LinearLayout field, not this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlayFilm;

  @NonNull
  public final TextView dateFilm;

  @NonNull
  public final ImageView imgItemFilm;

  @NonNull
  public final LinearLayout llProgressResume;

  @NonNull
  public final ProgressBar progressResume;

  @NonNull
  public final TextView textAgeRating;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public final TextView textduration;

  @NonNull
  public final TextView titleFilm;

  @NonNull
  public final TextView tvTimeResume;

  /**
   * Parameters follow the same order as the lookups in bind. Seven of them are TextViews, so two
   * swapped arguments of that type would not be caught at compile time.
   */
  private ItemFilmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlayFilm,
      @NonNull TextView dateFilm, @NonNull ImageView imgItemFilm,
      @NonNull LinearLayout llProgressResume, @NonNull ProgressBar progressResume,
      @NonNull TextView textAgeRating, @NonNull TextView textGenre, @NonNull TextView textduration,
      @NonNull TextView titleFilm, @NonNull TextView tvTimeResume) {
    this.rootView = rootView;
    this.btnPlayFilm = btnPlayFilm;
    this.dateFilm = dateFilm;
    this.imgItemFilm = imgItemFilm;
    this.llProgressResume = llProgressResume;
    this.progressResume = progressResume;
    this.textAgeRating = textAgeRating;
    this.textGenre = textGenre;
    this.textduration = textduration;
    this.titleFilm = titleFilm;
    this.tvTimeResume = tvTimeResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout even when parent is given, so the cast
    // in bind holds; parent then only provides layout parameters.
    View root = inflater.inflate(R.layout.item_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first missing view.
    // For example, if progressResume is absent, the five ids after it are never searched and the
    // message names progressResume.
    missingId: {
      id = R.id.btnPlayFilm;
      // Returns null when no descendant has the id. The type is inferred from the variable, so a
      // view of another class under this id would fail at the assignment with ClassCastException.
      TextView btnPlayFilm = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFilm == null) {
        break missingId;
      }

      id = R.id.dateFilm;
      TextView dateFilm = ViewBindings.findChildViewById(rootView, id);
      if (dateFilm == null) {
        break missingId;
      }

      id = R.id.imgItemFilm;
      ImageView imgItemFilm = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFilm == null) {
        break missingId;
      }

      id = R.id.llProgressResume;
      LinearLayout llProgressResume = ViewBindings.findChildViewById(rootView, id);
      if (llProgressResume == null) {
        break missingId;
      }

      id = R.id.progressResume;
      ProgressBar progressResume = ViewBindings.findChildViewById(rootView, id);
      if (progressResume == null) {
        break missingId;
      }

      id = R.id.textAgeRating;
      TextView textAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRating == null) {
        break missingId;
      }

      id = R.id.textGenre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      id = R.id.textduration;
      TextView textduration = ViewBindings.findChildViewById(rootView, id);
      if (textduration == null) {
        break missingId;
      }

      id = R.id.titleFilm;
      TextView titleFilm = ViewBindings.findChildViewById(rootView, id);
      if (titleFilm == null) {
        break missingId;
      }

      id = R.id.tvTimeResume;
      TextView tvTimeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeResume == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; requires a LinearLayout root.
      return new ItemFilmBinding((LinearLayout) rootView, btnPlayFilm, dateFilm, imgItemFilm,
          llProgressResume, progressResume, textAgeRating, textGenre, textduration, titleFilm,
          tvTimeResume);
    }
    // Resolves id to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
