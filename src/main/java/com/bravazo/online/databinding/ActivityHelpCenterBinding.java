/*
 * Binds the help center screen's layout, with its toolbar, web content view and chat button area,
 * to typed fields. Both inflate overloads go through bind, which looks up five children in order
 * and throws on the first missing one. No field besides the private root refers to the root view,
 * which callers get from getRoot.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backInfo;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final WebView wvProfileDetail;

  /**
   * Private, so the only instances are those built by bind after all five lookups return non-null.
   */
  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backInfo,
      @NonNull AppCompatButton btnChat, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlChat, @NonNull WebView wvProfileDetail) {
    this.rootView = rootView;
    this.backInfo = backInfo;
    this.btnChat = btnChat;
    this.llToolbar = llToolbar;
    this.rlChat = rlChat;
    this.wvProfileDetail = wvProfileDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attaching waits for the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.backInfo;
      ImageView backInfo = ViewBindings.findChildViewById(rootView, id);
      if (backInfo == null) {
        break missingId;
      }

      id = R.id.btnChat;
      // btnChat is bound as AppCompatButton, so the layout must declare that type or a subtype for
      // callers to use it safely.
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.wvProfileDetail;
      WebView wvProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvProfileDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a missing view is
      // reported ahead of a ClassCastException from a wrong root type.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, backInfo, btnChat, llToolbar,
          rlChat, wvProfileDetail);
    }
    // Example: if backInfo, btnChat and llToolbar exist but rlChat does not, the message names
    // R.id.rlChat by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
