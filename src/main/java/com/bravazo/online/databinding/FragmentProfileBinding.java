/*
 * Binds the profile layout's child views to typed final fields so callers reach them without their
 * own lookups. Either inflate overload inflates the layout detached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up every required child by ID in a fixed order
 * and hands them all to the private constructor. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException naming its resource ID, so a returned binding has every
 * field set. The binding holds view references only and keeps no other state.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Each field is final and set once in the constructor, and the constructor is private, so
 * instances come only from inflate or bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant whose ID has the same name, filled by the lookup with
   * that ID in bind.
   */
  @NonNull
  public final TextView akunName;

  @NonNull
  public final AppCompatButton btnAbout;

  @NonNull
  public final AppCompatButton btnAccountInfo;

  @NonNull
  public final AppCompatButton btnCompleted;

  @NonNull
  public final AppCompatButton btnHelpCenter;

  /**
   * Declared as Button, so the view at this ID must be a Button or a subclass of it; the check
   * happens in bind.
   */
  @NonNull
  public final Button btnMasukAkun;

  @NonNull
  public final AppCompatButton btnOurValue;

  @NonNull
  public final AppCompatButton btnPrivacy;

  @NonNull
  public final AppCompatButton btnTerms;

  @NonNull
  public final AppCompatButton btnTransactionHistory;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final AppCompatButton btnVoucher;

  @NonNull
  public final LinearLayout cardNotsign;

  @NonNull
  public final ConstraintLayout clAccountButtonAfterLogin;

  @NonNull
  public final ConstraintLayout clBeforeVerify;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clNoteCompleted;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVoucher;

  /**
   * Typed as plain View, so any widget class at this ID binds; the vDivider fields below work the
   * same way.
   */
  @NonNull
  public final View dividerAccountInfo;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivPhoneCopy;

  @NonNull
  public final ImageView ivProfileNotCompleted;

  @NonNull
  public final ProgressBar pbNotCompleted;

  @NonNull
  public final ProgressBar pbVerify;

  /**
   * Bound from the ID spelled proGress; the field, the lookup variable and the R.id name all use
   * that exact spelling.
   */
  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textVoucherSaya;

  @NonNull
  public final TextView textVouchertersedia;

  @NonNull
  public final TextView titleAkun;

  @NonNull
  public final TextView tvBeforeVerifyDesc;

  @NonNull
  public final TextView tvBeforeVerifyPhone;

  @NonNull
  public final TextView tvTitleNotCompleted;

  @NonNull
  public final TextView tvTitleNotCompletedDesc;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View vDivider10;

  @NonNull
  public final View vDivider11;

  @NonNull
  public final View vDivider12;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider6;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider8;

  @NonNull
  public final View vDivider9;

  @NonNull
  public final LinearLayout vcSaya;

  /**
   * Only bind calls this, passing the root and then the 47 children in the same order as the
   * fields. Many neighbouring parameters share a type, such as the run of AppCompatButton and the
   * View dividers, so swapping two arguments still compiles and quietly binds a field to the wrong
   * view. Keep parameter order, assignments, lookups and the call in bind in step when adding or
   * renaming a view.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView akunName,
      @NonNull AppCompatButton btnAbout, @NonNull AppCompatButton btnAccountInfo,
      @NonNull AppCompatButton btnCompleted, @NonNull AppCompatButton btnHelpCenter,
      @NonNull Button btnMasukAkun, @NonNull AppCompatButton btnOurValue,
      @NonNull AppCompatButton btnPrivacy, @NonNull AppCompatButton btnTerms,
      @NonNull AppCompatButton btnTransactionHistory, @NonNull AppCompatButton btnVerify,
      @NonNull AppCompatButton btnVoucher, @NonNull LinearLayout cardNotsign,
      @NonNull ConstraintLayout clAccountButtonAfterLogin,
      @NonNull ConstraintLayout clBeforeVerify, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clNoteCompleted, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clVoucher, @NonNull View dividerAccountInfo,
      @NonNull ImageView imgEdit, @NonNull ImageView ivEmailCopy, @NonNull ImageView ivPhoneCopy,
      @NonNull ImageView ivProfileNotCompleted, @NonNull ProgressBar pbNotCompleted,
      @NonNull ProgressBar pbVerify, @NonNull ProgressBar proGress, @NonNull TextView textEmail,
      @NonNull TextView textLogout, @NonNull TextView textPhone,
      @NonNull TextView textVoucherSaya, @NonNull TextView textVouchertersedia,
      @NonNull TextView titleAkun, @NonNull TextView tvBeforeVerifyDesc,
      @NonNull TextView tvBeforeVerifyPhone, @NonNull TextView tvTitleNotCompleted,
      @NonNull TextView tvTitleNotCompletedDesc, @NonNull TextView tvVersionName,
      @NonNull View vDivider10, @NonNull View vDivider11, @NonNull View vDivider12,
      @NonNull View vDivider4, @NonNull View vDivider6, @NonNull View vDivider7,
      @NonNull View vDivider8, @NonNull View vDivider9, @NonNull LinearLayout vcSaya) {
    // Plain assignments with no checks; the @NonNull promise rests on bind having rejected every
    // null lookup before calling here.
    this.rootView = rootView;
    this.akunName = akunName;
    this.btnAbout = btnAbout;
    this.btnAccountInfo = btnAccountInfo;
    this.btnCompleted = btnCompleted;
    this.btnHelpCenter = btnHelpCenter;
    this.btnMasukAkun = btnMasukAkun;
    this.btnOurValue = btnOurValue;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.btnTransactionHistory = btnTransactionHistory;
    this.btnVerify = btnVerify;
    this.btnVoucher = btnVoucher;
    this.cardNotsign = cardNotsign;
    this.clAccountButtonAfterLogin = clAccountButtonAfterLogin;
    this.clBeforeVerify = clBeforeVerify;
    this.clEmail = clEmail;
    this.clNoteCompleted = clNoteCompleted;
    this.clPhone = clPhone;
    this.clVoucher = clVoucher;
    this.dividerAccountInfo = dividerAccountInfo;
    this.imgEdit = imgEdit;
    this.ivEmailCopy = ivEmailCopy;
    this.ivPhoneCopy = ivPhoneCopy;
    this.ivProfileNotCompleted = ivProfileNotCompleted;
    this.pbNotCompleted = pbNotCompleted;
    this.pbVerify = pbVerify;
    this.proGress = proGress;
    this.textEmail = textEmail;
    this.textLogout = textLogout;
    this.textPhone = textPhone;
    this.textVoucherSaya = textVoucherSaya;
    this.textVouchertersedia = textVouchertersedia;
    this.titleAkun = titleAkun;
    this.tvBeforeVerifyDesc = tvBeforeVerifyDesc;
    this.tvBeforeVerifyPhone = tvBeforeVerifyPhone;
    this.tvTitleNotCompleted = tvTitleNotCompleted;
    this.tvTitleNotCompletedDesc = tvTitleNotCompletedDesc;
    this.tvVersionName = tvVersionName;
    this.vDivider10 = vDivider10;
    this.vDivider11 = vDivider11;
    this.vDivider12 = vDivider12;
    this.vDivider4 = vDivider4;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
    this.vDivider9 = vDivider9;
    this.vcSaya = vcSaya;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself. When the binding was inflated without attaching, a host must
    // add this view to its hierarchy to show it.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against a container and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards with addView, because inflating with true would
    // return the parent rather than the layout root that bind needs. Passing the parent still lets
    // the root get layout params suited to it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required view throws while its root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // arriving at the error path with id still holding the failing view's ID.
    missingId: {
      // Lookups run in character-code order of the ID names, which decides which view is reported
      // when several are absent: only the first one missing in this order is named. If two
      // descendants share an ID, the copy the search reaches first is bound.
      id = R.id.akunName;
      TextView akunName = ViewBindings.findChildViewById(rootView, id);
      if (akunName == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      AppCompatButton btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAccountInfo;
      AppCompatButton btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfo == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      AppCompatButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      AppCompatButton btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast when it is assigned to this Button
      // variable, so a view of an unrelated class at this ID throws ClassCastException here
      // instead of taking the missing-view path.
      id = R.id.btnMasukAkun;
      Button btnMasukAkun = ViewBindings.findChildViewById(rootView, id);
      if (btnMasukAkun == null) {
        break missingId;
      }

      id = R.id.btnOurValue;
      AppCompatButton btnOurValue = ViewBindings.findChildViewById(rootView, id);
      if (btnOurValue == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      AppCompatButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      AppCompatButton btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnTransactionHistory;
      AppCompatButton btnTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionHistory == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      AppCompatButton btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.cardNotsign;
      LinearLayout cardNotsign = ViewBindings.findChildViewById(rootView, id);
      if (cardNotsign == null) {
        break missingId;
      }

      id = R.id.clAccountButtonAfterLogin;
      ConstraintLayout clAccountButtonAfterLogin = ViewBindings.findChildViewById(rootView, id);
      if (clAccountButtonAfterLogin == null) {
        break missingId;
      }

      id = R.id.clBeforeVerify;
      ConstraintLayout clBeforeVerify = ViewBindings.findChildViewById(rootView, id);
      if (clBeforeVerify == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clNoteCompleted;
      ConstraintLayout clNoteCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clNoteCompleted == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clVoucher;
      ConstraintLayout clVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clVoucher == null) {
        break missingId;
      }

      // Stored as plain View, so this lookup and the divider lookups accept any view class; only
      // an absent view fails.
      id = R.id.dividerAccountInfo;
      View dividerAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccountInfo == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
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

      id = R.id.ivProfileNotCompleted;
      ImageView ivProfileNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileNotCompleted == null) {
        break missingId;
      }

      id = R.id.pbNotCompleted;
      ProgressBar pbNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (pbNotCompleted == null) {
        break missingId;
      }

      id = R.id.pbVerify;
      ProgressBar pbVerify = ViewBindings.findChildViewById(rootView, id);
      if (pbVerify == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textLogout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textVoucherSaya;
      TextView textVoucherSaya = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherSaya == null) {
        break missingId;
      }

      id = R.id.textVouchertersedia;
      TextView textVouchertersedia = ViewBindings.findChildViewById(rootView, id);
      if (textVouchertersedia == null) {
        break missingId;
      }

      id = R.id.titleAkun;
      TextView titleAkun = ViewBindings.findChildViewById(rootView, id);
      if (titleAkun == null) {
        break missingId;
      }

      id = R.id.tvBeforeVerifyDesc;
      TextView tvBeforeVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeVerifyDesc == null) {
        break missingId;
      }

      id = R.id.tvBeforeVerifyPhone;
      TextView tvBeforeVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleNotCompleted;
      TextView tvTitleNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotCompleted == null) {
        break missingId;
      }

      id = R.id.tvTitleNotCompletedDesc;
      TextView tvTitleNotCompletedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotCompletedDesc == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // vDivider10 through vDivider12 are looked up before vDivider4 because names sort by
      // character code, not by number.
      id = R.id.vDivider10;
      View vDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider10 == null) {
        break missingId;
      }

      id = R.id.vDivider11;
      View vDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider11 == null) {
        break missingId;
      }

      id = R.id.vDivider12;
      View vDivider12 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider12 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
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

      id = R.id.vDivider8;
      View vDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider8 == null) {
        break missingId;
      }

      id = R.id.vDivider9;
      View vDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider9 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 47 children were found non-null.
      id = R.id.vcSaya;
      LinearLayout vcSaya = ViewBindings.findChildViewById(rootView, id);
      if (vcSaya == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException even though every child exists.
      return new FragmentProfileBinding((RelativeLayout) rootView, akunName, btnAbout,
          btnAccountInfo, btnCompleted, btnHelpCenter, btnMasukAkun, btnOurValue, btnPrivacy,
          btnTerms, btnTransactionHistory, btnVerify, btnVoucher, cardNotsign,
          clAccountButtonAfterLogin, clBeforeVerify, clEmail, clNoteCompleted, clPhone, clVoucher,
          dividerAccountInfo, imgEdit, ivEmailCopy, ivPhoneCopy, ivProfileNotCompleted,
          pbNotCompleted, pbVerify, proGress, textEmail, textLogout, textPhone, textVoucherSaya,
          textVouchertersedia, titleAkun, tvBeforeVerifyDesc, tvBeforeVerifyPhone,
          tvTitleNotCompleted, tvTitleNotCompletedDesc, tvVersionName, vDivider10, vDivider11,
          vDivider12, vDivider4, vDivider6, vDivider7, vDivider8, vDivider9, vcSaya);
    }
    // Reached only when a lookup returned null. id then holds that view's ID, giving a message
    // such as "Missing required view with ID: com.bravazo.online:id/btnTerms".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // get no compile-time prompt to handle a layout that lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
