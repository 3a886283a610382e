/*
 * Looks up every view of the activity_detail_ticket layout once and keeps direct references to
 * them. The inflate methods build the tree from R.layout.activity_detail_ticket and pass its root
 * to bind, which resolves each required id below that root, wraps the iAppBar view in a
 * LayoutAppbarBinding, and hands the results to a private constructor. Any missing id stops the
 * process with a NullPointerException that names it, so an instance is either complete or never
 * created. All fields are final, and all are public except the root, which is reached through
 * getRoot.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * View binding for activity_detail_ticket.xml
 *
 * Holds all the control and view elements present in activity_detail_ticket.xml
 */
public final class ActivityDetailTicketBinding implements ViewBinding
{
    /**
     * bind casts the view it receives to ConstraintLayout, so this layout's root must be one;
     * getRoot returns it with that concrete type.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final CardView cvImageMovie;
    /**
     * Nested binding for the included app bar, built by LayoutAppbarBinding.bind from the view
     * found under R.id.iAppBar.
     */
    @NonNull public final LayoutAppbarBinding iAppBar;
    @NonNull public final ImageView ivMovie;
    @NonNull public final ImageView ivQrCode;
    @NonNull public final TextView tvAgeRate;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvGenre;
    @NonNull public final TextView tvMovieTitle;
    @NonNull public final TextView tvRute;
    @NonNull public final TextView tvScanCodeDesc;
    @NonNull public final TextView tvStatus;
    @NonNull public final TextView tvTicketCode;
    @NonNull public final TextView tvTicketCodeTitle;
    @NonNull public final TextView tvVenue;
    @NonNull public final TextView tvVenueAddress;
    /**
     * vDivider and vDivider2 are held as plain View, so any view class carrying these ids is
     * accepted.
     */
    @NonNull public final View vDivider;
    @NonNull public final View vDivider2;
    /**
     * Private, leaving bind as the only source of instances; assigns each argument unchanged with
     * no checks of its own.
     */
    private ActivityDetailTicketBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cvImageMovie,
        @NonNull LayoutAppbarBinding iAppBar,
        @NonNull ImageView ivMovie,
        @NonNull ImageView ivQrCode,
        @NonNull TextView tvAgeRate,
        @NonNull TextView tvDate,
        @NonNull TextView tvDuration,
        @NonNull TextView tvGenre,
        @NonNull TextView tvMovieTitle,
        @NonNull TextView tvRute,
        @NonNull TextView tvScanCodeDesc,
        @NonNull TextView tvStatus,
        @NonNull TextView tvTicketCode,
        @NonNull TextView tvTicketCodeTitle,
        @NonNull TextView tvVenue,
        @NonNull TextView tvVenueAddress,
        @NonNull View vDivider,
        @NonNull View vDivider2
    ) {
        this.rootView = rootView;
        this.cvImageMovie = cvImageMovie;
        this.iAppBar = iAppBar;
        this.ivMovie = ivMovie;
        this.ivQrCode = ivQrCode;
        this.tvAgeRate = tvAgeRate;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvGenre = tvGenre;
        this.tvMovieTitle = tvMovieTitle;
        this.tvRute = tvRute;
        this.tvScanCodeDesc = tvScanCodeDesc;
        this.tvStatus = tvStatus;
        this.tvTicketCode = tvTicketCode;
        this.tvTicketCodeTitle = tvTicketCodeTitle;
        this.tvVenue = tvVenue;
        this.tvVenueAddress = tvVenueAddress;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is neither given a parent's layout
     * parameters nor attached.
     */
    @NonNull
    public static ActivityDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since it is dereferenced for addView;
     * with false, a non-null parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityDetailTicketBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent, which bind requires for its cast and child search.
        View root = inflater.inflate(R.layout.activity_detail_ticket, parent, false);
        // The view is added before bind runs, so a missing-view exception from bind leaves it
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id under rootView in a fixed order and returns the binding, or
     * throws naming the first id that could not be found.
     */
    @NonNull
    public static ActivityDetailTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With cvImageMovie and tvVenue both absent, the first check breaks out with id equal to
        // R.id.cvImageMovie, and that is the only name in the message.
        missingId: {
            id = R.id.cvImageMovie;
            CardView cvImageMovie = ViewBindings.findChildViewById(rootView, id);
            if (cvImageMovie == null) {
                break missingId;
            }

            id = R.id.iAppBar;
            View iAppBar = ViewBindings.findChildViewById(rootView, id);
            if (iAppBar == null) {
                break missingId;
            }
            // Created only after the null check, so it never receives null; the constructor stores
            // this nested binding, not the raw view.
            LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

            id = R.id.ivMovie;
            ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
            if (ivMovie == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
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

            id = R.id.tvScanCodeDesc;
            TextView tvScanCodeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvScanCodeDesc == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTicketCode;
            TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCode == null) {
                break missingId;
            }

            id = R.id.tvTicketCodeTitle;
            TextView tvTicketCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCodeTitle == null) {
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

            // The argument order must follow the constructor's parameters exactly: most of them
            // are TextView, so a swap would compile and silently bind the wrong view.
            return new ActivityDetailTicketBinding((ConstraintLayout) rootView, cvImageMovie,
                    binditAppBar, ivMovie, ivQrCode, tvAgeRate, tvDate, tvDuration, tvGenre,
                    tvMovieTitle, tvRute, tvScanCodeDesc, tvStatus, tvTicketCode, tvTicketCodeTitle,
                    tvVenue, tvVenueAddress, vDivider, vDivider2);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message, so a failure names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
