/*
 * Binds the account-settings screen layout into typed fields so callers can reach its views
 * without looking them up by id. A caller starts with inflate, or with bind on an already inflated
 * view. bind checks each required view in a fixed order and either builds a complete instance or
 * throws a NullPointerException that names the first absent id. The finished object only holds
 * references to views owned by the inflated tree; getRoot hands back that tree's top view, which
 * the caller attaches or sets as content.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Each instance is immutable once built: every field is final and filled by the private
 * constructor, so the only ways to get one are inflate and bind.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * passed root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public views are read directly by callers; each is non-null because bind refuses to construct
   * the object when any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnCompleted;

  @NonNull
  public final ConstraintLayout clAccountDelete;

  @NonNull
  public final ConstraintLayout clBirthdate;

  @NonNull
  public final ConstraintLayout clEmailAddress;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNoteCompleted;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  /**
   * Holds a nested binding for the app bar rather than the raw view, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutAppbarBinding iAppBar;

  @NonNull
  public final ImageView ivProfileNotCompleted;

  @NonNull
  public final LinearLayout llAccountSetting;

  /**
   * Typed as ConstraintLayout, not ProgressBar, whatever its prefix suggests; code that treats it
   * as a progress bar would not compile.
   */
  @NonNull
  public final ConstraintLayout pbListProfile;

  /**
   * Two separate ProgressBar references, pbNotCompleted and proGress, each looked up under its own
   * id.
   */
  @NonNull
  public final ProgressBar pbNotCompleted;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final TextView tvAccountDelete;

  @NonNull
  public final TextView tvAccountDeleteTitle;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvBirthdateTitle;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressTitle;

  @NonNull
  public final TextView tvEmailAddressVerify;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvPhoneNumberVerify;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvTitleNotCompleted;

  @NonNull
  public final TextView tvTitleNotCompletedDesc;

  /**
   * Eight divider references typed as plain View, so any widget class under those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  @NonNull
  public final View vDivider6;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider8;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before calling.
   */
  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCompleted, @NonNull ConstraintLayout clAccountDelete,
      @NonNull ConstraintLayout clBirthdate, @NonNull ConstraintLayout clEmailAddress,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNoteCompleted,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull LayoutAppbarBinding iAppBar, @NonNull ImageView ivProfileNotCompleted,
      @NonNull LinearLayout llAccountSetting, @NonNull ConstraintLayout pbListProfile,
      @NonNull ProgressBar pbNotCompleted, @NonNull ProgressBar proGress,
      @NonNull TextView tvAccountDelete, @NonNull TextView tvAccountDeleteTitle,
      @NonNull TextView tvBirthdate, @NonNull TextView tvBirthdateTitle,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailAddressTitle,
      @NonNull TextView tvEmailAddressVerify, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTitle,
      @NonNull TextView tvPhoneNumberVerify, @NonNull TextView tvSettingTitle,
      @NonNull TextView tvTitleNotCompleted, @NonNull TextView tvTitleNotCompletedDesc,
      @NonNull View vDivider, @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4,
      @NonNull View vDivider5, @NonNull View vDivider6, @NonNull View vDivider7,
      @NonNull View vDivider8) {
    // Pure field copies with no ordering dependency; nothing here touches the views themselves.
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.clAccountDelete = clAccountDelete;
    this.clBirthdate = clBirthdate;
    this.clEmailAddress = clEmailAddress;
    this.clGender = clGender;
    this.clLocation = clLocation;
    this.clName = clName;
    this.clNoteCompleted = clNoteCompleted;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.iAppBar = iAppBar;
    this.ivProfileNotCompleted = ivProfileNotCompleted;
    this.llAccountSetting = llAccountSetting;
    this.pbListProfile = pbListProfile;
    this.pbNotCompleted = pbNotCompleted;
    this.proGress = proGress;
    this.tvAccountDelete = tvAccountDelete;
    this.tvAccountDeleteTitle = tvAccountDeleteTitle;
    this.tvBirthdate = tvBirthdate;
    this.tvBirthdateTitle = tvBirthdateTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvEmailAddressVerify = tvEmailAddressVerify;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPhoneNumberVerify = tvPhoneNumberVerify;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTitleNotCompleted = tvTitleNotCompleted;
    this.tvTitleNotCompletedDesc = tvTitleNotCompletedDesc;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
  }

  /**
   * Returns the same root each call; this is the view to pass to setContentView or add to a
   * container when inflate was not told to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root instead of the
    // parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout root that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere; the view must be a ConstraintLayout and must
   * contain every listed id below it, or an exception is thrown.
   */
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // so its resource name can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed; for
      // example, if btnCompleted is found and clAccountDelete is not, id equals
      // R.id.clAccountDelete when control leaves the block.
      id = R.id.btnCompleted;
      // The generic return is cast to the declared variable type, so a view under this id of
      // another class throws ClassCastException rather than breaking out.
      AppCompatButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.clAccountDelete;
      ConstraintLayout clAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (clAccountDelete == null) {
        break missingId;
      }

      id = R.id.clBirthdate;
      ConstraintLayout clBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (clBirthdate == null) {
        break missingId;
      }

      id = R.id.clEmailAddress;
      ConstraintLayout clEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEmailAddress == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clNoteCompleted;
      ConstraintLayout clNoteCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clNoteCompleted == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only used as the root handed to
      // LayoutAppbarBinding.bind.
      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; the raw view is dropped after this call.
      LayoutAppbarBinding binding_iAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.ivProfileNotCompleted;
      ImageView ivProfileNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileNotCompleted == null) {
        break missingId;
      }

      id = R.id.llAccountSetting;
      LinearLayout llAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSetting == null) {
        break missingId;
      }

      // Declared as ConstraintLayout to match the field, so the view with this id must be that
      // class.
      id = R.id.pbListProfile;
      ConstraintLayout pbListProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbListProfile == null) {
        break missingId;
      }

      id = R.id.pbNotCompleted;
      ProgressBar pbNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (pbNotCompleted == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.tvAccountDelete;
      TextView tvAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDelete == null) {
        break missingId;
      }

      id = R.id.tvAccountDeleteTitle;
      TextView tvAccountDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvBirthdateTitle;
      TextView tvBirthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdateTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailAddressTitle;
      TextView tvEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddressVerify;
      TextView tvEmailAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressVerify == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberVerify;
      TextView tvPhoneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberVerify == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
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

      // The divider lookups are typed View, so only absence, not class, can fail them.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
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

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.vDivider5;
      View vDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider5 == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, btnCompleted,
          clAccountDelete, clBirthdate, clEmailAddress, clGender, clLocation, clName,
          clNoteCompleted, clPassword, clPhoneNumber, binding_iAppBar, ivProfileNotCompleted,
          llAccountSetting, pbListProfile, pbNotCompleted, proGress, tvAccountDelete,
          tvAccountDeleteTitle, tvBirthdate, tvBirthdateTitle, tvEmailAddress, tvEmailAddressTitle,
          tvEmailAddressVerify, tvGender, tvGenderTitle, tvLocation, tvLocationTitle, tvName,
          tvNameTitle, tvPassword, tvPasswordTitle, tvPhoneNumber, tvPhoneNumberTitle,
          tvPhoneNumberVerify, tvSettingTitle, tvTitleNotCompleted, tvTitleNotCompletedDesc,
          vDivider, vDivider2, vDivider3, vDivider4, vDivider5, vDivider6, vDivider7, vDivider8);
    }
    // Checks stop at the first absent view, so the message names only that one even when several
    // are missing. The name is package-qualified, in the form "com.bravazo.online:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
