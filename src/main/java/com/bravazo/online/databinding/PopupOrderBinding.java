/*
 * Binds the views of the popup_order layout to typed final fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by its R.id in a fixed order, checks it for null, and only then calls the private
 * constructor with all of them. The root must be a RelativeLayout, and it is stored twice: as
 * rootView behind getRoot and as the public dialogOrder field. The child under
 * R.id.llBuyTicketMethod is wrapped in its own LayoutBuyRetailBinding instead of being kept as a
 * raw view, and if any child is absent no binding is returned.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is set once by the private constructor. The binding holds strong references to all bound
 * views, so keeping an instance alive keeps the whole inflated tree reachable as well.
 */
public final class PopupOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so a root of any other class fails with ClassCastException, unless one of
     * the first three lookups has already failed and thrown NullPointerException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a TextView despite its btn prefix. bind assigns whatever view has this ID
     * through a generic lookup, so the layout must put a TextView, or a subclass such as Button,
     * under this ID, or the assignment throws ClassCastException.
     */
    @NonNull
    public final TextView btnDetailCloseDuration;

    /**
     * A Button found under R.id.btnNext. It is the second lookup in bind, so it can be reported as
     * missing only after btnDetailCloseDuration has been found.
     */
    @NonNull
    public final Button btnNext;

    /**
     * Bound from R.id.close_popup, so the field name and the resource ID differ in form; searches
     * for the ID in layouts or code must use the underscore spelling.
     */
    @NonNull
    public final ImageView closePopup;

    /**
     * Not looked up by ID: bind casts the root itself into this field. dialogOrder and getRoot()
     * are therefore the same object, and changing the visibility or layout of one changes the
     * other.
     */
    @NonNull
    public final RelativeLayout dialogOrder;

    /**
     * Typed only as View, so callers get just the base View API here; bind accepts any view class
     * under R.id.dottedLine and fails only when the ID is absent.
     */
    @NonNull
    public final View dottedLine;

    /**
     * An ImageView. Like every other public field it is non-null once the object exists, because
     * bind throws instead of constructing with a missing view, so callers need no null checks.
     */
    @NonNull
    public final ImageView icChecklist;

    /**
     * An ImageView found under R.id.imgClock, right after icChecklist in the lookup chain.
     */
    @NonNull
    public final ImageView imgClock;

    /**
     * An ImageView found under R.id.imgFilm. A view of a different class under this ID makes bind
     * throw ClassCastException rather than report it as missing.
     */
    @NonNull
    public final ImageView imgFilm;

    /**
     * An ImageView found under R.id.ivCloseVoucher, looked up after imgFilm and before ivRight.
     */
    @NonNull
    public final ImageView ivCloseVoucher;

    /**
     * An ImageView found under R.id.ivRight.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * An ImageView found under R.id.ivTicket, the last of the image lookups before the
     * LinearLayout fields.
     */
    @NonNull
    public final ImageView ivTicket;

    /**
     * A LinearLayout found under R.id.llBottomOrder; it is the first LinearLayout in the lookup
     * chain.
     */
    @NonNull
    public final LinearLayout llBottomOrder;

    /**
     * Holds a LayoutBuyRetailBinding, not a raw view. It is built over the view found under
     * R.id.llBuyTicketMethod, so that view's children are reached through this binding's fields,
     * and its root view must be taken from it rather than from a separate field here.
     */
    @NonNull
    public final LayoutBuyRetailBinding llBuyTicketMethod;

    /**
     * A LinearLayout found under R.id.llCheckHereGooglePay. It is the first lookup after the
     * nested binding has been created.
     */
    @NonNull
    public final LinearLayout llCheckHereGooglePay;

    /**
     * A LinearLayout found under R.id.llGooglePlayMethodBottom; in bind it is looked up before its
     * Top counterpart because the chain runs in alphabetical order.
     */
    @NonNull
    public final LinearLayout llGooglePlayMethodBottom;

    /**
     * A LinearLayout found under R.id.llGooglePlayMethodTop.
     */
    @NonNull
    public final LinearLayout llGooglePlayMethodTop;

    /**
     * A LinearLayout found under R.id.llPaymentCalculate.
     */
    @NonNull
    public final LinearLayout llPaymentCalculate;

    /**
     * A LinearLayout found under R.id.llTopOrder, looked up just before llTotalPayment.
     */
    @NonNull
    public final LinearLayout llTopOrder;

    /**
     * A LinearLayout found under R.id.llTotalPayment.
     */
    @NonNull
    public final LinearLayout llTotalPayment;

    /**
     * A LinearLayout found under R.id.llUsingVoucher.
     */
    @NonNull
    public final LinearLayout llUsingVoucher;

    /**
     * A LinearLayout found under R.id.llVoucher. Its lookup is separate from that of
     * llVoucherAmountOrder, so each ID must exist on its own in the layout.
     */
    @NonNull
    public final LinearLayout llVoucher;

    /**
     * A LinearLayout found under R.id.llVoucherAmountOrder, the last LinearLayout that carries the
     * ll prefix.
     */
    @NonNull
    public final LinearLayout llVoucherAmountOrder;

    /**
     * A ProgressBar found under R.id.progressOrder. Its visibility and progress are left at
     * whatever the layout defines, because this class never changes any view.
     */
    @NonNull
    public final ProgressBar progressOrder;

    /**
     * A RelativeLayout found under R.id.rlDuration; unlike the next few rl fields, its declared
     * type matches its prefix.
     */
    @NonNull
    public final RelativeLayout rlDuration;

    /**
     * A LinearLayout despite its rl prefix. The declared type, not the name, decides which methods
     * and layout-param classes callers can use, and the layout must place a LinearLayout under
     * this ID.
     */
    @NonNull
    public final LinearLayout rlInAppPurchaseMethod;

    /**
     * A RelativeLayout found under R.id.rlLayoutBtn.
     */
    @NonNull
    public final RelativeLayout rlLayoutBtn;

    /**
     * Also a LinearLayout despite its rl prefix; casting it to RelativeLayout would throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlPaymentWebMethod;

    /**
     * An androidx CardView despite its rl prefix, so the layout must use that class, or a subclass
     * of it, under R.id.rlTicketPlaced.
     */
    @NonNull
    public final CardView rlTicketPlaced;

    /**
     * A TextView found under R.id.textAgeRating; it is the first of the text-prefixed fields in
     * the lookup chain.
     */
    @NonNull
    public final TextView textAgeRating;

    /**
     * A TextView found under R.id.textDuration. It is a separate view from tvDurationInfo and
     * tvDurationTitle, each with its own required ID.
     */
    @NonNull
    public final TextView textDuration;

    /**
     * A TextView found under R.id.textGenre.
     */
    @NonNull
    public final TextView textGenre;

    /**
     * A TextView found under R.id.textPrice. Any text it shows comes from the layout or from
     * callers, since this class sets no values.
     */
    @NonNull
    public final TextView textPrice;

    /**
     * A TextView found under R.id.textPriceDiscount, looked up after textPrice.
     */
    @NonNull
    public final TextView textPriceDiscount;

    /**
     * A TextView found under R.id.titlePencairan, looked up after textPriceDiscount and before
     * tvAmountVoucherOrder.
     */
    @NonNull
    public final TextView titlePencairan;

    /**
     * A TextView found under R.id.tvAmountVoucherOrder; it is the first of the tv-prefixed
     * lookups.
     */
    @NonNull
    public final TextView tvAmountVoucherOrder;

    /**
     * A TextView found under R.id.tvContinueUseVoucher.
     */
    @NonNull
    public final TextView tvContinueUseVoucher;

    /**
     * A TextView found under R.id.tvDetailTicketClose.
     */
    @NonNull
    public final TextView tvDetailTicketClose;

    /**
     * A TextView found under R.id.tvDetailVoucher.
     */
    @NonNull
    public final TextView tvDetailVoucher;

    /**
     * A TextView found under R.id.tvDurationInfo.
     */
    @NonNull
    public final TextView tvDurationInfo;

    /**
     * A TextView found under R.id.tvDurationTitle.
     */
    @NonNull
    public final TextView tvDurationTitle;

    /**
     * A TextView found under R.id.tvExpiredVoucher.
     */
    @NonNull
    public final TextView tvExpiredVoucher;

    /**
     * A TextView found under R.id.tvFeeAdminOrder.
     */
    @NonNull
    public final TextView tvFeeAdminOrder;

    /**
     * A TextView found under R.id.tvInfoDiscountVoucher.
     */
    @NonNull
    public final TextView tvInfoDiscountVoucher;

    /**
     * A TextView found under R.id.tvPaymentMethod.
     */
    @NonNull
    public final TextView tvPaymentMethod;

    /**
     * A TextView found under R.id.tvPriceMovieOrder.
     */
    @NonNull
    public final TextView tvPriceMovieOrder;

    /**
     * A TextView found under R.id.tvTaxOrder.
     */
    @NonNull
    public final TextView tvTaxOrder;

    /**
     * A TextView found under R.id.tvTitleMovie.
     */
    @NonNull
    public final TextView tvTitleMovie;

    /**
     * A TextView found under R.id.tvTitleWebPay.
     */
    @NonNull
    public final TextView tvTitleWebPay;

    /**
     * A TextView found under R.id.tvTotalPayment. It is distinct from the llTotalPayment
     * container, which has its own ID and field.
     */
    @NonNull
    public final TextView tvTotalPayment;

    /**
     * A TextView found under R.id.tvUsingVoucher.
     */
    @NonNull
    public final TextView tvUsingVoucher;

    /**
     * A TextView found under R.id.tvValueCodeVoucher. It is the last lookup in bind, so a missing
     * view here is reported only when every other view was found.
     */
    @NonNull
    public final TextView tvValueCodeVoucher;

    /**
     * Private, so instances come only from bind, which has already found and null-checked every
     * argument. The parameter order must match the argument order of the call inside bind, because
     * many parameters share the type TextView and a swapped pair would still compile while binding
     * the wrong views.
     */
    private PopupOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetailCloseDuration,
            @NonNull Button btnNext, @NonNull ImageView closePopup, @NonNull RelativeLayout dialogOrder,
            @NonNull View dottedLine, @NonNull ImageView icChecklist, @NonNull ImageView imgClock,
            @NonNull ImageView imgFilm, @NonNull ImageView ivCloseVoucher, @NonNull ImageView ivRight,
            @NonNull ImageView ivTicket, @NonNull LinearLayout llBottomOrder,
            @NonNull LayoutBuyRetailBinding llBuyTicketMethod, @NonNull LinearLayout llCheckHereGooglePay,
            @NonNull LinearLayout llGooglePlayMethodBottom, @NonNull LinearLayout llGooglePlayMethodTop,
            @NonNull LinearLayout llPaymentCalculate, @NonNull LinearLayout llTopOrder,
            @NonNull LinearLayout llTotalPayment, @NonNull LinearLayout llUsingVoucher,
            @NonNull LinearLayout llVoucher, @NonNull LinearLayout llVoucherAmountOrder,
            @NonNull ProgressBar progressOrder, @NonNull RelativeLayout rlDuration,
            @NonNull LinearLayout rlInAppPurchaseMethod, @NonNull RelativeLayout rlLayoutBtn,
            @NonNull LinearLayout rlPaymentWebMethod, @NonNull CardView rlTicketPlaced,
            @NonNull TextView textAgeRating, @NonNull TextView textDuration, @NonNull TextView textGenre,
            @NonNull TextView textPrice, @NonNull TextView textPriceDiscount, @NonNull TextView titlePencairan,
            @NonNull TextView tvAmountVoucherOrder, @NonNull TextView tvContinueUseVoucher,
            @NonNull TextView tvDetailTicketClose, @NonNull TextView tvDetailVoucher,
            @NonNull TextView tvDurationInfo, @NonNull TextView tvDurationTitle,
            @NonNull TextView tvExpiredVoucher, @NonNull TextView tvFeeAdminOrder,
            @NonNull TextView tvInfoDiscountVoucher, @NonNull TextView tvPaymentMethod,
            @NonNull TextView tvPriceMovieOrder, @NonNull TextView tvTaxOrder,
            @NonNull TextView tvTitleMovie, @NonNull TextView tvTitleWebPay,
            @NonNull TextView tvTotalPayment, @NonNull TextView tvUsingVoucher,
            @NonNull TextView tvValueCodeVoucher) {
        // These are plain assignments with no checks of their own; the non-null guarantee comes
        // entirely from bind.
        this.rootView = rootView;
        this.btnDetailCloseDuration = btnDetailCloseDuration;
        this.btnNext = btnNext;
        this.closePopup = closePopup;
        // When called from bind this is the same object as rootView, because both arguments come
        // from casting the same root.
        this.dialogOrder = dialogOrder;
        this.dottedLine = dottedLine;
        this.icChecklist = icChecklist;
        this.imgClock = imgClock;
        this.imgFilm = imgFilm;
        this.ivCloseVoucher = ivCloseVoucher;
        this.ivRight = ivRight;
        this.ivTicket = ivTicket;
        this.llBottomOrder = llBottomOrder;
        // Stores the nested binding, not the view that binding was built on.
        this.llBuyTicketMethod = llBuyTicketMethod;
        this.llCheckHereGooglePay = llCheckHereGooglePay;
        this.llGooglePlayMethodBottom = llGooglePlayMethodBottom;
        this.llGooglePlayMethodTop = llGooglePlayMethodTop;
        this.llPaymentCalculate = llPaymentCalculate;
        this.llTopOrder = llTopOrder;
        this.llTotalPayment = llTotalPayment;
        this.llUsingVoucher = llUsingVoucher;
        this.llVoucher = llVoucher;
        this.llVoucherAmountOrder = llVoucherAmountOrder;
        this.progressOrder = progressOrder;
        this.rlDuration = rlDuration;
        this.rlInAppPurchaseMethod = rlInAppPurchaseMethod;
        this.rlLayoutBtn = rlLayoutBtn;
        this.rlPaymentWebMethod = rlPaymentWebMethod;
        this.rlTicketPlaced = rlTicketPlaced;
        this.textAgeRating = textAgeRating;
        this.textDuration = textDuration;
        this.textGenre = textGenre;
        this.textPrice = textPrice;
        this.textPriceDiscount = textPriceDiscount;
        this.titlePencairan = titlePencairan;
        this.tvAmountVoucherOrder = tvAmountVoucherOrder;
        this.tvContinueUseVoucher = tvContinueUseVoucher;
        this.tvDetailTicketClose = tvDetailTicketClose;
        this.tvDetailVoucher = tvDetailVoucher;
        this.tvDurationInfo = tvDurationInfo;
        this.tvDurationTitle = tvDurationTitle;
        this.tvExpiredVoucher = tvExpiredVoucher;
        this.tvFeeAdminOrder = tvFeeAdminOrder;
        this.tvInfoDiscountVoucher = tvInfoDiscountVoucher;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPriceMovieOrder = tvPriceMovieOrder;
        this.tvTaxOrder = tvTaxOrder;
        this.tvTitleMovie = tvTitleMovie;
        this.tvTitleWebPay = tvTitleWebPay;
        this.tvTotalPayment = tvTotalPayment;
        this.tvUsingVoucher = tvUsingVoucher;
        this.tvValueCodeVoucher = tvValueCodeVoucher;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast. It
     * returns the same object on every call, and that object is identical to dialogOrder.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent the inflater builds no layout
     * params for the root from a container, so layout_ attributes on the root tag are not applied,
     * and nothing is attached.
     */
    @NonNull
    public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates popup_order and binds it. When attachToParent is true, parent must be non-null,
     * because addView is then called on it; passing null together with true ends in a
     * NullPointerException.
     */
    @NonNull
    public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching. The inflater then only uses parent to build the root's
        // layout params and returns the root itself, which is what bind needs. With true it would
        // return parent instead, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.popup_order, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params the inflater
            // built from parent in the previous step.
            parent.addView(root);
        }
        // Binding happens after attaching, so if a lookup fails the call throws while the root
        // stays attached to parent.
        return bind(root);
    }

    /**
     * Looks up every required child by ID in alphabetical order of field name and builds the
     * binding only if all of them are present. It works on any root of this layout, including one
     * inflated elsewhere, but that root must be a RelativeLayout.
     */
    @NonNull
    public static PopupOrderBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is set before each lookup, so when a null
        // check fails and control leaves the labeled block, the throw at the end reports exactly
        // that ID.
        int id;
        // Labeled block whose end is reached only when some null check fails: a false test skips
        // everything nested inside it and falls out to the closing brace. Full success returns
        // from the innermost branch, so the throw after the block runs only on failure.
        missingId: {
            // First lookup. The generic lookup takes its type from the declared variable, so a
            // view of another class under this ID throws ClassCastException here instead of
            // returning null and being reported as missing.
            id = R.id.btnDetailCloseDuration;
            TextView btnDetailCloseDuration = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailCloseDuration != null) {
                // Example of the ordering: if btnDetailCloseDuration exists but btnNext does not,
                // id holds R.id.btnNext when this check fails, and the message ends with that
                // resource's name.
                id = R.id.btnNext;
                Button btnNext = ViewBindings.findChildViewById(rootView, id);
                if (btnNext != null) {
                    // Reached only when both earlier views were found. Every later step repeats
                    // the same pattern: set id, look up the view, then test it for null.
                    id = R.id.close_popup;
                    ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
                    if (closePopup != null) {
                        // No lookup for dialogOrder; the root itself is cast. id is left unchanged
                        // here, so a root that is not a RelativeLayout surfaces as
                        // ClassCastException from this line, never as a missing-ID message.
                        RelativeLayout dialogOrder = (RelativeLayout) rootView;
                        id = R.id.dottedLine;
                        // Bound as a plain View, so any view class passes; only an absent ID fails
                        // this step.
                        View dottedLine = ViewBindings.findChildViewById(rootView, id);
                        if (dottedLine != null) {
                            id = R.id.icChecklist;
                            ImageView icChecklist = ViewBindings.findChildViewById(rootView, id);
                            if (icChecklist != null) {
                                id = R.id.imgClock;
                                ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
                                if (imgClock != null) {
                                    id = R.id.imgFilm;
                                    ImageView imgFilm = ViewBindings.findChildViewById(rootView, id);
                                    if (imgFilm != null) {
                                        id = R.id.ivCloseVoucher;
                                        ImageView ivCloseVoucher = ViewBindings.findChildViewById(rootView, id);
                                        if (ivCloseVoucher != null) {
                                            id = R.id.ivRight;
                                            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
                                            if (ivRight != null) {
                                                id = R.id.ivTicket;
                                                ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
                                                if (ivTicket != null) {
                                                    id = R.id.llBottomOrder;
                                                    // The LinearLayout lookups start here. Their order
                                                    // decides only which missing ID is reported first;
                                                    // it does not affect the result when all views
                                                    // exist.
                                                    LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, id);
                                                    if (llBottomOrder != null) {
                                                        id = R.id.llBuyTicketMethod;
                                                        // Looked up as a plain View because it is handed to
                                                        // another binding rather than stored directly.
                                                        View llBuyTicketMethod = ViewBindings.findChildViewById(rootView, id);
                                                        if (llBuyTicketMethod != null) {
                                                            // Builds the nested binding at once, before the
                                                            // remaining lookups. Any exception thrown by
                                                            // LayoutBuyRetailBinding.bind propagates from this
                                                            // line with its own message, and the lookups after
                                                            // it never run.
                                                            LayoutBuyRetailBinding binding_llBuyTicketMethod = LayoutBuyRetailBinding.bind(llBuyTicketMethod);
                                                            id = R.id.llCheckHereGooglePay;
                                                            // Resumes the lookup chain on the outer root once
                                                            // the nested binding exists; id is updated again so
                                                            // that later failures still report the right ID.
                                                            LinearLayout llCheckHereGooglePay = ViewBindings.findChildViewById(rootView, id);
                                                            if (llCheckHereGooglePay != null) {
                                                                id = R.id.llGooglePlayMethodBottom;
                                                                LinearLayout llGooglePlayMethodBottom = ViewBindings.findChildViewById(rootView, id);
                                                                if (llGooglePlayMethodBottom != null) {
                                                                    id = R.id.llGooglePlayMethodTop;
                                                                    LinearLayout llGooglePlayMethodTop = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llGooglePlayMethodTop != null) {
                                                                        id = R.id.llPaymentCalculate;
                                                                        LinearLayout llPaymentCalculate = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llPaymentCalculate != null) {
                                                                            id = R.id.llTopOrder;
                                                                            LinearLayout llTopOrder = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llTopOrder != null) {
                                                                                id = R.id.llTotalPayment;
                                                                                LinearLayout llTotalPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llTotalPayment != null) {
                                                                                    id = R.id.llUsingVoucher;
                                                                                    LinearLayout llUsingVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llUsingVoucher != null) {
                                                                                        id = R.id.llVoucher;
                                                                                        LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llVoucher != null) {
                                                                                            id = R.id.llVoucherAmountOrder;
                                                                                            LinearLayout llVoucherAmountOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llVoucherAmountOrder != null) {
                                                                                                id = R.id.progressOrder;
                                                                                                // A ProgressBar lookup. Like each earlier typed
                                                                                                // lookup, a view of the wrong class under this ID
                                                                                                // fails with ClassCastException instead of being
                                                                                                // reported as missing.
                                                                                                ProgressBar progressOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressOrder != null) {
                                                                                                    id = R.id.rlDuration;
                                                                                                    RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rlDuration != null) {
                                                                                                        id = R.id.rlInAppPurchaseMethod;
                                                                                                        // Assigned to a LinearLayout variable even though
                                                                                                        // the ID has an rl prefix, so the layout's view
                                                                                                        // under this ID must be a LinearLayout.
                                                                                                        LinearLayout rlInAppPurchaseMethod = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rlInAppPurchaseMethod != null) {
                                                                                                            id = R.id.rlLayoutBtn;
                                                                                                            RelativeLayout rlLayoutBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rlLayoutBtn != null) {
                                                                                                                id = R.id.rlPaymentWebMethod;
                                                                                                                LinearLayout rlPaymentWebMethod = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rlPaymentWebMethod != null) {
                                                                                                                    id = R.id.rlTicketPlaced;
                                                                                                                    // A CardView lookup; the view under
                                                                                                                    // R.id.rlTicketPlaced must be an androidx CardView
                                                                                                                    // or a subclass of it.
                                                                                                                    CardView rlTicketPlaced = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rlTicketPlaced != null) {
                                                                                                                        id = R.id.textAgeRating;
                                                                                                                        // The text- and title-prefixed TextView lookups
                                                                                                                        // start here, followed by the tv-prefixed ones. Each
                                                                                                                        // must resolve to a TextView or subclass.
                                                                                                                        TextView textAgeRating = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textAgeRating != null) {
                                                                                                                            id = R.id.textDuration;
                                                                                                                            TextView textDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textDuration != null) {
                                                                                                                                id = R.id.textGenre;
                                                                                                                                TextView textGenre = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textGenre != null) {
                                                                                                                                    id = R.id.textPrice;
                                                                                                                                    TextView textPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textPrice != null) {
                                                                                                                                        id = R.id.textPriceDiscount;
                                                                                                                                        TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textPriceDiscount != null) {
                                                                                                                                            id = R.id.titlePencairan;
                                                                                                                                            // Example: a layout that has every view up to
                                                                                                                                            // textPriceDiscount but lacks titlePencairan fails
                                                                                                                                            // here, and the message names titlePencairan even if
                                                                                                                                            // several later views are missing too.
                                                                                                                                            TextView titlePencairan = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (titlePencairan != null) {
                                                                                                                                                id = R.id.tvAmountVoucherOrder;
                                                                                                                                                TextView tvAmountVoucherOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvAmountVoucherOrder != null) {
                                                                                                                                                    id = R.id.tvContinueUseVoucher;
                                                                                                                                                    TextView tvContinueUseVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvContinueUseVoucher != null) {
                                                                                                                                                        id = R.id.tvDetailTicketClose;
                                                                                                                                                        TextView tvDetailTicketClose = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvDetailTicketClose != null) {
                                                                                                                                                            id = R.id.tvDetailVoucher;
                                                                                                                                                            TextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvDetailVoucher != null) {
                                                                                                                                                                id = R.id.tvDurationInfo;
                                                                                                                                                                TextView tvDurationInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvDurationInfo != null) {
                                                                                                                                                                    id = R.id.tvDurationTitle;
                                                                                                                                                                    TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvDurationTitle != null) {
                                                                                                                                                                        id = R.id.tvExpiredVoucher;
                                                                                                                                                                        TextView tvExpiredVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvExpiredVoucher != null) {
                                                                                                                                                                            id = R.id.tvFeeAdminOrder;
                                                                                                                                                                            TextView tvFeeAdminOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvFeeAdminOrder != null) {
                                                                                                                                                                                id = R.id.tvInfoDiscountVoucher;
                                                                                                                                                                                TextView tvInfoDiscountVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvInfoDiscountVoucher != null) {
                                                                                                                                                                                    id = R.id.tvPaymentMethod;
                                                                                                                                                                                    TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvPaymentMethod != null) {
                                                                                                                                                                                        id = R.id.tvPriceMovieOrder;
                                                                                                                                                                                        TextView tvPriceMovieOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvPriceMovieOrder != null) {
                                                                                                                                                                                            id = R.id.tvTaxOrder;
                                                                                                                                                                                            TextView tvTaxOrder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvTaxOrder != null) {
                                                                                                                                                                                                id = R.id.tvTitleMovie;
                                                                                                                                                                                                TextView tvTitleMovie = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvTitleMovie != null) {
                                                                                                                                                                                                    id = R.id.tvTitleWebPay;
                                                                                                                                                                                                    TextView tvTitleWebPay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvTitleWebPay != null) {
                                                                                                                                                                                                        id = R.id.tvTotalPayment;
                                                                                                                                                                                                        TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvTotalPayment != null) {
                                                                                                                                                                                                            id = R.id.tvUsingVoucher;
                                                                                                                                                                                                            TextView tvUsingVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvUsingVoucher != null) {
                                                                                                                                                                                                                id = R.id.tvValueCodeVoucher;
                                                                                                                                                                                                                TextView tvValueCodeVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                // The last null check. Only when it passes have all
                                                                                                                                                                                                                // required views been found, and the constructor
                                                                                                                                                                                                                // call inside it is the single place where an
                                                                                                                                                                                                                // instance is created.
                                                                                                                                                                                                                if (tvValueCodeVoucher != null) {
                                                                                                                                                                                                                    // The root is cast again for the rootView parameter,
                                                                                                                                                                                                                    // so rootView and dialogOrder end up as the same
                                                                                                                                                                                                                    // object. The arguments must stay in the
                                                                                                                                                                                                                    // constructor's parameter order, and
                                                                                                                                                                                                                    // llBuyTicketMethod's slot takes the nested binding,
                                                                                                                                                                                                                    // not the raw view.
                                                                                                                                                                                                                    return new PopupOrderBinding((RelativeLayout) rootView, btnDetailCloseDuration, btnNext, closePopup, dialogOrder, dottedLine, icChecklist, imgClock, imgFilm, ivCloseVoucher, ivRight, ivTicket, llBottomOrder, binding_llBuyTicketMethod, llCheckHereGooglePay, llGooglePlayMethodBottom, llGooglePlayMethodTop, llPaymentCalculate, llTopOrder, llTotalPayment, llUsingVoucher, llVoucher, llVoucherAmountOrder, progressOrder, rlDuration, rlInAppPurchaseMethod, rlLayoutBtn, rlPaymentWebMethod, rlTicketPlaced, textAgeRating, textDuration, textGenre, textPrice, textPriceDiscount, titlePencairan, tvAmountVoucherOrder, tvContinueUseVoucher, tvDetailTicketClose, tvDetailVoucher, tvDurationInfo, tvDurationTitle, tvExpiredVoucher, tvFeeAdminOrder, tvInfoDiscountVoucher, tvPaymentMethod, tvPriceMovieOrder, tvTaxOrder, tvTitleMovie, tvTitleWebPay, tvTotalPayment, tvUsingVoucher, tvValueCodeVoucher);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null check failed. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing btnNext gives a message ending in id/btnNext; the
        // exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
