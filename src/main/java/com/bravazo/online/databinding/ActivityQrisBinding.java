package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Binds activity_qris, which exposes only its root and one button container.
 */
public final class ActivityQrisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLanjutkanPembayaran;

  private ActivityQrisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLanjutkanPembayaran) {
    this.rootView = rootView;
    this.btnLanjutkanPembayaran = btnLanjutkanPembayaran;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qris, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required view, so it is the only possible cause of the error below.
      id = R.id.btnLanjutkanPembayaran;
      LinearLayout btnLanjutkanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkanPembayaran == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ActivityQrisBinding((RelativeLayout) rootView, btnLanjutkanPembayaran);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
