/*
 * Binds the activity_article_detail layout, rooted at a CoordinatorLayout, to six typed references
 * found below that root. inflate creates the tree and hands it to bind. bind looks each child up
 * by ID in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ActivityArticleDetailBinding implements ViewBinding {

    /**
     * This is the root of the inflated tree, returned by getRoot; the public fields are all its
     * descendants.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView containerView;

    /**
     * The field is typed as a plain View, so any view class in the layout can carry this ID.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView ivCenterLine;

    @NonNull
    public final LinearLayout loginSheet;

    @NonNull
    public final RelativeLayout rlCenterLine;

    @NonNull
    public final ImageView titleBgViewLoading;

    /**
     * The constructor is private, so instances come only from bind, after each child has been
     * checked against null.
     */
    private ActivityArticleDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView containerView, @NonNull View emptyView,
            @NonNull ImageView ivCenterLine, @NonNull LinearLayout loginSheet,
            @NonNull RelativeLayout rlCenterLine, @NonNull ImageView titleBgViewLoading) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.emptyView = emptyView;
        this.ivCenterLine = ivCenterLine;
        this.loginSheet = loginSheet;
        this.rlCenterLine = rlCenterLine;
        this.titleBgViewLoading = titleBgViewLoading;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build params from, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView call
        // below, and only when it is asked for.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        // The last ID assigned before a break is the one reported in the exception below.
        int id;
        // Each null lookup breaks to the code after this block, which skips the constructor, so
        // the order of the checks decides which missing view is named.
        missingId: {
            id = R.id.container_view;
            FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_center_line;
            ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterLine == null) {
                break missingId;
            }

            id = R.id.login_sheet;
            LinearLayout loginSheet = ViewBindings.findChildViewById(rootView, id);
            if (loginSheet == null) {
                break missingId;
            }

            id = R.id.rl_center_line;
            RelativeLayout rlCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (rlCenterLine == null) {
                break missingId;
            }

            id = R.id.title_bg_view_loading;
            ImageView titleBgViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (titleBgViewLoading == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CoordinatorLayout, or a
            // ClassCastException follows.
            return new ActivityArticleDetailBinding((CoordinatorLayout) rootView, containerView,
                    emptyView, ivCenterLine, loginSheet, rlCenterLine, titleBgViewLoading);
        }
        // The numeric ID is turned into its resource name, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
