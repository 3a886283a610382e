/*
 * Holds typed references to the views of the activity_register2 layout so callers need no repeated
 * lookups: inflate builds the view tree, bind walks it, and a private constructor stores the
 * results in public final fields. The inflate overloads both end in bind, and bind also works on a
 * tree someone else inflated. bind resolves each required child by id in a fixed order and stops
 * at the first one absent, throwing a NullPointerException that names that id. The included app
 * bar comes back as a nested LayoutAppbarBinding rather than a plain view, and the root itself
 * doubles as the dialogOrder field.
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
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so a binding is never built with part of its views
 * unresolved; every field is final and set once in the constructor.
 */
public final class ActivityRegister2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnGoogle;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final LoginButton buttonLoginFacebook;

  @NonNull
  public final ConstraintLayout clBtnRegister;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout and stores it here, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout dialogOrder;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A nested binding for the included app bar, built by LayoutAppbarBinding.bind from the child
   * found under the iAppBar id, so its inner views are reached through this field instead of
   * through this class.
   */
  @NonNull
  public final LayoutAppbarBinding iAppBar;

  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ImageView icDangerEmail;

  @NonNull
  public final ImageView icDangerPass;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEmailSignUp;

  @NonNull
  public final ProgressBar pbRegister;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RelativeLayout rlErrorAlertEmail;

  @NonNull
  public final RelativeLayout rlErrorAlertPass;

  @NonNull
  public final RelativeLayout rlErrorAlertPhone;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputEditText tietPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvErrorDescEmail;

  @NonNull
  public final TextView tvErrorDescPass;

  @NonNull
  public final TextView tvErrorDescPhone;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvErrorTitleEmail;

  @NonNull
  public final TextView tvErrorTitlePass;

  @NonNull
  public final TextView tvErrorTitlePhone;

  @NonNull
  public final TextView tvInfoPassword;

  @NonNull
  public final TextView tvLogin;

  private ActivityRegister2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFacebook, @NonNull AppCompatButton btnGoogle,
      @NonNull AppCompatButton btnRegister, @NonNull LoginButton buttonLoginFacebook,
      @NonNull ConstraintLayout clBtnRegister, @NonNull ConstraintLayout clLoading,
      @NonNull RelativeLayout dialogOrder, @NonNull View divider1, @NonNull View divider2,
      @NonNull LayoutAppbarBinding iAppBar, @NonNull ImageView icDanger,
      @NonNull ImageView icDangerEmail, @NonNull ImageView icDangerPass, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llEmailSignUp, @NonNull ProgressBar pbRegister,
      @NonNull ProgressBar proGress, @NonNull RelativeLayout rlErrorAlertEmail,
      @NonNull RelativeLayout rlErrorAlertPass, @NonNull RelativeLayout rlErrorAlertPhone,
      @NonNull TextView textQuestion, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputEditText tietName, @NonNull TextInputEditText tietPassword,
      @NonNull TextInputEditText tietPhone, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvErrorDescEmail,
      @NonNull TextView tvErrorDescPass, @NonNull TextView tvErrorDescPhone,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorPhone,
      @NonNull TextView tvErrorTitleEmail, @NonNull TextView tvErrorTitlePass,
      @NonNull TextView tvErrorTitlePhone, @NonNull TextView tvInfoPassword,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnRegister = btnRegister;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.clBtnRegister = clBtnRegister;
    this.clLoading = clLoading;
    this.dialogOrder = dialogOrder;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.iAppBar = iAppBar;
    this.icDanger = icDanger;
    this.icDangerEmail = icDangerEmail;
    this.icDangerPass = icDangerPass;
    this.llBtn = llBtn;
    this.llEmailSignUp = llEmailSignUp;
    this.pbRegister = pbRegister;
    this.proGress = proGress;
    this.rlErrorAlertEmail = rlErrorAlertEmail;
    this.rlErrorAlertPass = rlErrorAlertPass;
    this.rlErrorAlertPhone = rlErrorAlertPhone;
    this.textQuestion = textQuestion;
    this.tietEmail = tietEmail;
    this.tietName = tietName;
    this.tietPassword = tietPassword;
    this.tietPhone = tietPhone;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tvErrorDescEmail = tvErrorDescEmail;
    this.tvErrorDescPass = tvErrorDescPass;
    this.tvErrorDescPhone = tvErrorDescPhone;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorPhone = tvErrorPhone;
    this.tvErrorTitleEmail = tvErrorTitleEmail;
    this.tvErrorTitlePass = tvErrorTitlePass;
    this.tvErrorTitlePhone = tvErrorTitlePhone;
    this.tvInfoPassword = tvInfoPassword;
    this.tvLogin = tvLogin;
  }

  /**
   * Returns the tree the binding was created from; callers typically hand it to setContentView or
   * add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * inflated root.
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always asking the inflater not to attach lets the root pick up
    // layout params generated by that parent; attaching is then done by hand below, so inflate
    // returns the layout root either way and bind always receives it.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every listed id;
   * ViewBindings.findChildViewById searches the descendants of rootView, not only its direct
   * children.
   */
  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup first writes its id into id and only then searches, so when a break leaves the
    // block id still holds the id that failed. For example, if btnFacebook and btnGoogle are found
    // but btnRegister is not, the break at the third check leaves id equal to R.id.btnRegister and
    // the error names btnRegister.
    missingId: {
      id = R.id.btnFacebook;
      AppCompatButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      AppCompatButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebook;
      LoginButton buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.clBtnRegister;
      ConstraintLayout clBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (clBtnRegister == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first six children have been found; the same cast
      // repeats when the binding is constructed.
      RelativeLayout dialogOrder = (RelativeLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The included view is found first as a plain View and checked for null here, so a missing
      // include is reported under this id before any nested binding is attempted.
      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from there, not through this method's
      // missingId path.
      LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.ic_danger_email;
      ImageView icDangerEmail = ViewBindings.findChildViewById(rootView, id);
      if (icDangerEmail == null) {
        break missingId;
      }

      id = R.id.ic_danger_pass;
      ImageView icDangerPass = ViewBindings.findChildViewById(rootView, id);
      if (icDangerPass == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEmailSignUp;
      LinearLayout llEmailSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llEmailSignUp == null) {
        break missingId;
      }

      id = R.id.pbRegister;
      ProgressBar pbRegister = ViewBindings.findChildViewById(rootView, id);
      if (pbRegister == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.rlErrorAlertEmail;
      RelativeLayout rlErrorAlertEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlertEmail == null) {
        break missingId;
      }

      id = R.id.rlErrorAlertPass;
      RelativeLayout rlErrorAlertPass = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlertPass == null) {
        break missingId;
      }

      id = R.id.rlErrorAlertPhone;
      RelativeLayout rlErrorAlertPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlertPhone == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.tietEmail;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tietName;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tietPassword;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.tietPhone;
      TextInputEditText tietPhone = ViewBindings.findChildViewById(rootView, id);
      if (tietPhone == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorDescEmail;
      TextView tvErrorDescEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorDescPass;
      TextView tvErrorDescPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescPass == null) {
        break missingId;
      }

      id = R.id.tvErrorDescPhone;
      TextView tvErrorDescPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorTitleEmail;
      TextView tvErrorTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorTitlePass;
      TextView tvErrorTitlePass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitlePass == null) {
        break missingId;
      }

      id = R.id.tvErrorTitlePhone;
      TextView tvErrorTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvInfoPassword;
      TextView tvInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null here; the root is cast
      // again for the private rootView field.
      return new ActivityRegister2Binding((RelativeLayout) rootView, btnFacebook, btnGoogle,
          btnRegister, buttonLoginFacebook, clBtnRegister, clLoading, dialogOrder, divider1,
          divider2, binditAppBar, icDanger, icDangerEmail, icDangerPass, llBtn, llEmailSignUp,
          pbRegister, proGress, rlErrorAlertEmail, rlErrorAlertPass, rlErrorAlertPhone, textQuestion,
          tietEmail, tietName, tietPassword, tietPhone, tilEmail, tilName, tilPassword, tilPhone,
          tvErrorDescEmail, tvErrorDescPass, tvErrorDescPhone, tvErrorEmail, tvErrorName,
          tvErrorPassword, tvErrorPhone, tvErrorTitleEmail, tvErrorTitlePass, tvErrorTitlePhone,
          tvInfoPassword, tvLogin);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name, so a layout and binding that
    // disagree fail at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
