/*
 * Binds the logout dialog layout, alert_dialog_logout, to typed fields so callers can reach its
 * two buttons and title without looking views up again. Both inflate overloads end in bind. bind
 * finds each required child by ID and either builds the binding or throws an exception naming the
 * first ID it could not find. The binding only holds references and keeps no other state, so
 * callers just take getRoot and the public fields after one successful call.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class AlertDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is set to a view that
   * bind has already checked.
   */
  private AlertDialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNo = btnNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind sees the same
    // tree either way. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.alert_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that came back null.
    // The checks run in the order btnLogout, btnNo, tvTitle and stop at the first missing view.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new AlertDialogLogoutBinding((RelativeLayout) rootView, btnLogout, btnNo, tvTitle);
    }
    // Turns the int ID into its full resource name, such as package:id/btnNo, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
