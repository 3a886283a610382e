/*
 * Binds the views of the item_br_ticket layout, whose root is a CardView, to typed fields so
 * callers can fill the card's texts and reach its button without repeated lookups. A caller either
 * calls inflate, which builds the view tree and hands its root to bind, or calls bind on a tree it
 * already holds. bind looks up each required child by id in a fixed order. It then either returns
 * a binding holding all thirteen child views or throws, naming the first id it could not find.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemBrTicketBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is the same object bind received, only cast, so changes
   * made through either reference affect one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public and final, as every view field here is: each reference is fixed at construction, so
   * callers read the fields directly and never see null once bind has returned.
   */
  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final TextView tvAgeRate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvRute;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final TextView tvVenueAddress;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Private so that bind is the only way to build a binding; it runs after every lookup has
   * succeeded, which is why it does no null checks of its own.
   */
  private ItemBrTicketBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDetail,
      @NonNull TextView tvAgeRate, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvGenre, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvRute, @NonNull TextView tvStatus, @NonNull TextView tvVenue,
      @NonNull TextView tvVenueAddress, @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvAgeRate = tvAgeRate;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvGenre = tvGenre;
    this.tvMovieTitle = tvMovieTitle;
    this.tvRute = tvRute;
    this.tvStatus = tvStatus;
    this.tvVenue = tvVenue;
    this.tvVenueAddress = tvVenueAddress;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so that the returned
    // view is the layout root rather than the parent; parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.item_br_ticket, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; if attachToParent is true while parent is null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed; if btnDetail and tvAgeRate exist but tvDate does not, the block exits with id
      // equal to R.id.tvDate and the later views are never searched.
      id = R.id.btnDetail;
      AppCompatButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tvAgeRate;
      TextView tvAgeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvRute;
      TextView tvRute = ViewBindings.findChildViewById(rootView, id);
      if (tvRute == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.tvVenueAddress;
      TextView tvVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueAddress == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view error.
      return new ItemBrTicketBinding((CardView) rootView, btnDetail, tvAgeRate, tvDate, tvDateTitle,
          tvDuration, tvGenre, tvMovieTitle, tvRute, tvStatus, tvVenue, tvVenueAddress, vDivider,
          vDivider2);
    }
    // getResourceName gives the full name. A missing tvDate yields "Missing required view with ID:
    // com.bravazo.online:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
