/*
 * Binds the onboarding layout's root and its two required child views to typed final fields:
 * inflate inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind, which either returns a binding or throws naming the first missing view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvOnboardingInfo;

  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgBanner,
      @NonNull TextView tvOnboardingInfo) {
    this.rootView = rootView;
    this.container = container;
    this.imgBanner = imgBanner;
    this.tvOnboardingInfo = tvOnboardingInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView instead, so bind receives the layout root rather than
    // the parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting the root first means a root of another class throws ClassCastException before any
      // child lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvOnboardingInfo;
      TextView tvOnboardingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingInfo == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((RelativeLayout) rootView, container, imgBanner,
          tvOnboardingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
