/*
 * Binds the global_all_devices_fragment layout to typed references. inflate turns the layout
 * resource into a view tree without attaching it, can add it to a parent, and hands it to bind.
 * bind looks up each required descendant by resource ID and wraps four included subtrees in their
 * own binding objects. It casts the root itself to CoordinatorLayout. Any missing view stops
 * binding with a NullPointerException that names the ID, so a returned object has every one of its
 * twenty-four public references plus the root set to a non-null value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Holds only references fixed at construction and never searches the tree again, so views added or
 * replaced later are not picked up by these fields.
 */
public final class GlobalAllDevicesFragmentBinding implements ViewBinding {
    /**
     * The view that bind received, cast to CoordinatorLayout; the same object is also exposed
     * publicly as clRootView.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Guideline adapterGuideline;

    @NonNull
    public final RelativeLayout bottomFootLayout;

    @NonNull
    public final LottieAnimationView bottomLottieLoading;

    @NonNull
    public final ConstraintLayout bottomSheet;

    /**
     * A nested binding rather than a raw view: it is built by that binding's own bind from the
     * view that carries this ID, and it maps that subtree's children itself.
     */
    @NonNull
    public final CommonFootTextviewDorrefenComBinding bottomSheetFootTextviewDorrefenCom;

    @NonNull
    public final RecyclerView bottomSheetRecyclerView;

    @NonNull
    public final View bottomSpaceLayout;

    @NonNull
    public final ConstraintLayout clImg;

    /**
     * Not found by lookup: this is the root view itself, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout clRootView;

    @NonNull
    public final RecyclerView deviceButtonsRecyclerView;

    @NonNull
    public final Guideline deviceGuidelineBluetooth;

    @NonNull
    public final CardView indexConnectStateCard;

    @NonNull
    public final ImageView myDeviceImage;

    @NonNull
    public final LinearLayout recommendListLayout;

    /**
     * Another nested binding over a subtree, built the same way as the first one above.
     */
    @NonNull
    public final LayoutCommonHeaderRecommendTitleBinding recommendTitleLayout;

    @NonNull
    public final ConstraintLayout rlDeviceLayout;

    @NonNull
    public final GlobalToolbar toolbar;

    /**
     * Nested binding as well, bound from the view with this ID inside the tree.
     */
    @NonNull
    public final IndexConnectStateWidgetBinding viewIndexConnectState;

    @NonNull
    public final ConstraintLayout viewIndexConnectStateContainer;

    @NonNull
    public final AppCompatTextView viewIndexDeviceName;

    @NonNull
    public final GlobalFaqcareToolbarLayoutBinding viewIndexFaqCareCardContainer;

    @NonNull
    public final ImageView viewIndexFaqCareIcon;

    @NonNull
    public final LinearLayoutCompat viewIndexName;

    @NonNull
    public final ImageView viewToolbarLogo;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null; the constructor only stores references and does no lookups.
     */
    private GlobalAllDevicesFragmentBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull Guideline adapterGuideline,
                                            @NonNull RelativeLayout bottomFootLayout,
                                            @NonNull LottieAnimationView bottomLottieLoading,
                                            @NonNull ConstraintLayout bottomSheet,
                                            @NonNull CommonFootTextviewDorrefenComBinding bottomSheetFootTextviewDorrefenCom,
                                            @NonNull RecyclerView bottomSheetRecyclerView,
                                            @NonNull View bottomSpaceLayout,
                                            @NonNull ConstraintLayout clImg,
                                            @NonNull CoordinatorLayout clRootView,
                                            @NonNull RecyclerView deviceButtonsRecyclerView,
                                            @NonNull Guideline deviceGuidelineBluetooth,
                                            @NonNull CardView indexConnectStateCard,
                                            @NonNull ImageView myDeviceImage,
                                            @NonNull LinearLayout recommendListLayout,
                                            @NonNull LayoutCommonHeaderRecommendTitleBinding recommendTitleLayout,
                                            @NonNull ConstraintLayout rlDeviceLayout,
                                            @NonNull GlobalToolbar toolbar,
                                            @NonNull IndexConnectStateWidgetBinding viewIndexConnectState,
                                            @NonNull ConstraintLayout viewIndexConnectStateContainer,
                                            @NonNull AppCompatTextView viewIndexDeviceName,
                                            @NonNull GlobalFaqcareToolbarLayoutBinding viewIndexFaqCareCardContainer,
                                            @NonNull ImageView viewIndexFaqCareIcon,
                                            @NonNull LinearLayoutCompat viewIndexName,
                                            @NonNull ImageView viewToolbarLogo) {
        this.rootView = rootView;
        this.adapterGuideline = adapterGuideline;
        this.bottomFootLayout = bottomFootLayout;
        this.bottomLottieLoading = bottomLottieLoading;
        this.bottomSheet = bottomSheet;
        this.bottomSheetFootTextviewDorrefenCom = bottomSheetFootTextviewDorrefenCom;
        this.bottomSheetRecyclerView = bottomSheetRecyclerView;
        this.bottomSpaceLayout = bottomSpaceLayout;
        this.clImg = clImg;
        this.clRootView = clRootView;
        this.deviceButtonsRecyclerView = deviceButtonsRecyclerView;
        this.deviceGuidelineBluetooth = deviceGuidelineBluetooth;
        this.indexConnectStateCard = indexConnectStateCard;
        this.myDeviceImage = myDeviceImage;
        this.recommendListLayout = recommendListLayout;
        this.recommendTitleLayout = recommendTitleLayout;
        this.rlDeviceLayout = rlDeviceLayout;
        this.toolbar = toolbar;
        this.viewIndexConnectState = viewIndexConnectState;
        this.viewIndexConnectStateContainer = viewIndexConnectStateContainer;
        this.viewIndexDeviceName = viewIndexDeviceName;
        this.viewIndexFaqCareCardContainer = viewIndexFaqCareCardContainer;
        this.viewIndexFaqCareIcon = viewIndexFaqCareIcon;
        this.viewIndexName = viewIndexName;
        this.viewToolbarLogo = viewToolbarLogo;
    }

    /**
     * Satisfies ViewBinding by returning the root view passed to bind, the same object as
     * clRootView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: during inflation the root gets no layout params from a parent, and it
     * is not attached anywhere.
     */
    @NonNull
    public static GlobalAllDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalAllDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params for the root. Attaching is done by hand below. Inflating with
        // attachToRoot true would return the parent instead of the layout's own top view, and
        // bind's root cast would then see the wrong view.
        View root = inflater.inflate(R.layout.global_all_devices_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required views under rootView in field order, and the first ID that cannot be
     * found aborts, so later views are never checked. For example, if both bottom_sheet and
     * toolbar are absent, the message names only bottom_sheet. rootView must be the
     * CoordinatorLayout root of this layout, or the cast further down throws ClassCastException
     * once the earlier lookups have passed.
     */
    @NonNull
    public static GlobalAllDevicesFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that the failure message resolves the exact ID that was
        // missing.
        int id;

        id = R.id.adapter_guideline;
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself, and returns null when no descendant carries the ID.
        Guideline adapterGuideline = ViewBindings.findChildViewById(rootView, id);
        if (adapterGuideline == null) {
            // getResourceName turns the integer ID into its package:type/entry form, for example
            // <package>:id/adapter_guideline, so the message names the view instead of a bare
            // number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_foot_layout;
        RelativeLayout bottomFootLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomFootLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_lottie_loading;
        LottieAnimationView bottomLottieLoading = ViewBindings.findChildViewById(rootView, id);
        if (bottomLottieLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_sheet;
        ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_sheet_foot_textview_dorrefen_com;
        // Starts null so that a missing view and a failed nested bind share the single null check
        // below.
        CommonFootTextviewDorrefenComBinding bottomSheetFootTextviewDorrefenCom = null;
        View bottomSheetFootTextviewDorrefenComView = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetFootTextviewDorrefenComView != null) {
            // Only reached when the view exists; the nested binding's bind works on that subtree
            // alone, and this class keeps just the resulting binding object.
            bottomSheetFootTextviewDorrefenCom = CommonFootTextviewDorrefenComBinding.bind(bottomSheetFootTextviewDorrefenComView);
        }
        if (bottomSheetFootTextviewDorrefenCom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_sheet_recycler_view;
        RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bottom_space_layout;
        View bottomSpaceLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpaceLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cl_img;
        ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
        if (clImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // No lookup here: a descendant search can never match the root, so the root is cast
        // directly and becomes both rootView and clRootView.
        CoordinatorLayout clRootView = (CoordinatorLayout) rootView;

        id = R.id.device_buttons_recycler_view;
        RecyclerView deviceButtonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (deviceButtonsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.device_guideline_bluetooth;
        Guideline deviceGuidelineBluetooth = ViewBindings.findChildViewById(rootView, id);
        if (deviceGuidelineBluetooth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.indexConnectStateCard;
        CardView indexConnectStateCard = ViewBindings.findChildViewById(rootView, id);
        if (indexConnectStateCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_device_image;
        ImageView myDeviceImage = ViewBindings.findChildViewById(rootView, id);
        if (myDeviceImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recommend_list_layout;
        LinearLayout recommendListLayout = ViewBindings.findChildViewById(rootView, id);
        if (recommendListLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recommend_title_layout;
        LayoutCommonHeaderRecommendTitleBinding recommendTitleLayout = null;
        View recommendTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (recommendTitleLayoutView != null) {
            recommendTitleLayout = LayoutCommonHeaderRecommendTitleBinding.bind(recommendTitleLayoutView);
        }
        if (recommendTitleLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_device_layout;
        ConstraintLayout rlDeviceLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlDeviceLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The local's type fixes the expected class. findChildViewById returns a generic view that
        // is cast at this assignment, so a view of another class under this ID throws
        // ClassCastException instead of returning null.
        id = R.id.toolbar;
        GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Same nested-binding pattern: null from the lookup leaves the binding null, and the check
        // that follows reports this ID.
        id = R.id.viewIndexConnectState;
        IndexConnectStateWidgetBinding viewIndexConnectState = null;
        View viewIndexConnectStateView = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexConnectStateView != null) {
            viewIndexConnectState = IndexConnectStateWidgetBinding.bind(viewIndexConnectStateView);
        }
        if (viewIndexConnectState == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewIndexConnectStateContainer;
        ConstraintLayout viewIndexConnectStateContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexConnectStateContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewIndexDeviceName;
        AppCompatTextView viewIndexDeviceName = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexDeviceName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Last of the four nested bindings; every lookup after it yields a plain view.
        id = R.id.viewIndexFaqCareCardContainer;
        GlobalFaqcareToolbarLayoutBinding viewIndexFaqCareCardContainer = null;
        View viewIndexFaqCareCardContainerView = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexFaqCareCardContainerView != null) {
            viewIndexFaqCareCardContainer = GlobalFaqcareToolbarLayoutBinding.bind(viewIndexFaqCareCardContainerView);
        }
        if (viewIndexFaqCareCardContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewIndexFaqCareIcon;
        ImageView viewIndexFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexFaqCareIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewIndexName;
        LinearLayoutCompat viewIndexName = ViewBindings.findChildViewById(rootView, id);
        if (viewIndexName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewToolbarLogo;
        ImageView viewToolbarLogo = ViewBindings.findChildViewById(rootView, id);
        if (viewToolbarLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // clRootView is passed twice: once as the private root returned by getRoot and once as the
        // public clRootView field.
        return new GlobalAllDevicesFragmentBinding(
                clRootView,
                adapterGuideline,
                bottomFootLayout,
                bottomLottieLoading,
                bottomSheet,
                bottomSheetFootTextviewDorrefenCom,
                bottomSheetRecyclerView,
                bottomSpaceLayout,
                clImg,
                clRootView,
                deviceButtonsRecyclerView,
                deviceGuidelineBluetooth,
                indexConnectStateCard,
                myDeviceImage,
                recommendListLayout,
                recommendTitleLayout,
                rlDeviceLayout,
                toolbar,
                viewIndexConnectState,
                viewIndexConnectStateContainer,
                viewIndexDeviceName,
                viewIndexFaqCareCardContainer,
                viewIndexFaqCareIcon,
                viewIndexName,
                viewToolbarLogo
        );
    }
}
