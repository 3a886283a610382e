/*
 * Binds the fragment_list_film layout to typed fields for an empty-state LinearLayout, an image, a
 * progress bar, a RecyclerView and a text view, all under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind checks the five children in a fixed order and either builds the
 * binding or throws an exception naming the first missing ID. After a successful bind the binding
 * only holds view references and has no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentListFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyFilm;

  @NonNull
  public final ImageView playBLue;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RecyclerView recFilm;

  @NonNull
  public final TextView textNoFilm;

  /**
   * Private, so only bind creates instances, and it does so only after all five children were
   * found.
   */
  private FragmentListFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyFilm, @NonNull ImageView playBLue, @NonNull ProgressBar proGress,
      @NonNull RecyclerView recFilm, @NonNull TextView textNoFilm) {
    this.rootView = rootView;
    this.llEmptyFilm = llEmptyFilm;
    this.playBLue = playBLue;
    this.proGress = proGress;
    this.recFilm = recFilm;
    this.textNoFilm = textNoFilm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually, so bind gets the same tree either way.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_list_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFilmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go llEmptyFilm, playBLue, proGress, recFilm, textNoFilm. id is set before each one,
    // so a break leaves it holding the first ID that returned null.
    missingId: {
      id = R.id.llEmptyFilm;
      LinearLayout llEmptyFilm = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFilm == null) {
        break missingId;
      }

      id = R.id.playBLue;
      ImageView playBLue = ViewBindings.findChildViewById(rootView, id);
      if (playBLue == null) {
        break missingId;
      }

      // The lookup's result is assigned to a ProgressBar variable, so a view with this ID of
      // another class throws ClassCastException instead of the missing-view exception.
      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.recFilm;
      RecyclerView recFilm = ViewBindings.findChildViewById(rootView, id);
      if (recFilm == null) {
        break missingId;
      }

      id = R.id.textNoFilm;
      TextView textNoFilm = ViewBindings.findChildViewById(rootView, id);
      if (textNoFilm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentListFilmBinding((ConstraintLayout) rootView, llEmptyFilm, playBLue,
          proGress, recFilm, textNoFilm);
    }
    // Resolves the int ID to its resource name for the message. For example, if recFilm and
    // textNoFilm were both absent, only recFilm is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
