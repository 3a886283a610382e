/*
 * Gives typed, final references to the views of the activity_detail layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates that layout and
 * passes the root to bind. bind can also be called on its own, with a root that was inflated
 * elsewhere. bind looks up each required id beneath the root in a fixed order and stops at the
 * first id it cannot find, throwing a NullPointerException that names it, so a binding object
 * exists only when every view was found. The root itself must be a ConstraintLayout, because bind
 * casts it. Once built, the object holds no changing state: every field is final and is set once
 * by the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the root plus one field per looked-up view, each named after its layout id in camel case,
 * for example arrow_back_detail becomes arrowBackDetail. A field's declared type fixes which view
 * class its id must resolve to when bind runs.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and it is
   * the same object that container holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is non-null once the object exists, because bind stops before
   * construction if any lookup returns null; callers can use the fields without null checks.
   */
  @NonNull
  public final ImageView arrowBackDetail;

  @NonNull
  public final LinearLayout btnDaftarku;

  @NonNull
  public final LinearLayout btnGift;

  @NonNull
  public final LinearLayout btnHapus;

  @NonNull
  public final LinearLayout btnNonton;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTrailer;

  @NonNull
  public final LinearLayout btnorder;

  /**
   * Not found by id: bind fills it by casting the root view itself, so container and getRoot()
   * return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descPemain;

  @NonNull
  public final TextView descPenulis;

  @NonNull
  public final TextView descPerusahaan;

  @NonNull
  public final TextView descProducer;

  @NonNull
  public final TextView descRangkuman;

  @NonNull
  public final TextView descRating;

  @NonNull
  public final TextView descSutradara;

  @NonNull
  public final TextView descTgl;

  @NonNull
  public final ImageView imageTopDetail;

  /**
   * Declared as plain View, as are the other isShimmer fields and tvShimmerImage. bind therefore
   * accepts any view class under these ids, and callers get only View methods, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View isShimmerDuration;

  @NonNull
  public final View isShimmerGenre;

  @NonNull
  public final View isShimmerMoviePrice;

  @NonNull
  public final View isShimmerMovieTitle;

  @NonNull
  public final View isShimmerRating;

  @NonNull
  public final LinearLayout layinformasi;

  @NonNull
  public final LinearLayout layoutPreoder;

  @NonNull
  public final LinearLayout layoutPreoderSedang;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutseries;

  @NonNull
  public final LinearLayout llBtnDaftarku;

  @NonNull
  public final LinearLayout llBtnShare;

  @NonNull
  public final LinearLayout llBtnTrailer;

  @NonNull
  public final LinearLayout llBtnWatching;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llDirectorInfo;

  @NonNull
  public final LinearLayout llDurasiSewa;

  @NonNull
  public final LinearLayout llPemainInfo;

  @NonNull
  public final LinearLayout llProducerInfo;

  @NonNull
  public final LinearLayout llProgressResume;

  @NonNull
  public final LinearLayout llRatingInfo;

  @NonNull
  public final LinearLayout llTitleRangkuman;

  @NonNull
  public final LinearLayout llWritersInfo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progressResume;

  @NonNull
  public final RecyclerView recSeason;

  @NonNull
  public final RecyclerView recSeriesDetail;

  @NonNull
  public final ShimmerFrameLayout shDetail;

  @NonNull
  public final TextView textAgeRating;

  @NonNull
  public final TextView textDatePre;

  @NonNull
  public final TextView textDetik;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public final TextView textHari;

  @NonNull
  public final TextView textJam;

  @NonNull
  public final TextView textMenit;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPricePromo;

  @NonNull
  public final TextView textSedangTayang;

  @NonNull
  public final TextView textSegeraTayang;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titleInformasi;

  @NonNull
  public final TextView titlePemain;

  @NonNull
  public final TextView titlePenulis;

  @NonNull
  public final TextView titlePerusahaan;

  @NonNull
  public final TextView titleProducer;

  @NonNull
  public final TextView titleRangkuman;

  @NonNull
  public final TextView titleRating;

  @NonNull
  public final TextView titleSutradara;

  @NonNull
  public final TextView titleTgl;

  @NonNull
  public final TextView tvDurasiSewa;

  @NonNull
  public final View tvShimmerImage;

  @NonNull
  public final TextView tvTimeResume;

  @NonNull
  public final TextView tvUseVoucher;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * the constructor does not check its arguments itself. Adding a view means adding a field, a
   * parameter here, an assignment below, a lookup in bind and an argument in bind's constructor
   * call, all in matching positions. Many parameters share a type, so two swapped arguments would
   * still compile and bind the wrong views.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackDetail, @NonNull LinearLayout btnDaftarku,
      @NonNull LinearLayout btnGift, @NonNull LinearLayout btnHapus, @NonNull LinearLayout btnNonton,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnTrailer,
      @NonNull LinearLayout btnorder, @NonNull ConstraintLayout container,
      @NonNull TextView descPemain, @NonNull TextView descPenulis,
      @NonNull TextView descPerusahaan, @NonNull TextView descProducer,
      @NonNull TextView descRangkuman, @NonNull TextView descRating,
      @NonNull TextView descSutradara, @NonNull TextView descTgl,
      @NonNull ImageView imageTopDetail, @NonNull View isShimmerDuration,
      @NonNull View isShimmerGenre, @NonNull View isShimmerMoviePrice,
      @NonNull View isShimmerMovieTitle, @NonNull View isShimmerRating,
      @NonNull LinearLayout layinformasi, @NonNull LinearLayout layoutPreoder,
      @NonNull LinearLayout layoutPreoderSedang, @NonNull LinearLayout layoutTimer,
      @NonNull LinearLayout layoutseries, @NonNull LinearLayout llBtnDaftarku,
      @NonNull LinearLayout llBtnShare, @NonNull LinearLayout llBtnTrailer,
      @NonNull LinearLayout llBtnWatching, @NonNull LinearLayout llCompanyInfo,
      @NonNull LinearLayout llDirectorInfo, @NonNull LinearLayout llDurasiSewa,
      @NonNull LinearLayout llPemainInfo, @NonNull LinearLayout llProducerInfo,
      @NonNull LinearLayout llProgressResume, @NonNull LinearLayout llRatingInfo,
      @NonNull LinearLayout llTitleRangkuman, @NonNull LinearLayout llWritersInfo,
      @NonNull ImageView next, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar progressResume, @NonNull RecyclerView recSeason,
      @NonNull RecyclerView recSeriesDetail, @NonNull ShimmerFrameLayout shDetail,
      @NonNull TextView textAgeRating, @NonNull TextView textDatePre, @NonNull TextView textDetik,
      @NonNull TextView textDuration, @NonNull TextView textEpisode, @NonNull TextView textGenre,
      @NonNull TextView textHari, @NonNull TextView textJam, @NonNull TextView textMenit,
      @NonNull TextView textPrice, @NonNull TextView textPricePromo,
      @NonNull TextView textSedangTayang, @NonNull TextView textSegeraTayang,
      @NonNull TextView titleDetail, @NonNull TextView titleInformasi,
      @NonNull TextView titlePemain, @NonNull TextView titlePenulis,
      @NonNull TextView titlePerusahaan, @NonNull TextView titleProducer,
      @NonNull TextView titleRangkuman, @NonNull TextView titleRating,
      @NonNull TextView titleSutradara, @NonNull TextView titleTgl,
      @NonNull TextView tvDurasiSewa, @NonNull View tvShimmerImage,
      @NonNull TextView tvTimeResume, @NonNull TextView tvUseVoucher, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.arrowBackDetail = arrowBackDetail;
    this.btnDaftarku = btnDaftarku;
    this.btnGift = btnGift;
    this.btnHapus = btnHapus;
    this.btnNonton = btnNonton;
    this.btnShare = btnShare;
    this.btnTrailer = btnTrailer;
    this.btnorder = btnorder;
    // Receives the same object as rootView, because bind passes the root for both parameters.
    this.container = container;
    this.descPemain = descPemain;
    this.descPenulis = descPenulis;
    this.descPerusahaan = descPerusahaan;
    this.descProducer = descProducer;
    this.descRangkuman = descRangkuman;
    this.descRating = descRating;
    this.descSutradara = descSutradara;
    this.descTgl = descTgl;
    this.imageTopDetail = imageTopDetail;
    this.isShimmerDuration = isShimmerDuration;
    this.isShimmerGenre = isShimmerGenre;
    this.isShimmerMoviePrice = isShimmerMoviePrice;
    this.isShimmerMovieTitle = isShimmerMovieTitle;
    this.isShimmerRating = isShimmerRating;
    this.layinformasi = layinformasi;
    this.layoutPreoder = layoutPreoder;
    this.layoutPreoderSedang = layoutPreoderSedang;
    this.layoutTimer = layoutTimer;
    this.layoutseries = layoutseries;
    this.llBtnDaftarku = llBtnDaftarku;
    this.llBtnShare = llBtnShare;
    this.llBtnTrailer = llBtnTrailer;
    this.llBtnWatching = llBtnWatching;
    this.llCompanyInfo = llCompanyInfo;
    this.llDirectorInfo = llDirectorInfo;
    this.llDurasiSewa = llDurasiSewa;
    this.llPemainInfo = llPemainInfo;
    this.llProducerInfo = llProducerInfo;
    this.llProgressResume = llProgressResume;
    this.llRatingInfo = llRatingInfo;
    this.llTitleRangkuman = llTitleRangkuman;
    this.llWritersInfo = llWritersInfo;
    this.next = next;
    this.nsvContent = nsvContent;
    this.progressResume = progressResume;
    this.recSeason = recSeason;
    this.recSeriesDetail = recSeriesDetail;
    this.shDetail = shDetail;
    this.textAgeRating = textAgeRating;
    this.textDatePre = textDatePre;
    this.textDetik = textDetik;
    this.textDuration = textDuration;
    this.textEpisode = textEpisode;
    this.textGenre = textGenre;
    this.textHari = textHari;
    this.textJam = textJam;
    this.textMenit = textMenit;
    this.textPrice = textPrice;
    this.textPricePromo = textPricePromo;
    this.textSedangTayang = textSedangTayang;
    this.textSegeraTayang = textSegeraTayang;
    this.titleDetail = titleDetail;
    this.titleInformasi = titleInformasi;
    this.titlePemain = titlePemain;
    this.titlePenulis = titlePenulis;
    this.titlePerusahaan = titlePerusahaan;
    this.titleProducer = titleProducer;
    this.titleRangkuman = titleRangkuman;
    this.titleRating = titleRating;
    this.titleSutradara = titleSutradara;
    this.titleTgl = titleTgl;
    this.tvDurasiSewa = tvDurasiSewa;
    this.tvShimmerImage = tvShimmerImage;
    this.tvTimeResume = tvTimeResume;
    this.tvUseVoucher = tvUseVoucher;
    // After this assignment every field is set; there is no later setup step, so the object is
    // ready as soon as bind returns it.
    this.tvWatch = tvWatch;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than ViewBinding's View, so callers can
   * hand it to setContentView or use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the root element are
   * not turned into LayoutParams. That suits a view given to something that sets its own
   * LayoutParams, such as an Activity's setContentView.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With null and true, addView is called on
   * null and a NullPointerException is thrown after inflation.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so that inflate
    // returns the layout's own root rather than parent, which is what bind needs. Passing parent
    // still lets the root's LayoutParams be built from its layout_ attributes for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching is done by hand after inflation, and addView with a single argument places the
    // root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads rely on bind for the lookups. A missing id surfaces here as bind's
    // NullPointerException, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a root that is already inflated, for example one inflated by another
   * path. Every view is required and there is no optional lookup, so a layout that lacks any of
   * these ids cannot be bound at all.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which is how the throw below can report it.
    int id;
    // Labelled block used as the single exit for every failed lookup: a break jumps past the
    // return straight to the throw, so only a complete set of views ever reaches the constructor.
    missingId: {
      // findChildViewById searches the views below rootView, skipping rootView itself, and returns
      // null when nothing has this id. The result is cast to the variable's type on assignment, so
      // an id placed on a view of another class fails with ClassCastException, not with the
      // missing-id error.
      id = R.id.arrow_back_detail;
      ImageView arrowBackDetail = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure test for each view; the same steps of setting id,
      // looking up and breaking on null repeat for every view below.
      if (arrowBackDetail == null) {
        break missingId;
      }

      id = R.id.btnDaftarku;
      LinearLayout btnDaftarku = ViewBindings.findChildViewById(rootView, id);
      if (btnDaftarku == null) {
        break missingId;
      }

      id = R.id.btnGift;
      LinearLayout btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnHapus;
      LinearLayout btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btnNonton;
      LinearLayout btnNonton = ViewBindings.findChildViewById(rootView, id);
      if (btnNonton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTrailer;
      LinearLayout btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.btnorder;
      LinearLayout btnorder = ViewBindings.findChildViewById(rootView, id);
      if (btnorder == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, cast to ConstraintLayout. A root
      // of another class throws ClassCastException here, unless one of the eight lookups above has
      // already failed and broken out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the same order as the constructor's parameters, which makes the final call
      // easy to check against the field list. When several ids are absent, this order also decides
      // which one is reported, since only the first missing id is named.
      id = R.id.descPemain;
      TextView descPemain = ViewBindings.findChildViewById(rootView, id);
      if (descPemain == null) {
        break missingId;
      }

      id = R.id.descPenulis;
      TextView descPenulis = ViewBindings.findChildViewById(rootView, id);
      if (descPenulis == null) {
        break missingId;
      }

      id = R.id.descPerusahaan;
      TextView descPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (descPerusahaan == null) {
        break missingId;
      }

      id = R.id.descProducer;
      TextView descProducer = ViewBindings.findChildViewById(rootView, id);
      if (descProducer == null) {
        break missingId;
      }

      id = R.id.descRangkuman;
      TextView descRangkuman = ViewBindings.findChildViewById(rootView, id);
      if (descRangkuman == null) {
        break missingId;
      }

      id = R.id.descRating;
      TextView descRating = ViewBindings.findChildViewById(rootView, id);
      if (descRating == null) {
        break missingId;
      }

      id = R.id.descSutradara;
      TextView descSutradara = ViewBindings.findChildViewById(rootView, id);
      if (descSutradara == null) {
        break missingId;
      }

      id = R.id.descTgl;
      TextView descTgl = ViewBindings.findChildViewById(rootView, id);
      if (descTgl == null) {
        break missingId;
      }

      id = R.id.image_top_detail;
      ImageView imageTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageTopDetail == null) {
        break missingId;
      }

      // The shimmer placeholder views are taken as plain View, so no narrowing cast can fail for
      // these ids; only their absence stops the bind.
      id = R.id.isShimmerDuration;
      View isShimmerDuration = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDuration == null) {
        break missingId;
      }

      id = R.id.isShimmerGenre;
      View isShimmerGenre = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerGenre == null) {
        break missingId;
      }

      id = R.id.isShimmerMoviePrice;
      View isShimmerMoviePrice = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerMoviePrice == null) {
        break missingId;
      }

      id = R.id.isShimmerMovieTitle;
      View isShimmerMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerMovieTitle == null) {
        break missingId;
      }

      id = R.id.isShimmerRating;
      View isShimmerRating = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerRating == null) {
        break missingId;
      }

      id = R.id.layinformasi;
      LinearLayout layinformasi = ViewBindings.findChildViewById(rootView, id);
      if (layinformasi == null) {
        break missingId;
      }

      id = R.id.layout_preoder;
      LinearLayout layoutPreoder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreoder == null) {
        break missingId;
      }

      id = R.id.layout_preoder_sedang;
      LinearLayout layoutPreoderSedang = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreoderSedang == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layoutseries;
      LinearLayout layoutseries = ViewBindings.findChildViewById(rootView, id);
      if (layoutseries == null) {
        break missingId;
      }

      id = R.id.llBtnDaftarku;
      LinearLayout llBtnDaftarku = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDaftarku == null) {
        break missingId;
      }

      id = R.id.llBtnShare;
      LinearLayout llBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShare == null) {
        break missingId;
      }

      id = R.id.llBtnTrailer;
      LinearLayout llBtnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTrailer == null) {
        break missingId;
      }

      id = R.id.llBtnWatching;
      LinearLayout llBtnWatching = ViewBindings.findChildViewById(rootView, id);
      if (llBtnWatching == null) {
        break missingId;
      }

      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.llDirectorInfo;
      LinearLayout llDirectorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDirectorInfo == null) {
        break missingId;
      }

      id = R.id.llDurasiSewa;
      LinearLayout llDurasiSewa = ViewBindings.findChildViewById(rootView, id);
      if (llDurasiSewa == null) {
        break missingId;
      }

      id = R.id.llPemainInfo;
      LinearLayout llPemainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPemainInfo == null) {
        break missingId;
      }

      id = R.id.llProducerInfo;
      LinearLayout llProducerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProducerInfo == null) {
        break missingId;
      }

      id = R.id.llProgressResume;
      LinearLayout llProgressResume = ViewBindings.findChildViewById(rootView, id);
      if (llProgressResume == null) {
        break missingId;
      }

      id = R.id.llRatingInfo;
      LinearLayout llRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRatingInfo == null) {
        break missingId;
      }

      id = R.id.llTitleRangkuman;
      LinearLayout llTitleRangkuman = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRangkuman == null) {
        break missingId;
      }

      id = R.id.llWritersInfo;
      LinearLayout llWritersInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWritersInfo == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Lookups are not limited to direct children of the root: views nested inside this scroll
      // view or any other container are found the same way, because each child's findViewById
      // searches its own subtree.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.progressResume;
      ProgressBar progressResume = ViewBindings.findChildViewById(rootView, id);
      if (progressResume == null) {
        break missingId;
      }

      // Only the RecyclerView widgets are obtained here. No adapter or layout manager is set by
      // this class, so the caller must attach both before any items appear.
      id = R.id.rec_season;
      RecyclerView recSeason = ViewBindings.findChildViewById(rootView, id);
      if (recSeason == null) {
        break missingId;
      }

      id = R.id.rec_series_detail;
      RecyclerView recSeriesDetail = ViewBindings.findChildViewById(rootView, id);
      if (recSeriesDetail == null) {
        break missingId;
      }

      // The ShimmerFrameLayout from the Shimmer library is bound like any other view; this class
      // neither starts nor stops its shimmer, which is left to callers through the shDetail field.
      id = R.id.sh_detail;
      ShimmerFrameLayout shDetail = ViewBindings.findChildViewById(rootView, id);
      if (shDetail == null) {
        break missingId;
      }

      id = R.id.textAgeRating;
      TextView textAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRating == null) {
        break missingId;
      }

      id = R.id.textDatePre;
      TextView textDatePre = ViewBindings.findChildViewById(rootView, id);
      if (textDatePre == null) {
        break missingId;
      }

      id = R.id.textDetik;
      TextView textDetik = ViewBindings.findChildViewById(rootView, id);
      if (textDetik == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textEpisode;
      TextView textEpisode = ViewBindings.findChildViewById(rootView, id);
      if (textEpisode == null) {
        break missingId;
      }

      id = R.id.textGenre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      id = R.id.textHari;
      TextView textHari = ViewBindings.findChildViewById(rootView, id);
      if (textHari == null) {
        break missingId;
      }

      id = R.id.textJam;
      TextView textJam = ViewBindings.findChildViewById(rootView, id);
      if (textJam == null) {
        break missingId;
      }

      id = R.id.textMenit;
      TextView textMenit = ViewBindings.findChildViewById(rootView, id);
      if (textMenit == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPricePromo;
      TextView textPricePromo = ViewBindings.findChildViewById(rootView, id);
      if (textPricePromo == null) {
        break missingId;
      }

      id = R.id.textSedangTayang;
      TextView textSedangTayang = ViewBindings.findChildViewById(rootView, id);
      if (textSedangTayang == null) {
        break missingId;
      }

      id = R.id.textSegeraTayang;
      TextView textSegeraTayang = ViewBindings.findChildViewById(rootView, id);
      if (textSegeraTayang == null) {
        break missingId;
      }

      id = R.id.titleDetail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.titleInformasi;
      TextView titleInformasi = ViewBindings.findChildViewById(rootView, id);
      if (titleInformasi == null) {
        break missingId;
      }

      id = R.id.titlePemain;
      TextView titlePemain = ViewBindings.findChildViewById(rootView, id);
      if (titlePemain == null) {
        break missingId;
      }

      id = R.id.titlePenulis;
      TextView titlePenulis = ViewBindings.findChildViewById(rootView, id);
      if (titlePenulis == null) {
        break missingId;
      }

      id = R.id.titlePerusahaan;
      TextView titlePerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (titlePerusahaan == null) {
        break missingId;
      }

      id = R.id.titleProducer;
      TextView titleProducer = ViewBindings.findChildViewById(rootView, id);
      if (titleProducer == null) {
        break missingId;
      }

      id = R.id.titleRangkuman;
      TextView titleRangkuman = ViewBindings.findChildViewById(rootView, id);
      if (titleRangkuman == null) {
        break missingId;
      }

      id = R.id.titleRating;
      TextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      id = R.id.titleSutradara;
      TextView titleSutradara = ViewBindings.findChildViewById(rootView, id);
      if (titleSutradara == null) {
        break missingId;
      }

      id = R.id.titleTgl;
      TextView titleTgl = ViewBindings.findChildViewById(rootView, id);
      if (titleTgl == null) {
        break missingId;
      }

      id = R.id.tvDurasiSewa;
      TextView tvDurasiSewa = ViewBindings.findChildViewById(rootView, id);
      if (tvDurasiSewa == null) {
        break missingId;
      }

      // Also taken as plain View, although it sits among TextView lookups, so a view of any class
      // with this id binds.
      id = R.id.tvShimmerImage;
      View tvShimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerImage == null) {
        break missingId;
      }

      id = R.id.tvTimeResume;
      TextView tvTimeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeResume == null) {
        break missingId;
      }

      id = R.id.tvUseVoucher;
      TextView tvUseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVoucher == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means no break was taken, so every local holds a
      // non-null view of its declared type.
      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Passes the root twice, once cast for the private root field and once as container, in the
      // constructor's parameter order. This cast cannot fail, because the same cast already
      // succeeded when container was assigned.
      return new ActivityDetailBinding((ConstraintLayout) rootView, arrowBackDetail, btnDaftarku,
          btnGift, btnHapus, btnNonton, btnShare, btnTrailer, btnorder, container, descPemain,
          descPenulis, descPerusahaan, descProducer, descRangkuman, descRating, descSutradara,
          descTgl, imageTopDetail, isShimmerDuration, isShimmerGenre, isShimmerMoviePrice,
          isShimmerMovieTitle, isShimmerRating, layinformasi, layoutPreoder, layoutPreoderSedang,
          layoutTimer, layoutseries, llBtnDaftarku, llBtnShare, llBtnTrailer, llBtnWatching,
          llCompanyInfo, llDirectorInfo, llDurasiSewa, llPemainInfo, llProducerInfo,
          llProgressResume, llRatingInfo, llTitleRangkuman, llWritersInfo, next, nsvContent,
          progressResume, recSeason, recSeriesDetail, shDetail, textAgeRating, textDatePre,
          textDetik, textDuration, textEpisode, textGenre, textHari, textJam, textMenit,
          textPrice, textPricePromo, textSedangTayang, textSegeraTayang, titleDetail,
          titleInformasi, titlePemain, titlePenulis, titlePerusahaan, titleProducer, titleRangkuman,
          titleRating, titleSutradara, titleTgl, tvDurasiSewa, tvShimmerImage, tvTimeResume,
          tvUseVoucher, tvWatch);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that number into its full name in package:type/entry form, so a failure on the last lookup
    // gives a name ending in :id/tvWatch.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. The message carries the resource name, so the absent view can be found in the layout
    // without looking up a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
