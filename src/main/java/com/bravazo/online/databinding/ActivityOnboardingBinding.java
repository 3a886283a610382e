/*
 * Binds the activity_onboarding layout, rooted at a RelativeLayout, to typed fields including a
 * ViewPager2 and a CirclePageIndicator. Inflation routes through bind, which looks up seven child
 * ids in turn and throws NullPointerException naming the first missing one. The container field is
 * not looked up: it is the root itself, so the field and getRoot return the same object.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravazo.online.R;
import com.bravazo.online.utils.CirclePageIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMasuk;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  /**
   * Refers to the same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout llPoster;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final LinearLayout textLewati;

  @NonNull
  public final ViewPager2 viewpagerOnboarding;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnMasuk, @NonNull CirclePageIndicator circleIndicator,
      @NonNull RelativeLayout container, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout llPoster, @NonNull ProgressBar proGress,
      @NonNull LinearLayout textLewati, @NonNull ViewPager2 viewpagerOnboarding) {
    this.rootView = rootView;
    this.btnMasuk = btnMasuk;
    this.circleIndicator = circleIndicator;
    this.container = container;
    this.llBtn = llBtn;
    this.llPoster = llPoster;
    this.proGress = proGress;
    this.textLewati = textLewati;
    this.viewpagerOnboarding = viewpagerOnboarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params until the
    // explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break out of this block carries the id of the view
    // that was not found.
    missingId: {
      id = R.id.btnMasuk;
      LinearLayout btnMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnMasuk == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById skips the view it is given
      // and only searches below it. A root that is not a RelativeLayout throws ClassCastException
      // here, before the later lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llPoster;
      RelativeLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.textLewati;
      LinearLayout textLewati = ViewBindings.findChildViewById(rootView, id);
      if (textLewati == null) {
        break missingId;
      }

      id = R.id.viewpager_onboarding;
      // A view of another type under this id throws ClassCastException on assignment, not the
      // missing-view exception.
      ViewPager2 viewpagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboarding == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((RelativeLayout) rootView, btnMasuk, circleIndicator,
          container, llBtn, llPoster, proGress, textLewati, viewpagerOnboarding);
    }
    // For example, if llPoster is absent, the break happens with id equal to R.id.llPoster, so the
    // message names that resource even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
