/*
 * Ties the activity_account_ffi layout to typed fields, so callers reach its views without calling
 * findViewById. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up every child by id,
 * wraps the included app bar in its own LayoutAppbarBinding and hands the results to the private
 * constructor. A binding only holds references, and getRoot returns the layout's top
 * ConstraintLayout.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityAccountFfiBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBo;

  @NonNull
  public final AppCompatButton btnHelpCenter;

  @NonNull
  public final AppCompatButton btnMovieWatched;

  @NonNull
  public final AppCompatButton btnSettingFfi;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Holds the binding of the included app bar, not a view. bind builds it from the view with id
   * iAppBar, so that layout's children are reached through this field.
   */
  @NonNull
  public final LayoutAppbarBinding iAppBar;

  /**
   * Plain View fields keep children whose exact class this binding does not need; bind only checks
   * that they are present.
   */
  @NonNull
  public final View isShimmerCrewTitle2;

  @NonNull
  public final View isShimmerMovieWatched;

  @NonNull
  public final View isShimmerNameTitle;

  @NonNull
  public final View isShimmerPhone;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivPhoneCopy;

  @NonNull
  public final ShimmerFrameLayout shTvMovieWatched;

  @NonNull
  public final ShimmerFrameLayout shUserInfo;

  @NonNull
  public final SwipeRefreshLayout srlAccount;

  @NonNull
  public final TextView tvMovieWatched;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Each field is filled from the R.id constant of the same name, for example vDivider6 from
   * R.id.vDivider6. There are no fields for vDivider4 or vDivider5.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider6;

  @NonNull
  public final View vDivider7;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself checks nothing and only stores references.
   */
  private ActivityAccountFfiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBo, @NonNull AppCompatButton btnHelpCenter,
      @NonNull AppCompatButton btnMovieWatched, @NonNull AppCompatButton btnSettingFfi,
      @NonNull ConstraintLayout clUserInfo, @NonNull LayoutAppbarBinding iAppBar,
      @NonNull View isShimmerCrewTitle2, @NonNull View isShimmerMovieWatched,
      @NonNull View isShimmerNameTitle, @NonNull View isShimmerPhone, @NonNull ImageView ivEmailCopy,
      @NonNull ImageView ivPhoneCopy, @NonNull ShimmerFrameLayout shTvMovieWatched,
      @NonNull ShimmerFrameLayout shUserInfo, @NonNull SwipeRefreshLayout srlAccount,
      @NonNull TextView tvMovieWatched, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider6, @NonNull View vDivider7) {
    this.rootView = rootView;
    this.btnBo = btnBo;
    this.btnHelpCenter = btnHelpCenter;
    this.btnMovieWatched = btnMovieWatched;
    this.btnSettingFfi = btnSettingFfi;
    this.clUserInfo = clUserInfo;
    this.iAppBar = iAppBar;
    this.isShimmerCrewTitle2 = isShimmerCrewTitle2;
    this.isShimmerMovieWatched = isShimmerMovieWatched;
    this.isShimmerNameTitle = isShimmerNameTitle;
    this.isShimmerPhone = isShimmerPhone;
    this.ivEmailCopy = ivEmailCopy;
    this.ivPhoneCopy = ivPhoneCopy;
    this.shTvMovieWatched = shTvMovieWatched;
    this.shUserInfo = shUserInfo;
    this.srlAccount = srlAccount;
    this.tvMovieWatched = tvMovieWatched;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
  }

  /**
   * Returns the same object that was passed to bind as rootView, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityAccountFfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so the inflater uses the parent only
    // to build the root's layout params. Attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_account_ffi, parent, false);
    // Attaching by hand keeps the returned root equal to the inflated view. Calling inflate with
    // attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every required id below; otherwise bind throws.
   */
  @NonNull
  public static ActivityAccountFfiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out with id still set to that
    // view's id, and only a full pass reaches the return inside the block. Lookups run top to
    // bottom, so if both btnHelpCenter and tvUserName are missing, the error names btnHelpCenter.
    missingId: {
      id = R.id.btnBo;
      // The generic lookup takes its type from the variable. A view with the right id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      AppCompatButton btnBo = ViewBindings.findChildViewById(rootView, id);
      if (btnBo == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      AppCompatButton btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btnMovieWatched;
      AppCompatButton btnMovieWatched = ViewBindings.findChildViewById(rootView, id);
      if (btnMovieWatched == null) {
        break missingId;
      }

      id = R.id.btnSettingFfi;
      AppCompatButton btnSettingFfi = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingFfi == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iAppBar;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped only
      // after the null check, since the nested binding is built from this view.
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_iAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.isShimmerCrewTitle2;
      View isShimmerCrewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerCrewTitle2 == null) {
        break missingId;
      }

      id = R.id.isShimmerMovieWatched;
      View isShimmerMovieWatched = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerMovieWatched == null) {
        break missingId;
      }

      id = R.id.isShimmerNameTitle;
      View isShimmerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerNameTitle == null) {
        break missingId;
      }

      id = R.id.isShimmerPhone;
      View isShimmerPhone = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerPhone == null) {
        break missingId;
      }

      id = R.id.ivEmailCopy;
      ImageView ivEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCopy == null) {
        break missingId;
      }

      id = R.id.ivPhoneCopy;
      ImageView ivPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCopy == null) {
        break missingId;
      }

      id = R.id.shTvMovieWatched;
      ShimmerFrameLayout shTvMovieWatched = ViewBindings.findChildViewById(rootView, id);
      if (shTvMovieWatched == null) {
        break missingId;
      }

      id = R.id.shUserInfo;
      ShimmerFrameLayout shUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (shUserInfo == null) {
        break missingId;
      }

      id = R.id.srlAccount;
      SwipeRefreshLayout srlAccount = ViewBindings.findChildViewById(rootView, id);
      if (srlAccount == null) {
        break missingId;
      }

      id = R.id.tvMovieWatched;
      TextView tvMovieWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieWatched == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider6;
      View vDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider6 == null) {
        break missingId;
      }

      id = R.id.vDivider7;
      View vDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider7 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class fails
      // with ClassCastException even when every child view is present.
      return new ActivityAccountFfiBinding((ConstraintLayout) rootView, btnBo, btnHelpCenter,
          btnMovieWatched, btnSettingFfi, clUserInfo, binding_iAppBar, isShimmerCrewTitle2,
          isShimmerMovieWatched, isShimmerNameTitle, isShimmerPhone, ivEmailCopy, ivPhoneCopy,
          shTvMovieWatched, shUserInfo, srlAccount, tvMovieWatched, tvUserEmail, tvUserName,
          tvUserPhone, vDivider1, vDivider2, vDivider3, vDivider6, vDivider7);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example
    // com.bravazo.online:id/tvUserPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break in the block above, so id belongs to the lookup that failed.
    // This is the only way bind exits without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
