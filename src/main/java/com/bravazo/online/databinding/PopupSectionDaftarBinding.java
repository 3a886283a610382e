/*
 * Holds typed references to the views of the popup_section_daftar layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which builds
 * the view tree from that layout and hands its root to bind, or by calling bind directly on a tree
 * that is already inflated. bind looks up each required child by resource ID in a fixed order and
 * passes them all to the private constructor, which stores them in public final fields. If any
 * lookup comes back null, no binding is built and a NullPointerException names the first ID that
 * was missing. The instance keeps no other state; the views themselves stay in the tree under
 * getRoot.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.login.widget.LoginButton;

/**
 * Every reference is assigned once, in the constructor, and never changes. So a binding stays tied
 * to the one view tree it was built from; binding a new tree means calling bind or inflate again.
 */
public final class PopupSectionDaftarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is the same object as dialogOrder,
   * because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ImageView backRegister;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnGoogle;

  /**
   * A LoginButton from the Facebook SDK, so the layout can only be inflated when that library's
   * widget class is on the classpath.
   */
  @NonNull
  public final LoginButton buttonLoginFacebook;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descTitleRequire;

  /**
   * Not found by ID like the other fields; bind sets it to the root view itself, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialogOrder;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNama;

  @NonNull
  public final EditText edtPasswordPopup;

  @NonNull
  public final EditText edtPonsel;

  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ImageView icDangerEmail;

  @NonNull
  public final ImageView icDangerPass;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnCompletingData;

  @NonNull
  public final LinearLayout llDescTitle;

  @NonNull
  public final LinearLayout llEdtEmail;

  @NonNull
  public final LinearLayout llEdtName;

  @NonNull
  public final LinearLayout llEdtPhone;

  @NonNull
  public final LinearLayout llLengkapiBiodata;

  @NonNull
  public final LinearLayout llNoPonsel;

  /**
   * Declared as a ConstraintLayout, so the view with this ID in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final LinearLayout llTextEmail;

  @NonNull
  public final TextView noPonsel;

  @NonNull
  public final TextView noPonselRequire;

  @NonNull
  public final ProgressBar pbCompletingData;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RelativeLayout rlEdtPassword;

  @NonNull
  public final RelativeLayout rlErrorAlertEmail;

  @NonNull
  public final RelativeLayout rlErrorAlertPass;

  @NonNull
  public final RelativeLayout rlErrorAlertPhone;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailRequire;

  @NonNull
  public final TextView textMasuk;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textPasswordRequire;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView titleFormRegister;

  @NonNull
  public final LinearLayout topbarRegister;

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

  /**
   * Private and called only from bind, which has already checked every argument against null. The
   * parameters stay in the same order as the fields, and that order is what bind's call relies on.
   */
  private PopupSectionDaftarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTitle, @NonNull ImageView backRegister,
      @NonNull LinearLayout btnFacebook, @NonNull LinearLayout btnGoogle,
      @NonNull LoginButton buttonLoginFacebook, @NonNull TextView descTitle,
      @NonNull TextView descTitleRequire, @NonNull RelativeLayout dialogOrder,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText edtEmail,
      @NonNull EditText edtNama, @NonNull EditText edtPasswordPopup, @NonNull EditText edtPonsel,
      @NonNull ImageView icDanger, @NonNull ImageView icDangerEmail, @NonNull ImageView icDangerPass,
      @NonNull ImageView iconPay, @NonNull ImageView imgEye, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llBtnCompletingData, @NonNull LinearLayout llDescTitle,
      @NonNull LinearLayout llEdtEmail, @NonNull LinearLayout llEdtName,
      @NonNull LinearLayout llEdtPhone, @NonNull LinearLayout llLengkapiBiodata,
      @NonNull LinearLayout llNoPonsel, @NonNull ConstraintLayout llPassword,
      @NonNull LinearLayout llTextEmail, @NonNull TextView noPonsel,
      @NonNull TextView noPonselRequire, @NonNull ProgressBar pbCompletingData,
      @NonNull ProgressBar proGress, @NonNull RelativeLayout rlEdtPassword,
      @NonNull RelativeLayout rlErrorAlertEmail, @NonNull RelativeLayout rlErrorAlertPass,
      @NonNull RelativeLayout rlErrorAlertPhone, @NonNull TextView textEmail,
      @NonNull TextView textEmailRequire, @NonNull TextView textMasuk,
      @NonNull TextView textPassword, @NonNull TextView textPasswordRequire,
      @NonNull TextView textQuestion, @NonNull TextView titleFormRegister,
      @NonNull LinearLayout topbarRegister, @NonNull TextView tvErrorDescEmail,
      @NonNull TextView tvErrorDescPass, @NonNull TextView tvErrorDescPhone,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorPhone,
      @NonNull TextView tvErrorTitleEmail, @NonNull TextView tvErrorTitlePass,
      @NonNull TextView tvErrorTitlePhone, @NonNull TextView tvInfoPassword) {
    // Stores the arguments as given, with no checks or copies, so each field points at the live
    // view inside the inflated tree.
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.backRegister = backRegister;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.descTitle = descTitle;
    this.descTitleRequire = descTitleRequire;
    this.dialogOrder = dialogOrder;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edtEmail = edtEmail;
    this.edtNama = edtNama;
    this.edtPasswordPopup = edtPasswordPopup;
    this.edtPonsel = edtPonsel;
    this.icDanger = icDanger;
    this.icDangerEmail = icDangerEmail;
    this.icDangerPass = icDangerPass;
    this.iconPay = iconPay;
    this.imgEye = imgEye;
    this.llBtn = llBtn;
    this.llBtnCompletingData = llBtnCompletingData;
    this.llDescTitle = llDescTitle;
    this.llEdtEmail = llEdtEmail;
    this.llEdtName = llEdtName;
    this.llEdtPhone = llEdtPhone;
    this.llLengkapiBiodata = llLengkapiBiodata;
    this.llNoPonsel = llNoPonsel;
    this.llPassword = llPassword;
    this.llTextEmail = llTextEmail;
    this.noPonsel = noPonsel;
    this.noPonselRequire = noPonselRequire;
    this.pbCompletingData = pbCompletingData;
    this.proGress = proGress;
    this.rlEdtPassword = rlEdtPassword;
    this.rlErrorAlertEmail = rlErrorAlertEmail;
    this.rlErrorAlertPass = rlErrorAlertPass;
    this.rlErrorAlertPhone = rlErrorAlertPhone;
    this.textEmail = textEmail;
    this.textEmailRequire = textEmailRequire;
    this.textMasuk = textMasuk;
    this.textPassword = textPassword;
    this.textPasswordRequire = textPasswordRequire;
    this.textQuestion = textQuestion;
    this.titleFormRegister = titleFormRegister;
    this.topbarRegister = topbarRegister;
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
  }

  /**
   * Returns the RelativeLayout at the top of the tree that bind received, which the ViewBinding
   * interface uses as the view to display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. With no
   * parent, LayoutInflater ignores the layout_* attributes on the XML root, so the caller must
   * give the root its layout params when adding it somewhere.
   */
  @NonNull
  public static PopupSectionDaftarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false whenever parent is null, since the attach step calls addView on
   * parent directly and would throw a NullPointerException.
   */
  @NonNull
  public static PopupSectionDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets LayoutInflater build the root's LayoutParams
    // from parent without adding the view yet. Adding is left to the explicit step below, so
    // attaching happens only after a successful inflate.
    View root = inflater.inflate(R.layout.popup_section_daftar, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root as the last child of parent and keeps the
      // LayoutParams made from that same parent during inflation.
      parent.addView(root);
    }
    // bind can still throw after the root has been added to parent. In that case the view stays
    // attached, but no binding is returned.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because bind casts it twice; any other class gives a
   * ClassCastException at the dialogOrder step, unless an earlier lookup has already failed.
   */
  @NonNull
  public static PopupSectionDaftarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A labeled block is used as a forward jump. Each failed lookup breaks out to the error code
    // after the block, and the success path returns from inside the block, so the code after the
    // block runs only when a view was missing.
    missingId: {
      id = R.id.accountTitle;
      // findChildViewById is generic, so the type check happens at this assignment. If the view
      // with this ID is not a TextView, a ClassCastException is thrown here instead of the
      // missing-view NullPointerException.
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.backRegister;
      ImageView backRegister = ViewBindings.findChildViewById(rootView, id);
      if (backRegister == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      LinearLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      // The resource ID is spelled with underscores while the field uses camelCase. The ID must
      // match the name in the layout XML, not the field name.
      id = R.id.button_login_facebook;
      LoginButton buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.descTitleRequire;
      TextView descTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (descTitleRequire == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up. findChildViewById searches under
      // rootView, so looking up the root's own ID there would not return the root.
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

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNama;
      EditText edtNama = ViewBindings.findChildViewById(rootView, id);
      if (edtNama == null) {
        break missingId;
      }

      id = R.id.edtPasswordPopup;
      EditText edtPasswordPopup = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordPopup == null) {
        break missingId;
      }

      id = R.id.edtPonsel;
      EditText edtPonsel = ViewBindings.findChildViewById(rootView, id);
      if (edtPonsel == null) {
        break missingId;
      }

      // Like button_login_facebook, this snake_case resource name maps to a camelCase field. A
      // rename in the layout must change this R.id reference, not the field.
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

      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llBtnCompletingData;
      LinearLayout llBtnCompletingData = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCompletingData == null) {
        break missingId;
      }

      id = R.id.llDescTitle;
      LinearLayout llDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDescTitle == null) {
        break missingId;
      }

      id = R.id.llEdtEmail;
      LinearLayout llEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEdtEmail == null) {
        break missingId;
      }

      id = R.id.llEdtName;
      LinearLayout llEdtName = ViewBindings.findChildViewById(rootView, id);
      if (llEdtName == null) {
        break missingId;
      }

      id = R.id.llEdtPhone;
      LinearLayout llEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (llEdtPhone == null) {
        break missingId;
      }

      id = R.id.llLengkapiBiodata;
      LinearLayout llLengkapiBiodata = ViewBindings.findChildViewById(rootView, id);
      if (llLengkapiBiodata == null) {
        break missingId;
      }

      id = R.id.llNoPonsel;
      LinearLayout llNoPonsel = ViewBindings.findChildViewById(rootView, id);
      if (llNoPonsel == null) {
        break missingId;
      }

      id = R.id.llPassword;
      // The lookups run in the same order as the fields, so when several views are missing, only
      // the first one in this order is reported. Later ones appear only after that one is fixed.
      ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llTextEmail;
      LinearLayout llTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (llTextEmail == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = ViewBindings.findChildViewById(rootView, id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.noPonselRequire;
      TextView noPonselRequire = ViewBindings.findChildViewById(rootView, id);
      if (noPonselRequire == null) {
        break missingId;
      }

      id = R.id.pbCompletingData;
      ProgressBar pbCompletingData = ViewBindings.findChildViewById(rootView, id);
      if (pbCompletingData == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.rlEdtPassword;
      RelativeLayout rlEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEdtPassword == null) {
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

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textEmailRequire;
      TextView textEmailRequire = ViewBindings.findChildViewById(rootView, id);
      if (textEmailRequire == null) {
        break missingId;
      }

      id = R.id.textMasuk;
      TextView textMasuk = ViewBindings.findChildViewById(rootView, id);
      if (textMasuk == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.textPasswordRequire;
      TextView textPasswordRequire = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordRequire == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.titleFormRegister;
      TextView titleFormRegister = ViewBindings.findChildViewById(rootView, id);
      if (titleFormRegister == null) {
        break missingId;
      }

      id = R.id.topbarRegister;
      LinearLayout topbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (topbarRegister == null) {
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

      // This is the last lookup. By this point every local is non-null, which is what the
      // constructor's @NonNull parameters expect.
      id = R.id.tvInfoPassword;
      TextView tvInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPassword == null) {
        break missingId;
      }

      // The arguments are matched only by position. Many neighbours share a type, such as the
      // dozens of TextViews, so swapping two of them still compiles and leaves those fields
      // pointing at the wrong views. Keep this list in step with the constructor's parameter list.
      // rootView is cast again here for the root field, and dialogOrder receives the same object.
      return new PopupSectionDaftarBinding((RelativeLayout) rootView, accountTitle, backRegister,
          btnFacebook, btnGoogle, buttonLoginFacebook, descTitle, descTitleRequire, dialogOrder,
          divider1, divider2, edtEmail, edtNama, edtPasswordPopup, edtPonsel, icDanger,
          icDangerEmail, icDangerPass, iconPay, imgEye, llBtn, llBtnCompletingData, llDescTitle,
          llEdtEmail, llEdtName, llEdtPhone, llLengkapiBiodata, llNoPonsel, llPassword, llTextEmail,
          noPonsel, noPonselRequire, pbCompletingData, proGress, rlEdtPassword, rlErrorAlertEmail,
          rlErrorAlertPass, rlErrorAlertPhone, textEmail, textEmailRequire, textMasuk, textPassword,
          textPasswordRequire, textQuestion, titleFormRegister, topbarRegister, tvErrorDescEmail,
          tvErrorDescPass, tvErrorDescPhone, tvErrorEmail, tvErrorName, tvErrorPassword,
          tvErrorPhone, tvErrorTitleEmail, tvErrorTitlePass, tvErrorTitlePhone, tvInfoPassword);
    }
    // The code reaches this point only after a break, so id holds the ID of the lookup that
    // failed. getResourceName turns it into a name of the form package:id/entry. For example, if
    // the layout lacks tvErrorName, every lookup up to tvErrorEmail succeeds, id is set to
    // R.id.tvErrorName, the lookup returns null, and the name ends in id/tvErrorName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException so that a layout without a required view fails here, with the
    // offending ID in the message, instead of causing a null dereference later in caller code.
    // Continuing the tvErrorName case, the message reads Missing required view with ID: followed
    // by the full resource name ending in id/tvErrorName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
