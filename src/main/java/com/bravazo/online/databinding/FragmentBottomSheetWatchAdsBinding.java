/*
 * Gives typed access to the views of the watch-ads bottom sheet layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * thirteen children in a fixed order and builds an instance only when all are found. If one is
 * missing, it throws NullPointerException naming the ID that was absent. Callers read the public
 * fields for the close image, the next button with its progress bar, the two radio-button choices
 * and their text views.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetWatchAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the layout entry with this ID must be an ImageView or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clWatchAds;

  @NonNull
  public final ConstraintLayout clWatchWithoutAds;

  @NonNull
  public final ProgressBar pbNext;

  @NonNull
  public final RadioButton rbWatchAds;

  @NonNull
  public final RadioButton rbWatchWithoutAds;

  @NonNull
  public final TextView tvWatchAds;

  @NonNull
  public final TextView tvWatchAdsFree;

  @NonNull
  public final TextView tvWatchWithoutAds;

  @NonNull
  public final TextView tvWatchWithoutAdsPrice;

  @NonNull
  public final TextView tvWatchWithoutAdsPricePromo;

  /**
   * The constructor is private, so only bind creates instances, and it passes views only after
   * each null check has passed.
   */
  private FragmentBottomSheetWatchAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout clNext, @NonNull ConstraintLayout clWatchAds,
      @NonNull ConstraintLayout clWatchWithoutAds, @NonNull ProgressBar pbNext,
      @NonNull RadioButton rbWatchAds, @NonNull RadioButton rbWatchWithoutAds,
      @NonNull TextView tvWatchAds, @NonNull TextView tvWatchAdsFree,
      @NonNull TextView tvWatchWithoutAds, @NonNull TextView tvWatchWithoutAdsPrice,
      @NonNull TextView tvWatchWithoutAdsPricePromo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.clNext = clNext;
    this.clWatchAds = clWatchAds;
    this.clWatchWithoutAds = clWatchWithoutAds;
    this.pbNext = pbNext;
    this.rbWatchAds = rbWatchAds;
    this.rbWatchWithoutAds = rbWatchWithoutAds;
    this.tvWatchAds = tvWatchAds;
    this.tvWatchAdsFree = tvWatchAdsFree;
    this.tvWatchWithoutAds = tvWatchWithoutAds;
    this.tvWatchWithoutAdsPrice = tvWatchWithoutAdsPrice;
    this.tvWatchWithoutAdsPricePromo = tvWatchWithoutAdsPricePromo;
  }

  /**
   * Returns LinearLayout instead of View, as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because doing so would return the parent instead of
    // the inflated root. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_watch_ads, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetWatchAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first view that was not
    // found. Later IDs are never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.clWatchAds;
      ConstraintLayout clWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAds == null) {
        break missingId;
      }

      id = R.id.clWatchWithoutAds;
      ConstraintLayout clWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (clWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.pbNext;
      ProgressBar pbNext = ViewBindings.findChildViewById(rootView, id);
      if (pbNext == null) {
        break missingId;
      }

      // The two radio buttons are found independently of each other, and bind does not link them
      // or set either one's checked state.
      id = R.id.rbWatchAds;
      RadioButton rbWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchAds == null) {
        break missingId;
      }

      id = R.id.rbWatchWithoutAds;
      RadioButton rbWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      id = R.id.tvWatchAdsFree;
      TextView tvWatchAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdsFree == null) {
        break missingId;
      }

      id = R.id.tvWatchWithoutAds;
      TextView tvWatchWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchWithoutAds == null) {
        break missingId;
      }

      id = R.id.tvWatchWithoutAdsPrice;
      TextView tvWatchWithoutAdsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchWithoutAdsPrice == null) {
        break missingId;
      }

      id = R.id.tvWatchWithoutAdsPricePromo;
      TextView tvWatchWithoutAdsPricePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchWithoutAdsPricePromo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views. A root that is not a
      // LinearLayout throws ClassCastException on this cast.
      return new FragmentBottomSheetWatchAdsBinding((LinearLayout) rootView, btnClose, btnNext,
          clNext, clWatchAds, clWatchWithoutAds, pbNext, rbWatchAds, rbWatchWithoutAds, tvWatchAds,
          tvWatchAdsFree, tvWatchWithoutAds, tvWatchWithoutAdsPrice, tvWatchWithoutAdsPricePromo);
    }
    // For example, if clWatchAds is absent, the fourth check breaks with id equal to
    // R.id.clWatchAds. The resource name of that ID is added to the message, and the remaining
    // nine lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
