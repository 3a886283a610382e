/*
 * Binds the popup_biodata_not_completed layout, a LinearLayout root with a button, two images and
 * a progress bar, and exposes the root a second time as clRootConfirmPopup. inflate inflates the
 * layout and calls bind. bind checks each required child in turn and throws at the first one that
 * is absent.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupBiodataNotCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompleted;

  /**
   * Same reference as rootView, taken from a cast in bind and not from a lookup.
   */
  @NonNull
  public final LinearLayout clRootConfirmPopup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ProgressBar pbVerifEmail;

  private PopupBiodataNotCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompleted, @NonNull LinearLayout clRootConfirmPopup,
      @NonNull ImageView close, @NonNull ImageView imgProfile, @NonNull ProgressBar pbVerifEmail) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.close = close;
    this.imgProfile = imgProfile;
    this.pbVerifEmail = pbVerifEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBiodataNotCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBiodataNotCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_biodata_not_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBiodataNotCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCompleted;
      Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      // This cast sits after the btnCompleted lookup, so a wrong root type is only detected once
      // the button has been found.
      LinearLayout clRootConfirmPopup = (LinearLayout) rootView;

      // This id comes from a different package's R class than the other lookups, so the layout's
      // close view must carry that id and not one declared by this app.
      id = com.brightcove.cast.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.pbVerifEmail;
      ProgressBar pbVerifEmail = ViewBindings.findChildViewById(rootView, id);
      if (pbVerifEmail == null) {
        break missingId;
      }

      return new PopupBiodataNotCompletedBinding((LinearLayout) rootView, btnCompleted,
          clRootConfirmPopup, close, imgProfile, pbVerifEmail);
    }
    // id holds the last id tried, which may be the close id from the other R class, and
    // getResourceName resolves it the same way as the others.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
