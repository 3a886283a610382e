/*
 * Binds the home screen layout, fragment_home, to twenty-four typed child fields plus its
 * ConstraintLayout root. The fields cover image views and buttons, four text buttons, several
 * LinearLayouts, four RecyclerViews, two scroll containers, a CarouselView and a
 * ShimmerFrameLayout. Both inflate overloads end in bind. bind checks every child in alphabetical
 * field order and either builds the binding or throws an exception naming the first missing ID.
 * Callers take the root from getRoot and reach each child through its public final field.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.bravazo.online.presentation.widget.CarouselView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDrama;

  @NonNull
  public final ImageView back;

  /**
   * A view type from the app's own presentation.widget package, so changes to that class's type
   * affect this lookup and the field's type.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageButton imgNotification;

  @NonNull
  public final ImageButton imgVoucher;

  @NonNull
  public final LinearLayout layoutDrama;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final RecyclerView recDramaHome;

  /**
   * One of four RecyclerView fields; each is looked up separately, and any one missing stops the
   * whole bind.
   */
  @NonNull
  public final RecyclerView recIndicator;

  @NonNull
  public final RecyclerView recTerbaru;

  @NonNull
  public final RecyclerView rvResumePlay;

  /**
   * A NestedScrollView, while scrollTitle is a HorizontalScrollView. The two scroll fields use
   * different types, so the layout must match each one.
   */
  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final HorizontalScrollView scrollTitle;

  /**
   * Comes from the Facebook Shimmer library, and the layout must declare this view with that type.
   */
  @NonNull
  public final ShimmerFrameLayout shHome;

  @NonNull
  public final Button textPaket;

  @NonNull
  public final Button textSemua;

  @NonNull
  public final Button textSeries;

  @NonNull
  public final Button textSpecial;

  @NonNull
  public final TextView titleDrama;

  @NonNull
  public final TextView tvTitleResumePlay;

  /**
   * Private, so every instance comes from bind with all twenty-five references already checked for
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDrama,
      @NonNull ImageView back, @NonNull CarouselView carouselView, @NonNull ImageView imgBanner,
      @NonNull ImageButton imgNotification, @NonNull ImageButton imgVoucher,
      @NonNull LinearLayout layoutDrama, @NonNull LinearLayout layoutHome,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTopBar,
      @NonNull LinearLayout llLoad, @NonNull RecyclerView recDramaHome,
      @NonNull RecyclerView recIndicator, @NonNull RecyclerView recTerbaru,
      @NonNull RecyclerView rvResumePlay, @NonNull NestedScrollView scrollHome,
      @NonNull HorizontalScrollView scrollTitle, @NonNull ShimmerFrameLayout shHome,
      @NonNull Button textPaket, @NonNull Button textSemua, @NonNull Button textSeries,
      @NonNull Button textSpecial, @NonNull TextView titleDrama,
      @NonNull TextView tvTitleResumePlay) {
    this.rootView = rootView;
    this.arrowDrama = arrowDrama;
    this.back = back;
    this.carouselView = carouselView;
    this.imgBanner = imgBanner;
    this.imgNotification = imgNotification;
    this.imgVoucher = imgVoucher;
    this.layoutDrama = layoutDrama;
    this.layoutHome = layoutHome;
    this.layoutTitle = layoutTitle;
    this.layoutTopBar = layoutTopBar;
    this.llLoad = llLoad;
    this.recDramaHome = recDramaHome;
    this.recIndicator = recIndicator;
    this.recTerbaru = recTerbaru;
    this.rvResumePlay = rvResumePlay;
    this.scrollHome = scrollHome;
    this.scrollTitle = scrollTitle;
    this.shHome = shHome;
    this.textPaket = textPaket;
    this.textSemua = textSemua;
    this.textSeries = textSeries;
    this.textSpecial = textSpecial;
    this.titleDrama = titleDrama;
    this.tvTitleResumePlay = tvTitleResumePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done here with addView. This
    // keeps the tree bind receives the same whether or not it is attached. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each of the twenty-four lookups, id is updated so that a break leaves it holding the
    // ID that returned null. The order is arrowDrama first and tvTitleResumePlay last, so a layout
    // missing both back and shHome reports back.
    missingId: {
      id = R.id.arrowDrama;
      ImageView arrowDrama = ViewBindings.findChildViewById(rootView, id);
      if (arrowDrama == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The only ID here written in snake case (carousel_view), while the field is camel case.
      // Renaming the view in the layout means changing this constant.
      id = R.id.carousel_view;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageButton imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageButton imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.layoutDrama;
      LinearLayout layoutDrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrama == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llLoad;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.recDramaHome;
      RecyclerView recDramaHome = ViewBindings.findChildViewById(rootView, id);
      if (recDramaHome == null) {
        break missingId;
      }

      id = R.id.recIndicator;
      RecyclerView recIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recIndicator == null) {
        break missingId;
      }

      id = R.id.recTerbaru;
      RecyclerView recTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (recTerbaru == null) {
        break missingId;
      }

      id = R.id.rvResumePlay;
      RecyclerView rvResumePlay = ViewBindings.findChildViewById(rootView, id);
      if (rvResumePlay == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      HorizontalScrollView scrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollTitle == null) {
        break missingId;
      }

      // The lookup's result is assigned to a ShimmerFrameLayout variable, so a view with this ID
      // of a different class fails with ClassCastException rather than the missing-view exception.
      id = R.id.shHome;
      ShimmerFrameLayout shHome = ViewBindings.findChildViewById(rootView, id);
      if (shHome == null) {
        break missingId;
      }

      id = R.id.textPaket;
      Button textPaket = ViewBindings.findChildViewById(rootView, id);
      if (textPaket == null) {
        break missingId;
      }

      id = R.id.textSemua;
      Button textSemua = ViewBindings.findChildViewById(rootView, id);
      if (textSemua == null) {
        break missingId;
      }

      id = R.id.textSeries;
      Button textSeries = ViewBindings.findChildViewById(rootView, id);
      if (textSeries == null) {
        break missingId;
      }

      id = R.id.textSpecial;
      Button textSpecial = ViewBindings.findChildViewById(rootView, id);
      if (textSpecial == null) {
        break missingId;
      }

      id = R.id.titleDrama;
      TextView titleDrama = ViewBindings.findChildViewById(rootView, id);
      if (titleDrama == null) {
        break missingId;
      }

      id = R.id.tvTitleResumePlay;
      TextView tvTitleResumePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResumePlay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if fragment_home's root is not a ConstraintLayout.
      // The argument order must match the constructor's parameter order exactly, since several
      // neighbouring parameters share a type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arrowDrama, back, carouselView,
          imgBanner, imgNotification, imgVoucher, layoutDrama, layoutHome, layoutTitle, layoutTopBar,
          llLoad, recDramaHome, recIndicator, recTerbaru, rvResumePlay, scrollHome, scrollTitle,
          shHome, textPaket, textSemua, textSeries, textSpecial, titleDrama, tvTitleResumePlay);
    }
    // Only reached after a break. Only the first missing view is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
