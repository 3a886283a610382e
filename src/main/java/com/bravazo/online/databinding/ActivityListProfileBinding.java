/*
 * Holds typed references to the views of the profile-list layout so callers can reach them without
 * repeated id lookups. Both inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind can also be called on a view tree built elsewhere. It finds each required
 * child by id and hands them all to the private constructor. If any required child is absent, bind
 * throws instead of returning a partly filled object, so every field is non-null on any instance
 * that exists. The root must be a RelativeLayout, since bind casts it.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances cannot change: every field is final and assigned once in the constructor, and the
 * constructor is private, so bind is the only way to obtain one.
 */
public final class ActivityListProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as the value getRoot returns; it is the same object the caller
   * supplied, stored after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and each public field below point at a descendant of the root found by a matching id in
   * bind, and bind checks each one against null before construction, so callers need no null
   * checks on them.
   */
  @NonNull
  public final ImageView backInfo;

  @NonNull
  public final AppCompatButton btnCompleted;

  @NonNull
  public final ConstraintLayout clNoteCompleted;

  @NonNull
  public final ImageView ivProfileNotCompleted;

  @NonNull
  public final LinearLayout layoutBirthdate;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutProfileData;

  @NonNull
  public final LinearLayout layoutRemoveAccount;

  @NonNull
  public final LinearLayout layoutTelePhone;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pbNotCompleted;

  @NonNull
  public final TextView tvBirthdateValue;

  @NonNull
  public final TextView tvDeleteDesc;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvEmailVerifiedInfo;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPhoneVerifiedInfo;

  @NonNull
  public final TextView tvTitleNotCompleted;

  @NonNull
  public final TextView tvTitleNotCompletedDesc;

  /**
   * Only stores references and does no lookups or checks of its own, relying on bind having
   * rejected every null. Many parameters share a type, so the argument order in bind's single call
   * must match this list exactly. A swapped pair such as tvNameValue and tvEmailValue would still
   * compile but bind the wrong views.
   */
  private ActivityListProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backInfo,
      @NonNull AppCompatButton btnCompleted, @NonNull ConstraintLayout clNoteCompleted,
      @NonNull ImageView ivProfileNotCompleted, @NonNull LinearLayout layoutBirthdate,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutProfileData,
      @NonNull LinearLayout layoutRemoveAccount, @NonNull LinearLayout layoutTelePhone,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar pbNotCompleted, @NonNull TextView tvBirthdateValue,
      @NonNull TextView tvDeleteDesc, @NonNull TextView tvEmailValue,
      @NonNull TextView tvEmailVerifiedInfo, @NonNull TextView tvGenderValue,
      @NonNull TextView tvLocationValue, @NonNull TextView tvNameValue,
      @NonNull TextView tvPasswordInfo, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvPhoneVerifiedInfo, @NonNull TextView tvTitleNotCompleted,
      @NonNull TextView tvTitleNotCompletedDesc) {
    this.rootView = rootView;
    this.backInfo = backInfo;
    this.btnCompleted = btnCompleted;
    this.clNoteCompleted = clNoteCompleted;
    this.ivProfileNotCompleted = ivProfileNotCompleted;
    this.layoutBirthdate = layoutBirthdate;
    this.layoutEmail = layoutEmail;
    this.layoutGender = layoutGender;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.layoutProfileData = layoutProfileData;
    this.layoutRemoveAccount = layoutRemoveAccount;
    this.layoutTelePhone = layoutTelePhone;
    this.layoutUser = layoutUser;
    this.llToolbar = llToolbar;
    this.pbNotCompleted = pbNotCompleted;
    this.tvBirthdateValue = tvBirthdateValue;
    this.tvDeleteDesc = tvDeleteDesc;
    this.tvEmailValue = tvEmailValue;
    this.tvEmailVerifiedInfo = tvEmailVerifiedInfo;
    this.tvGenderValue = tvGenderValue;
    this.tvLocationValue = tvLocationValue;
    this.tvNameValue = tvNameValue;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPhoneVerifiedInfo = tvPhoneVerifiedInfo;
    this.tvTitleNotCompleted = tvTitleNotCompleted;
    this.tvTitleNotCompletedDesc = tvTitleNotCompletedDesc;
  }

  /**
   * Returns the same root view given to bind, typed as RelativeLayout rather than plain View so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into
    // LayoutParams until the caller adds the view to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when the caller asks to attach, so the parent
    // only supplies matching LayoutParams. Attaching is done separately below so that the returned
    // root is the inflated view; attaching through the inflater would make it return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_list_profile, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProfileBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; each step assigns it before searching, so after a
    // break it still names the view that was not found, which the error message below the block
    // relies on.
    int id;
    // The labeled block is an early exit: the first failed lookup breaks out, skipping
    // construction and falling through to the throw. Lookups therefore run in this fixed order and
    // only the first missing id is reported; if both btnCompleted and tvNameValue were absent, the
    // message would name btnCompleted.
    missingId: {
      id = R.id.backInfo;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. A view with the id but of another type fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      ImageView backInfo = ViewBindings.findChildViewById(rootView, id);
      if (backInfo == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      AppCompatButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.clNoteCompleted;
      ConstraintLayout clNoteCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clNoteCompleted == null) {
        break missingId;
      }

      id = R.id.ivProfileNotCompleted;
      ImageView ivProfileNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileNotCompleted == null) {
        break missingId;
      }

      id = R.id.layoutBirthdate;
      LinearLayout layoutBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthdate == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutProfileData;
      LinearLayout layoutProfileData = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileData == null) {
        break missingId;
      }

      id = R.id.layoutRemoveAccount;
      LinearLayout layoutRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveAccount == null) {
        break missingId;
      }

      id = R.id.layoutTelePhone;
      LinearLayout layoutTelePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelePhone == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pbNotCompleted;
      ProgressBar pbNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (pbNotCompleted == null) {
        break missingId;
      }

      id = R.id.tvBirthdateValue;
      TextView tvBirthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdateValue == null) {
        break missingId;
      }

      id = R.id.tvDeleteDesc;
      TextView tvDeleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDesc == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvEmailVerifiedInfo;
      TextView tvEmailVerifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerifiedInfo == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvPasswordInfo;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneVerifiedInfo;
      TextView tvPhoneVerifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerifiedInfo == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout, as when bind is given the root of some other layout.
      return new ActivityListProfileBinding((RelativeLayout) rootView, backInfo, btnCompleted,
          clNoteCompleted, ivProfileNotCompleted, layoutBirthdate, layoutEmail, layoutGender,
          layoutLocation, layoutName, layoutPassword, layoutProfileData, layoutRemoveAccount,
          layoutTelePhone, layoutUser, llToolbar, pbNotCompleted, tvBirthdateValue, tvDeleteDesc,
          tvEmailValue, tvEmailVerifiedInfo, tvGenderValue, tvLocationValue, tvNameValue,
          tvPasswordInfo, tvPhoneValue, tvPhoneVerifiedInfo, tvTitleNotCompleted,
          tvTitleNotCompletedDesc);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable; this runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked NullPointerException, so callers need no throws clause; it signals a
    // layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
