/*
 * Binds the item_daftar_film layout, a ConstraintLayout root with one required ImageView,
 * imgItemFilm. Bindings are created through inflate or bind, and bind is the single place that
 * checks the child and calls the constructor.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemDaftarFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemFilm;

  private ItemDaftarFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemFilm) {
    this.rootView = rootView;
    this.imgItemFilm = imgItemFilm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container applies the root's XML layout parameters, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daftar_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarFilmBinding bind(@NonNull View rootView) {
    // With only one lookup, failure is handled inline; getResourceName gives the id's full name
    // for the exception text.
    int id = R.id.imgItemFilm;
    ImageView imgItemFilm = ViewBindings.findChildViewById(rootView, id);
    if (imgItemFilm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root; any other type throws ClassCastException.
    return new ItemDaftarFilmBinding((ConstraintLayout) rootView, imgItemFilm);
  }
}
