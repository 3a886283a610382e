/*
 * Gives typed access to the views of the login layout, built either by inflating that layout or by
 * binding an existing view tree. Both inflate methods route through bind. bind looks up each
 * required child by id in a fixed order and constructs the object only after all are found, and a
 * missing view ends in a NullPointerException naming its id. The root must be a RelativeLayout and
 * is exposed twice, through getRoot and through the container field, which refer to the same
 * object. One field holds a Facebook SDK LoginButton alongside the standard Android widgets.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.login.widget.LoginButton;

/**
 * The private constructor is reachable only from bind and each field is final, so a binding never
 * changes after it is built.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at a descendant of the root found by id in bind and is never null on
   * a constructed instance; container differs only in how it is obtained, being the root itself.
   */
  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final LoginButton buttonLoginFacebook;

  @NonNull
  public final TextView clickHere;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView daftar;

  /**
   * Declared as plain View, so only View methods are available on the two dividers without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText edtForm;

  @NonNull
  public final EditText edtPassword;

  /**
   * Looked up under the id ic_danger; the field name differs from the id's spelling, so searching
   * the layout for icDanger will not find it.
   */
  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ImageView imgDeleteForm;

  @NonNull
  public final ImageView imgEyeLogin;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView questionDaftar;

  @NonNull
  public final RelativeLayout rlBackgroundBtn;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorForm;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvTitleLogin;

  /**
   * Stores each argument as given. Argument positions must match the single call in bind, and
   * several parameters share a type. A swapped pair such as edtForm and edtPassword would compile
   * and silently bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountTitle,
      @NonNull ImageView back, @NonNull Button btnFacebook, @NonNull Button btnForward,
      @NonNull Button btnGoogle, @NonNull LoginButton buttonLoginFacebook,
      @NonNull TextView clickHere, @NonNull RelativeLayout container, @NonNull TextView daftar,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText edtForm,
      @NonNull EditText edtPassword, @NonNull ImageView icDanger, @NonNull ImageView imgDeleteForm,
      @NonNull ImageView imgEyeLogin, @NonNull LinearLayout llInputEmail,
      @NonNull LinearLayout llInputPassword, @NonNull ProgressBar pbLogin,
      @NonNull TextView questionDaftar, @NonNull RelativeLayout rlBackgroundBtn,
      @NonNull RelativeLayout rlErrorAlert, @NonNull ScrollView scrollView,
      @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorForm, @NonNull TextView tvErrorPass,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvTitleLogin) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.back = back;
    this.btnFacebook = btnFacebook;
    this.btnForward = btnForward;
    this.btnGoogle = btnGoogle;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.clickHere = clickHere;
    this.container = container;
    this.daftar = daftar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edtForm = edtForm;
    this.edtPassword = edtPassword;
    this.icDanger = icDanger;
    this.imgDeleteForm = imgDeleteForm;
    this.imgEyeLogin = imgEyeLogin;
    this.llInputEmail = llInputEmail;
    this.llInputPassword = llInputPassword;
    this.pbLogin = pbLogin;
    this.questionDaftar = questionDaftar;
    this.rlBackgroundBtn = rlBackgroundBtn;
    this.rlErrorAlert = rlErrorAlert;
    this.scrollView = scrollView;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorForm = tvErrorForm;
    this.tvErrorPass = tvErrorPass;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTitleLogin = tvTitleLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the container field, since both come from the cast root in bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the parent only supplies LayoutParams, and attaching is done
    // by hand below so the method can still return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that, after a failed lookup breaks out, the code below the
    // block can name it in the error.
    int id;
    // The first failure wins: lookups run top to bottom and the first null breaks out, so later
    // ids are never checked. If back and tvTitleLogin were both absent, only back would be
    // reported.
    missingId: {
      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebook;
      // The lookup is typed to LoginButton; a view with this id of another type fails with
      // ClassCastException here instead of through the missing-id path.
      LoginButton buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.clickHere;
      TextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since findChildViewById looks
      // only below the root and would not find the root's own id. This cast, like the one in the
      // constructor call, throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.daftar;
      TextView daftar = ViewBindings.findChildViewById(rootView, id);
      if (daftar == null) {
        break missingId;
      }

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

      id = R.id.edtForm;
      EditText edtForm = ViewBindings.findChildViewById(rootView, id);
      if (edtForm == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.imgDeleteForm;
      ImageView imgDeleteForm = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteForm == null) {
        break missingId;
      }

      id = R.id.imgEyeLogin;
      ImageView imgEyeLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeLogin == null) {
        break missingId;
      }

      id = R.id.llInputEmail;
      LinearLayout llInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmail == null) {
        break missingId;
      }

      id = R.id.llInputPassword;
      LinearLayout llInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (llInputPassword == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.questionDaftar;
      TextView questionDaftar = ViewBindings.findChildViewById(rootView, id);
      if (questionDaftar == null) {
        break missingId;
      }

      id = R.id.rlBackgroundBtn;
      RelativeLayout rlBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.rlErrorAlert;
      RelativeLayout rlErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlert == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorForm;
      TextView tvErrorForm = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorForm == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLogin;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountTitle, back, btnFacebook,
          btnForward, btnGoogle, buttonLoginFacebook, clickHere, container, daftar, divider1,
          divider2, edtForm, edtPassword, icDanger, imgDeleteForm, imgEyeLogin, llInputEmail,
          llInputPassword, pbLogin, questionDaftar, rlBackgroundBtn, rlErrorAlert, scrollView,
          tvErrorDesc, tvErrorForm, tvErrorPass, tvErrorTitle, tvTitleLogin);
    }
    // Turns the numeric id into its package:type/entry name for the message; this runs only on the
    // break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
