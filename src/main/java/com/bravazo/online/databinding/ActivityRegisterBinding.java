/*
 * Binds the views of the registration screen's layout to typed final fields, so that callers can
 * reach each widget without looking it up by ID again. The inflate methods build the view tree
 * from R.layout.activity_register and pass its root to bind. bind looks up every required child by
 * ID in a fixed order and then passes all of them to the private constructor in one call. The root
 * must be a RelativeLayout, and that same object is returned by getRoot and stored as container.
 * If any ID is not found, bind stops at the first missing one and throws, so no partly filled
 * binding is ever returned.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once, so a binding always refers to the view tree it was created from.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCompletingBiodata;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnRegis;

  /**
   * Not found by an ID lookup like the other fields. bind fills it with the root view itself, cast
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descTitle2;

  @NonNull
  public final TextView descTitleRequire;

  /**
   * bind assigns the generic result of findChildViewById to this declared type. The view with
   * R.id.edtCity in the layout must therefore be an AutoCompleteTextView or a subclass, or bind
   * fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AutoCompleteTextView edtCity;

  @NonNull
  public final AutoCompleteTextView edtCountry;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNama;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPonsel;

  @NonNull
  public final AutoCompleteTextView edtProvince;

  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout llBirthdate;

  @NonNull
  public final LinearLayout llButtonBottom;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDescTitle;

  @NonNull
  public final LinearLayout llEdtEmail;

  @NonNull
  public final LinearLayout llEdtName;

  @NonNull
  public final LinearLayout llEdtPhone;

  /**
   * Declared as ConstraintLayout, while most neighbouring ll fields are LinearLayout. The field
   * type and the layout's view class must change together, because bind's assignment casts to this
   * type.
   */
  @NonNull
  public final ConstraintLayout llEmail;

  @NonNull
  public final ConstraintLayout llFullname;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNoPonsel;

  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llTextEmail;

  @NonNull
  public final LinearLayout lltoolbar;

  @NonNull
  public final TextView noPonsel;

  @NonNull
  public final TextView noPonselRequire;

  /**
   * The name keeps its unusual capitalisation because bind matches it against R.id.proGress.
   * Renaming the field alone does not change which view it is bound to.
   */
  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RelativeLayout rlEdtPassword;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final NestedScrollView scrolling;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailRequire;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textKota;

  @NonNull
  public final TextView textLokasi;

  @NonNull
  public final TextView textMasuk;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textPasswordRequire;

  @NonNull
  public final TextView textProvinsi;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvInfoPassword;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * All arguments are positional, and many share a type; more than thirty are TextView. Swapping
   * two of them in the call in bind would still compile but would bind the wrong widgets to the
   * fields. Keep this parameter list and that call in the same order.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnCompletingBiodata, @NonNull Button btnLater, @NonNull Button btnRegis,
      @NonNull RelativeLayout container, @NonNull TextView descTitle, @NonNull TextView descTitle2,
      @NonNull TextView descTitleRequire, @NonNull AutoCompleteTextView edtCity,
      @NonNull AutoCompleteTextView edtCountry, @NonNull EditText edtDate,
      @NonNull EditText edtEmail, @NonNull EditText edtNama, @NonNull EditText edtPassword,
      @NonNull EditText edtPonsel, @NonNull AutoCompleteTextView edtProvince,
      @NonNull ImageView icDanger, @NonNull ImageView imgEye, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout llBirthdate, @NonNull LinearLayout llButtonBottom,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llDescTitle,
      @NonNull LinearLayout llEdtEmail, @NonNull LinearLayout llEdtName,
      @NonNull LinearLayout llEdtPhone, @NonNull ConstraintLayout llEmail,
      @NonNull ConstraintLayout llFullname, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llNoPonsel, @NonNull ConstraintLayout llPassword,
      @NonNull ConstraintLayout llPhone, @NonNull LinearLayout llProvince,
      @NonNull LinearLayout llTextEmail, @NonNull LinearLayout lltoolbar,
      @NonNull TextView noPonsel, @NonNull TextView noPonselRequire, @NonNull ProgressBar proGress,
      @NonNull RelativeLayout rlEdtPassword, @NonNull RelativeLayout rlErrorAlert,
      @NonNull RelativeLayout rlSuccess, @NonNull NestedScrollView scrolling,
      @NonNull TextView textDate, @NonNull TextView textEmail,
      @NonNull TextView textEmailRequire, @NonNull TextView textGender,
      @NonNull TextView textKota, @NonNull TextView textLokasi, @NonNull TextView textMasuk,
      @NonNull TextView textPassword, @NonNull TextView textPasswordRequire,
      @NonNull TextView textProvinsi, @NonNull TextView textQuestion, @NonNull TextView titleForm,
      @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorPhone,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvGenderFemale,
      @NonNull TextView tvGenderMale, @NonNull TextView tvGenderOther,
      @NonNull TextView tvInfoPassword, @NonNull TextView tvSuccessInfo) {
    // Stored separately from container even though both receive the same RelativeLayout. getRoot
    // reads this field.
    this.rootView = rootView;
    this.back = back;
    this.btnCompletingBiodata = btnCompletingBiodata;
    this.btnLater = btnLater;
    this.btnRegis = btnRegis;
    // Holds the same object as rootView, because bind passes the root both as the first argument
    // and as container.
    this.container = container;
    this.descTitle = descTitle;
    this.descTitle2 = descTitle2;
    this.descTitleRequire = descTitleRequire;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtDate = edtDate;
    this.edtEmail = edtEmail;
    this.edtNama = edtNama;
    this.edtPassword = edtPassword;
    this.edtPonsel = edtPonsel;
    this.edtProvince = edtProvince;
    this.icDanger = icDanger;
    this.imgEye = imgEye;
    this.layoutDate = layoutDate;
    this.llBirthdate = llBirthdate;
    this.llButtonBottom = llButtonBottom;
    this.llCity = llCity;
    this.llDescTitle = llDescTitle;
    this.llEdtEmail = llEdtEmail;
    this.llEdtName = llEdtName;
    this.llEdtPhone = llEdtPhone;
    this.llEmail = llEmail;
    this.llFullname = llFullname;
    this.llGender = llGender;
    this.llNoPonsel = llNoPonsel;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llProvince = llProvince;
    this.llTextEmail = llTextEmail;
    this.lltoolbar = lltoolbar;
    this.noPonsel = noPonsel;
    this.noPonselRequire = noPonselRequire;
    this.proGress = proGress;
    this.rlEdtPassword = rlEdtPassword;
    this.rlErrorAlert = rlErrorAlert;
    this.rlSuccess = rlSuccess;
    this.scrolling = scrolling;
    this.textDate = textDate;
    this.textEmail = textEmail;
    this.textEmailRequire = textEmailRequire;
    this.textGender = textGender;
    this.textKota = textKota;
    this.textLokasi = textLokasi;
    this.textMasuk = textMasuk;
    this.textPassword = textPassword;
    this.textPasswordRequire = textPasswordRequire;
    this.textProvinsi = textProvinsi;
    this.textQuestion = textQuestion;
    this.titleForm = titleForm;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorPhone = tvErrorPhone;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderOther = tvGenderOther;
    this.tvInfoPassword = tvInfoPassword;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore created detached, with no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or parent.addView throws a
   * NullPointerException. With false, parent may be null, or it may be given only to supply layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root. bind would then
    // search the wrong tree and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching after inflation means root keeps the layout parameters built from parent during
    // inflate and is then added to parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflate behaves exactly like calling bind on a tree that is already inflated,
    // including the exception when a view is missing.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as its root is a RelativeLayout and
   * it contains every ID looked up below. On success every field is non-null. Otherwise this
   * method throws and returns nothing.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it keeps the last ID tried. After a break, it names
    // exactly the view that was not found.
    int id;
    // Every break below jumps past the return at the end of this block to the throw. Reaching the
    // return requires every lookup to have succeeded.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the subtrees under rootView's children, not rootView itself. A
      // view with this ID placed directly as the root would not be found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. For example, if both
      // btn_completing_biodata and tvErrorName are absent, the exception names
      // btn_completing_biodata, because it is checked first.
      id = R.id.btn_completing_biodata;
      Button btnCompletingBiodata = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletingBiodata == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_regis;
      Button btnRegis = ViewBindings.findChildViewById(rootView, id);
      if (btnRegis == null) {
        break missingId;
      }

      // This cast comes before most lookups. If the root is not a RelativeLayout, a
      // ClassCastException is thrown here even when later IDs are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.descTitle2;
      TextView descTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (descTitle2 == null) {
        break missingId;
      }

      id = R.id.descTitleRequire;
      TextView descTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (descTitleRequire == null) {
        break missingId;
      }

      // Resource IDs mix styles such as btn_later, ic_danger and edtCity. Each lookup uses the
      // exact R.id name, which is not always the field name, so check the R.id side when renaming
      // a view in the layout.
      id = R.id.edtCity;
      AutoCompleteTextView edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      AutoCompleteTextView edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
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

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPonsel;
      EditText edtPonsel = ViewBindings.findChildViewById(rootView, id);
      if (edtPonsel == null) {
        break missingId;
      }

      id = R.id.edtProvince;
      AutoCompleteTextView edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      // Here the resource name ic_danger differs from the field name icDanger. The
      // NullPointerException message reports the resource name, not the field name.
      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      // layoutDate and llBirthdate are separate lookups and separate fields. If both IDs resolve
      // to the same view, both fields simply hold it; nothing here checks that the IDs are
      // distinct.
      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.llBirthdate;
      LinearLayout llBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdate == null) {
        break missingId;
      }

      id = R.id.llButtonBottom;
      LinearLayout llButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (llButtonBottom == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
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

      // The first ConstraintLayout lookup. The declared type here must match the layout, as
      // described for the field.
      id = R.id.llEmail;
      ConstraintLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFullname;
      ConstraintLayout llFullname = ViewBindings.findChildViewById(rootView, id);
      if (llFullname == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llNoPonsel;
      LinearLayout llNoPonsel = ViewBindings.findChildViewById(rootView, id);
      if (llNoPonsel == null) {
        break missingId;
      }

      id = R.id.llPassword;
      ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llProvince;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.llTextEmail;
      LinearLayout llTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (llTextEmail == null) {
        break missingId;
      }

      id = R.id.lltoolbar;
      LinearLayout lltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (lltoolbar == null) {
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

      // One lookup per widget, so the cost of bind grows with the number of bound views. Each call
      // walks the children of rootView again.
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

      id = R.id.rlErrorAlert;
      RelativeLayout rlErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlert == null) {
        break missingId;
      }

      id = R.id.rlSuccess;
      RelativeLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      // Both the NestedScrollView and the rows it may contain are found from rootView. The search
      // covers the whole tree under the root's children, so nesting depth does not matter.
      id = R.id.scrolling;
      NestedScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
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

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textKota;
      TextView textKota = ViewBindings.findChildViewById(rootView, id);
      if (textKota == null) {
        break missingId;
      }

      id = R.id.textLokasi;
      TextView textLokasi = ViewBindings.findChildViewById(rootView, id);
      if (textLokasi == null) {
        break missingId;
      }

      // Every remaining lookup follows the same pattern: set id first, then search, then break on
      // null. Setting id before the search is what lets the throw report the right name.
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

      id = R.id.textProvinsi;
      TextView textProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (textProvinsi == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.titleForm;
      TextView titleForm = ViewBindings.findChildViewById(rootView, id);
      if (titleForm == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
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

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderFemale;
      TextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderMale;
      TextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tvGenderOther;
      TextView tvGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderOther == null) {
        break missingId;
      }

      id = R.id.tvInfoPassword;
      TextView tvInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPassword == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds does control reach the constructor call.
      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time for the private rootView field; container
      // already holds the same object. The arguments follow the constructor's parameter order one
      // for one.
      return new ActivityRegisterBinding((RelativeLayout) rootView, back, btnCompletingBiodata,
          btnLater, btnRegis, container, descTitle, descTitle2, descTitleRequire, edtCity,
          edtCountry, edtDate, edtEmail, edtNama, edtPassword, edtPonsel, edtProvince, icDanger,
          imgEye, layoutDate, llBirthdate, llButtonBottom, llCity, llDescTitle, llEdtEmail,
          llEdtName, llEdtPhone, llEmail, llFullname, llGender, llNoPonsel, llPassword, llPhone,
          llProvince, llTextEmail, lltoolbar, noPonsel, noPonselRequire, proGress, rlEdtPassword,
          rlErrorAlert, rlSuccess, scrolling, textDate, textEmail, textEmailRequire, textGender,
          textKota, textLokasi, textMasuk, textPassword, textPasswordRequire, textProvinsi,
          textQuestion, titleForm, tvErrorDesc, tvErrorEmail, tvErrorName, tvErrorPassword,
          tvErrorPhone, tvErrorTitle, tvGenderFemale, tvGenderMale, tvGenderOther, tvInfoPassword,
          tvSuccessInfo);
    }
    // This is reached only by breaking out of the block above. getResourceName gives the full
    // "package:type/entry" form, for example "com.bravazo.online:id/edtEmail" when edtEmail is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so a caller receives
    // either a fully bound instance or this exception, whose text is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
