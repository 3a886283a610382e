/*
 * Gives typed access to the views of the activity_my_voucher layout. Both inflate overloads build
 * the view tree and hand its root to bind. Bind can also be called on an existing tree. It
 * resolves each required child by id and throws on the first one that is absent. The constructor
 * is private, so instances come only from bind, and every field is fixed once built.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityMyVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeVoucher;

  @NonNull
  public final EditText edtVcInput;

  /**
   * Holds a nested binding, not a view: bind passes the view found under ll_buy_ticket_voucher to
   * LayoutBuyRetailBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutBuyRetailBinding llBuyTicketVoucher;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbVoucher;

  @NonNull
  public final RecyclerView rvVoucher;

  private ActivityMyVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeVoucher,
      @NonNull EditText edtVcInput, @NonNull LayoutBuyRetailBinding llBuyTicketVoucher,
      @NonNull LinearLayout llTop, @NonNull ProgressBar pbVoucher,
      @NonNull RecyclerView rvVoucher) {
    this.rootView = rootView;
    this.closeVoucher = closeVoucher;
    this.edtVcInput = edtVcInput;
    this.llBuyTicketVoucher = llBuyTicketVoucher;
    this.llTop = llTop;
    this.pbVoucher = pbVoucher;
    this.rvVoucher = rvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout params
    // and the returned view is the layout's own root; the add, when asked for, is done by hand
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when one returns null the break leaves id naming that view
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.closeVoucher;
      ImageView closeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (closeVoucher == null) {
        break missingId;
      }

      id = R.id.edtVcInput;
      EditText edtVcInput = ViewBindings.findChildViewById(rootView, id);
      if (edtVcInput == null) {
        break missingId;
      }

      id = R.id.ll_buy_ticket_voucher;
      View llBuyTicketVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicketVoucher == null) {
        break missingId;
      }
      LayoutBuyRetailBinding binding_llBuyTicketVoucher = LayoutBuyRetailBinding.bind(llBuyTicketVoucher);

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbVoucher;
      ProgressBar pbVoucher = ViewBindings.findChildViewById(rootView, id);
      if (pbVoucher == null) {
        break missingId;
      }

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      return new ActivityMyVoucherBinding((LinearLayout) rootView, closeVoucher, edtVcInput,
          binding_llBuyTicketVoucher, llTop, pbVoucher, rvVoucher);
    }
    // If edtVcInput is absent, id still holds R.id.edtVcInput, so the message ends with that
    // resource's name, of the form package:id/edtVcInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
