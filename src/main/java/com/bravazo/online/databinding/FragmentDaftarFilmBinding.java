/*
 * Binds the fragment_daftar_film layout to typed fields for an image, a RecyclerView and a text
 * view. Both inflate overloads feed bind. bind checks the three children in order and either
 * builds the binding or throws an exception naming the first missing ID.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentDaftarFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playBLueDaftar;

  @NonNull
  public final RecyclerView recDaftarFilm;

  @NonNull
  public final TextView textNoFilmDaftar;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentDaftarFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playBLueDaftar, @NonNull RecyclerView recDaftarFilm,
      @NonNull TextView textNoFilmDaftar) {
    this.rootView = rootView;
    this.playBLueDaftar = playBLueDaftar;
    this.recDaftarFilm = recDaftarFilm;
    this.textNoFilmDaftar = textNoFilmDaftar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand when asked, so bind runs the same way in both
    // cases. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_daftar_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarFilmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order playBLueDaftar, recDaftarFilm, textNoFilmDaftar. id is set before
    // each one, so after a break it names the view that came back null.
    missingId: {
      id = R.id.playBLueDaftar;
      ImageView playBLueDaftar = ViewBindings.findChildViewById(rootView, id);
      if (playBLueDaftar == null) {
        break missingId;
      }

      id = R.id.recDaftarFilm;
      RecyclerView recDaftarFilm = ViewBindings.findChildViewById(rootView, id);
      if (recDaftarFilm == null) {
        break missingId;
      }

      id = R.id.textNoFilmDaftar;
      TextView textNoFilmDaftar = ViewBindings.findChildViewById(rootView, id);
      if (textNoFilmDaftar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentDaftarFilmBinding((ConstraintLayout) rootView, playBLueDaftar,
          recDaftarFilm, textNoFilmDaftar);
    }
    // Converts the int ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
