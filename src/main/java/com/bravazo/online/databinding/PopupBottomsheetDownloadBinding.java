/*
 * Gives typed access to the views of the popup_bottomsheet_download layout: two buttons and the
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds both
 * buttons by id and reuses the root as clRootConfirmPopup. If either button is missing, it throws
 * with that button's resource name.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupBottomsheetDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are checked for null in bind before construction, so callers can use them
   * without null checks.
   */
  @NonNull
  public final AppCompatButton btnDeleteDownload;

  @NonNull
  public final AppCompatButton btnPauseDownload;

  /**
   * clRootConfirmPopup is the root view, so it always equals getRoot() and needs no lookup of its
   * own.
   */
  @NonNull
  public final ConstraintLayout clRootConfirmPopup;

  private PopupBottomsheetDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteDownload, @NonNull AppCompatButton btnPauseDownload,
      @NonNull ConstraintLayout clRootConfirmPopup) {
    this.rootView = rootView;
    this.btnDeleteDownload = btnDeleteDownload;
    this.btnPauseDownload = btnPauseDownload;
    this.clRootConfirmPopup = clRootConfirmPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomsheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the view is added only in the next step,
    // and only when asked; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_bottomsheet_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomsheetDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btnDeleteDownload first, then btnPauseDownload. If both are
    // absent, the error names only btnDeleteDownload.
    missingId: {
      id = R.id.btnDeleteDownload;
      AppCompatButton btnDeleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDownload == null) {
        break missingId;
      }

      id = R.id.btnPauseDownload;
      AppCompatButton btnPauseDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseDownload == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though both buttons were found.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

      return new PopupBottomsheetDownloadBinding((ConstraintLayout) rootView, btnDeleteDownload,
          btnPauseDownload, clRootConfirmPopup);
    }
    // getResourceName turns the failed int id back into its package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
