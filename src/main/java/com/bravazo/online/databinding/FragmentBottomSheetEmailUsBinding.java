/*
 * Binds the email-us bottom sheet layout to typed references. inflate builds
 * R.layout.fragment_bottom_sheet_email_us and passes the root to bind. bind finds six descendant
 * views by id in a fixed order, uses the root itself as one more field, and passes all of them to
 * the private constructor. The first missing id ends bind with a NullPointerException carrying its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetEmailUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDirectEmail;

  @NonNull
  public final ConstraintLayout clEmail;

  /**
   * Refers to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRootConfirmPopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopyEmail;

  @NonNull
  public final TextView tvDescConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitleConfirm;

  private FragmentBottomSheetEmailUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDirectEmail, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clRootConfirmPopup, @NonNull ImageView ivClose,
      @NonNull TextView tvCopyEmail, @NonNull TextView tvDescConfirm, @NonNull TextView tvEmail,
      @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.btnDirectEmail = btnDirectEmail;
    this.clEmail = clEmail;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.ivClose = ivClose;
    this.tvCopyEmail = tvCopyEmail;
    this.tvDescConfirm = tvDescConfirm;
    this.tvEmail = tvEmail;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEmailUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot apply the root's layout_* attributes until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEmailUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_email_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEmailUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; success
    // returns inside the block.
    missingId: {
      id = R.id.btnDirectEmail;
      AppCompatButton btnDirectEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectEmail == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      // Cast without a lookup because this field is the root; a root of another type throws
      // ClassCastException here, before ivClose and the later views are checked.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tvDescConfirm;
      TextView tvDescConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      return new FragmentBottomSheetEmailUsBinding((ConstraintLayout) rootView, btnDirectEmail,
          clEmail, clRootConfirmPopup, ivClose, tvCopyEmail, tvDescConfirm, tvEmail, tvTitleConfirm);
    }
    // getResourceName yields the "package:type/entry" name for the error message, or throws
    // Resources.NotFoundException for an id the resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
