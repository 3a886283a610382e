/*
 * Binds the item_shape_selected layout, a LinearLayout root with one shapeName TextView, to a
 * typed field. inflate builds the tree and passes its root to bind, which finds shapeName or
 * throws naming its id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemShapeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shapeName;

  private ItemShapeSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView shapeName) {
    this.rootView = rootView;
    this.shapeName = shapeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is false here; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shape_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeSelectedBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block: the check throws directly, with the message
    // built from the full resource name that getResourceName returns for this id.
    int id = R.id.shapeName;
    TextView shapeName = ViewBindings.findChildViewById(rootView, id);
    if (shapeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that holds shapeName but is not a LinearLayout
    // fails here with ClassCastException.
    return new ItemShapeSelectedBinding((LinearLayout) rootView, shapeName);
  }
}
