/*
 * Looks up every view of the activity_detail_ffi layout once and holds direct references to them,
 * so callers avoid repeated findViewById searches. A caller either uses one of the inflate
 * methods, which build the view tree from R.layout.activity_detail_ffi and hand its root to bind,
 * or calls bind directly on a tree already inflated elsewhere. bind resolves each id in a fixed
 * order below the root, wraps the iAppBar view in its own LayoutAppbarBinding, and passes
 * everything to the private constructor. If any id is absent it throws instead of returning a
 * partial binding, and every field of the resulting object is final.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for activity_detail_ffi.xml
 *
 * Holds all the control and view elements present in activity_detail_ffi.xml
 */
public final class ActivityDetailFfiBinding implements ViewBinding
{
    /**
     * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
     * contract returns the concrete ConstraintLayout type; bind casts the view it receives to
     * ConstraintLayout, so the layout's root must be one.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatButton btnScript;
    @NonNull public final AppCompatButton btnTrailer;
    @NonNull public final AppCompatButton btnVfx;
    @NonNull public final AppCompatButton btnWatch;
    @NonNull public final ConstraintLayout clResumePlay;
    /**
     * Holds a nested binding for the included app bar rather than a raw View, so its child views
     * are reached through that object's own fields; bind builds it with LayoutAppbarBinding.bind
     * before the constructor runs.
     */
    @NonNull public final LayoutAppbarBinding iAppBar;
    /**
     * Held as a plain View, so bind accepts whatever view class carries this id; the same holds
     * for the other View-typed fields below, tvShimmerImage included.
     */
    @NonNull public final View isShimmerCrew;
    @NonNull public final View isShimmerCrew2;
    @NonNull public final View isShimmerCrewTitle;
    @NonNull public final View isShimmerCrewTitle2;
    @NonNull public final View isShimmerDuration;
    @NonNull public final View isShimmerGenre;
    @NonNull public final View isShimmerMoviePrice;
    @NonNull public final View isShimmerMovieTitle;
    @NonNull public final View isShimmerRating;
    @NonNull public final ImageView ivMovie;
    @NonNull public final LinearLayout llButton;
    @NonNull public final LinearLayout llProduction;
    @NonNull public final LinearLayout llReleaseDate;
    @NonNull public final ProgressBar pbResume;
    @NonNull public final RecyclerView rvCrewFfi;
    /**
     * Container class from the Facebook Shimmer library; shDetail and shDetailCrew are only
     * located by this class, and starting or stopping their animation is left to the caller.
     */
    @NonNull public final ShimmerFrameLayout shDetail;
    @NonNull public final ShimmerFrameLayout shDetailCrew;
    @NonNull public final SwipeRefreshLayout srlDetail;
    @NonNull public final NestedScrollView svDetail;
    @NonNull public final TextView tvAgeRate;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvDoneWatch;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvGenre;
    @NonNull public final TextView tvMovieTitle;
    @NonNull public final TextView tvProduction;
    @NonNull public final TextView tvProductionTitle;
    @NonNull public final TextView tvReleaseDate;
    @NonNull public final TextView tvReleaseDateTitle;
    @NonNull public final TextView tvResumeLeft;
    @NonNull public final View tvShimmerImage;
    /**
     * Private so that bind is the only way to build an instance; it stores each argument unchanged
     * and does no null checks of its own, relying on bind having already rejected any missing
     * view.
     */
    private ActivityDetailFfiBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton btnScript,
        @NonNull AppCompatButton btnTrailer,
        @NonNull AppCompatButton btnVfx,
        @NonNull AppCompatButton btnWatch,
        @NonNull ConstraintLayout clResumePlay,
        @NonNull LayoutAppbarBinding iAppBar,
        @NonNull View isShimmerCrew,
        @NonNull View isShimmerCrew2,
        @NonNull View isShimmerCrewTitle,
        @NonNull View isShimmerCrewTitle2,
        @NonNull View isShimmerDuration,
        @NonNull View isShimmerGenre,
        @NonNull View isShimmerMoviePrice,
        @NonNull View isShimmerMovieTitle,
        @NonNull View isShimmerRating,
        @NonNull ImageView ivMovie,
        @NonNull LinearLayout llButton,
        @NonNull LinearLayout llProduction,
        @NonNull LinearLayout llReleaseDate,
        @NonNull ProgressBar pbResume,
        @NonNull RecyclerView rvCrewFfi,
        @NonNull ShimmerFrameLayout shDetail,
        @NonNull ShimmerFrameLayout shDetailCrew,
        @NonNull SwipeRefreshLayout srlDetail,
        @NonNull NestedScrollView svDetail,
        @NonNull TextView tvAgeRate,
        @NonNull TextView tvDesc,
        @NonNull TextView tvDoneWatch,
        @NonNull TextView tvDuration,
        @NonNull TextView tvGenre,
        @NonNull TextView tvMovieTitle,
        @NonNull TextView tvProduction,
        @NonNull TextView tvProductionTitle,
        @NonNull TextView tvReleaseDate,
        @NonNull TextView tvReleaseDateTitle,
        @NonNull TextView tvResumeLeft,
        @NonNull View tvShimmerImage
    ) {
        this.rootView = rootView;
        this.btnScript = btnScript;
        this.btnTrailer = btnTrailer;
        this.btnVfx = btnVfx;
        this.btnWatch = btnWatch;
        this.clResumePlay = clResumePlay;
        this.iAppBar = iAppBar;
        this.isShimmerCrew = isShimmerCrew;
        this.isShimmerCrew2 = isShimmerCrew2;
        this.isShimmerCrewTitle = isShimmerCrewTitle;
        this.isShimmerCrewTitle2 = isShimmerCrewTitle2;
        this.isShimmerDuration = isShimmerDuration;
        this.isShimmerGenre = isShimmerGenre;
        this.isShimmerMoviePrice = isShimmerMoviePrice;
        this.isShimmerMovieTitle = isShimmerMovieTitle;
        this.isShimmerRating = isShimmerRating;
        this.ivMovie = ivMovie;
        this.llButton = llButton;
        this.llProduction = llProduction;
        this.llReleaseDate = llReleaseDate;
        this.pbResume = pbResume;
        this.rvCrewFfi = rvCrewFfi;
        this.shDetail = shDetail;
        this.shDetailCrew = shDetailCrew;
        this.srlDetail = srlDetail;
        this.svDetail = svDetail;
        this.tvAgeRate = tvAgeRate;
        this.tvDesc = tvDesc;
        this.tvDoneWatch = tvDoneWatch;
        this.tvDuration = tvDuration;
        this.tvGenre = tvGenre;
        this.tvMovieTitle = tvMovieTitle;
        this.tvProduction = tvProduction;
        this.tvProductionTitle = tvProductionTitle;
        this.tvReleaseDate = tvReleaseDate;
        this.tvReleaseDateTitle = tvReleaseDateTitle;
        this.tvResumeLeft = tvResumeLeft;
        this.tvShimmerImage = tvShimmerImage;
    }

    /**
     * Returns the same ConstraintLayout that bind received, with its concrete type rather than
     * plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent the root gets no layout
     * parameters from a container and is left detached.
     */
    @NonNull
    public static ActivityDetailFfiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView directly; passing a parent with attachToParent false still lets the inflater
     * use it to build the root's layout parameters without adding the root.
     */
    @NonNull
    public static ActivityDetailFfiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, even when the caller asked to attach, so that
        // the returned View is the layout's own root and not the parent; bind needs that root to
        // cast it to ConstraintLayout and search its children.
        View root = inflater.inflate(R.layout.activity_detail_ffi, parent, false);
        // Adding happens before bind, so if bind then throws for a missing view the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each required id through ViewBindings.findChildViewById and
     * returns a fully populated binding, or throws NullPointerException naming the first id not
     * found; works on any already-inflated tree of this layout, such as one produced by inflate
     * above.
     */
    @NonNull
    public static ActivityDetailFfiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run in declaration order, so if btnTrailer and tvDesc were both absent, id
        // would hold R.id.btnTrailer and only that name would appear in the exception message.
        missingId: {
            // id is assigned before each lookup so that it names the view being searched at the
            // moment the following break fires.
            id = R.id.btnScript;
            // The generic return type is inferred from the declared variable, so a view of another
            // class under this id would fail at this assignment with a ClassCastException rather
            // than reach the null check.
            AppCompatButton btnScript = ViewBindings.findChildViewById(rootView, id);
            if (btnScript == null) {
                break missingId;
            }

            id = R.id.btnTrailer;
            AppCompatButton btnTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnTrailer == null) {
                break missingId;
            }

            id = R.id.btnVfx;
            AppCompatButton btnVfx = ViewBindings.findChildViewById(rootView, id);
            if (btnVfx == null) {
                break missingId;
            }

            id = R.id.btnWatch;
            AppCompatButton btnWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.clResumePlay;
            ConstraintLayout clResumePlay = ViewBindings.findChildViewById(rootView, id);
            if (clResumePlay == null) {
                break missingId;
            }

            id = R.id.iAppBar;
            // Looked up as a plain View because it is only handed to LayoutAppbarBinding.bind in
            // the next step.
            View iAppBar = ViewBindings.findChildViewById(rootView, id);
            if (iAppBar == null) {
                break missingId;
            }
            // Built right after the null check so it never receives null; the constructor stores
            // this nested binding, not the raw view.
            LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

            id = R.id.isShimmerCrew;
            View isShimmerCrew = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerCrew == null) {
                break missingId;
            }

            id = R.id.isShimmerCrew2;
            View isShimmerCrew2 = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerCrew2 == null) {
                break missingId;
            }

            id = R.id.isShimmerCrewTitle;
            View isShimmerCrewTitle = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerCrewTitle == null) {
                break missingId;
            }

            id = R.id.isShimmerCrewTitle2;
            View isShimmerCrewTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerCrewTitle2 == null) {
                break missingId;
            }

            id = R.id.isShimmerDuration;
            View isShimmerDuration = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerDuration == null) {
                break missingId;
            }

            id = R.id.isShimmerGenre;
            View isShimmerGenre = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerGenre == null) {
                break missingId;
            }

            id = R.id.isShimmerMoviePrice;
            View isShimmerMoviePrice = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerMoviePrice == null) {
                break missingId;
            }

            id = R.id.isShimmerMovieTitle;
            View isShimmerMovieTitle = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerMovieTitle == null) {
                break missingId;
            }

            id = R.id.isShimmerRating;
            View isShimmerRating = ViewBindings.findChildViewById(rootView, id);
            if (isShimmerRating == null) {
                break missingId;
            }

            id = R.id.ivMovie;
            ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
            if (ivMovie == null) {
                break missingId;
            }

            id = R.id.llButton;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.llProduction;
            LinearLayout llProduction = ViewBindings.findChildViewById(rootView, id);
            if (llProduction == null) {
                break missingId;
            }

            id = R.id.llReleaseDate;
            LinearLayout llReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (llReleaseDate == null) {
                break missingId;
            }

            id = R.id.pbResume;
            ProgressBar pbResume = ViewBindings.findChildViewById(rootView, id);
            if (pbResume == null) {
                break missingId;
            }

            id = R.id.rvCrewFfi;
            // Only located here; this class sets no adapter or layout manager on it.
            RecyclerView rvCrewFfi = ViewBindings.findChildViewById(rootView, id);
            if (rvCrewFfi == null) {
                break missingId;
            }

            id = R.id.shDetail;
            ShimmerFrameLayout shDetail = ViewBindings.findChildViewById(rootView, id);
            if (shDetail == null) {
                break missingId;
            }

            id = R.id.shDetailCrew;
            ShimmerFrameLayout shDetailCrew = ViewBindings.findChildViewById(rootView, id);
            if (shDetailCrew == null) {
                break missingId;
            }

            id = R.id.srlDetail;
            SwipeRefreshLayout srlDetail = ViewBindings.findChildViewById(rootView, id);
            if (srlDetail == null) {
                break missingId;
            }

            id = R.id.svDetail;
            NestedScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
            if (svDetail == null) {
                break missingId;
            }

            id = R.id.tvAgeRate;
            TextView tvAgeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeRate == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDoneWatch;
            TextView tvDoneWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneWatch == null) {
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

            id = R.id.tvProduction;
            TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
            if (tvProduction == null) {
                break missingId;
            }

            id = R.id.tvProductionTitle;
            TextView tvProductionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductionTitle == null) {
                break missingId;
            }

            id = R.id.tvReleaseDate;
            TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }

            id = R.id.tvReleaseDateTitle;
            TextView tvReleaseDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDateTitle == null) {
                break missingId;
            }

            id = R.id.tvResumeLeft;
            TextView tvResumeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeLeft == null) {
                break missingId;
            }

            id = R.id.tvShimmerImage;
            View tvShimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (tvShimmerImage == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the argument order must match the
            // constructor's parameter list exactly, since many neighbouring parameters share a
            // type and a swap would still compile while binding the wrong view.
            return new ActivityDetailFfiBinding((ConstraintLayout) rootView, btnScript, btnTrailer,
                    btnVfx, btnWatch, clResumePlay, binditAppBar, isShimmerCrew, isShimmerCrew2,
                    isShimmerCrewTitle, isShimmerCrewTitle2, isShimmerDuration, isShimmerGenre,
                    isShimmerMoviePrice, isShimmerMovieTitle, isShimmerRating, ivMovie, llButton,
                    llProduction, llReleaseDate, pbResume, rvCrewFfi, shDetail, shDetailCrew,
                    srlDetail, svDetail, tvAgeRate, tvDesc, tvDoneWatch, tvDuration, tvGenre,
                    tvMovieTitle, tvProduction, tvProductionTitle, tvReleaseDate,
                    tvReleaseDateTitle, tvResumeLeft, tvShimmerImage);
        }
        // Turns the numeric id into its resource name in the form package:type/entry, so the
        // message names the view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without any required view fail at bind time rather than
        // later, when a field of the binding is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
