/*
 * Binds the item_notification layout, a LinearLayout root with a banner image and title and
 * description texts, to typed fields. inflate builds the tree, optionally attaches it and calls
 * bind. bind looks up three children by id, and llParent is the root view itself.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * The same object as rootView, exposed under its own name rather than as a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDescNotif;

  @NonNull
  public final TextView tvTitleNotif;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
      @NonNull LinearLayout llParent, @NonNull TextView tvDescNotif,
      @NonNull TextView tvTitleNotif) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.llParent = llParent;
    this.tvDescNotif = tvDescNotif;
    this.tvTitleNotif = tvTitleNotif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout parameters against the parent without attaching;
    // attachment is left to the explicit call below.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // No lookup is made for llParent: the root is reused directly, so this step cannot fail and
      // id is left unchanged. A failure on the next lookup therefore still reports tvDescNotif.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvDescNotif;
      TextView tvDescNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNotif == null) {
        break missingId;
      }

      id = R.id.tvTitleNotif;
      TextView tvTitleNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotif == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, imgBanner, llParent, tvDescNotif,
          tvTitleNotif);
    }
    // The message names the first child in the order imgBanner, tvDescNotif, tvTitleNotif whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
