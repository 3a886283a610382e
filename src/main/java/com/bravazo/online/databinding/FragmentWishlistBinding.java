/*
 * Gives typed access to the seven child views of the fragment_wishlist layout. The inflate
 * overloads inflate the layout and pass its root to bind, which finds each view in a fixed order,
 * builds the binding through the private constructor, and throws instead of returning a partial
 * binding when an id is missing.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Created only by bind; its fields are final and fixed at binding time.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvTitleEmpty;

  /**
   * Called by bind only after every lookup succeeded, so each argument is non-null.
   */
  private FragmentWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clLoading,
      @NonNull ImageView ivEmpty, @NonNull ProgressBar proGress, @NonNull RecyclerView rvWishlist,
      @NonNull TextView tvDescEmpty, @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.ivEmpty = ivEmpty;
    this.proGress = proGress;
    this.rvWishlist = rvWishlist;
    this.tvDescEmpty = tvDescEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attaching is done by hand below, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the labeled block with id still holding the view that was not found;
    // success returns from inside the block.
    missingId: {
      // Example: if clEmpty and clLoading exist but ivEmpty does not, the message names ivEmpty
      // and the later lookups are skipped.
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      id = R.id.tvDescEmpty;
      TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitleEmpty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different top element fails with
      // ClassCastException.
      return new FragmentWishlistBinding((ConstraintLayout) rootView, clEmpty, clLoading, ivEmpty,
          proGress, rvWishlist, tvDescEmpty, tvTitleEmpty);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
