/*
 * Holds typed references to the views of the popup_edit_phone layout: a RelativeLayout root, two
 * Buttons, an EditText, an ImageView, a ProgressBar, a second RelativeLayout, a ScrollView and two
 * TextViews. inflate builds the view tree and forwards its root to bind. bind can also be applied
 * to a root obtained elsewhere. bind finds the nine child ids in sequence and returns a binding
 * only when each is present. On the first absent one it throws NullPointerException. container and
 * getRoot() return the same root object.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupEditPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSimpanPhone;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtPonselPhone;

  @NonNull
  public final ImageView ivRemoveFieldPhone;

  @NonNull
  public final TextView noPonsel;

  @NonNull
  public final ProgressBar progressSaveChange;

  @NonNull
  public final RelativeLayout rlProgressSave;

  @NonNull
  public final ScrollView scrolling;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null and assigned
   * once.
   */
  private PopupEditPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSimpanPhone, @NonNull RelativeLayout container,
      @NonNull EditText edtPonselPhone, @NonNull ImageView ivRemoveFieldPhone,
      @NonNull TextView noPonsel, @NonNull ProgressBar progressSaveChange,
      @NonNull RelativeLayout rlProgressSave, @NonNull ScrollView scrolling,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSimpanPhone = btnSimpanPhone;
    this.container = container;
    this.edtPonselPhone = edtPonselPhone;
    this.ivRemoveFieldPhone = ivRemoveFieldPhone;
    this.noPonsel = noPonsel;
    this.progressSaveChange = progressSaveChange;
    this.rlProgressSave = rlProgressSave;
    this.scrolling = scrolling;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached. The layout_ attributes on the layout root give
    // no LayoutParams until the view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. A
    // given parent still shapes LayoutParams, and attaching happens through addView.
    View root = inflater.inflate(R.layout.popup_edit_phone, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id constants are shared by name across layouts, so btn_cancel, progressSaveChange,
      // rlProgressSave and scrolling are the same ints that PopupEditFormBinding looks up. id is
      // reset before each search, so a break reports the first missing one in this order.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_simpan_phone;
      Button btnSimpanPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPhone == null) {
        break missingId;
      }

      // The root is taken as container without a search. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edtPonselPhone;
      EditText edtPonselPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPonselPhone == null) {
        break missingId;
      }

      id = R.id.ivRemoveFieldPhone;
      ImageView ivRemoveFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFieldPhone == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = ViewBindings.findChildViewById(rootView, id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.progressSaveChange;
      ProgressBar progressSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (progressSaveChange == null) {
        break missingId;
      }

      id = R.id.rlProgressSave;
      RelativeLayout rlProgressSave = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressSave == null) {
        break missingId;
      }

      id = R.id.scrolling;
      ScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      // If only title is missing, the previous eight lookups succeed, then the block exits with id
      // equal to R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new PopupEditPhoneBinding((RelativeLayout) rootView, btnCancel, btnSimpanPhone,
          container, edtPonselPhone, ivRemoveFieldPhone, noPonsel, progressSaveChange, rlProgressSave,
          scrolling, title);
    }
    // Yields text such as com.bravazo.online:id/noPonsel. The name is resolved only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
