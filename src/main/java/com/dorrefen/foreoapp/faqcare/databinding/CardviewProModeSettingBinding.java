/*
 * Wraps the pro-mode setting card layout in typed references to its root, its title text and its
 * SelfNoInterceptRecyclerView. The inflate overloads build R.layout.cardview_pro_mode_setting and
 * pass the root to bind. bind resolves the two children and either returns a fully populated,
 * unchangeable binding or throws naming the missing ID.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView;

public final class CardviewProModeSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView: bind takes the root itself for this field instead of searching for
     * it.
     */
    @NonNull
    public final LinearLayoutCompat proModeCardView;

    @NonNull
    public final SelfNoInterceptRecyclerView proModeRecyclerView;

    @NonNull
    public final TextView proModeTitleView;

    private CardviewProModeSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat proModeCardView,
            @NonNull SelfNoInterceptRecyclerView proModeRecyclerView,
            @NonNull TextView proModeTitleView) {
        this.rootView = rootView;
        this.proModeCardView = proModeCardView;
        this.proModeRecyclerView = proModeRecyclerView;
        this.proModeTitleView = proModeTitleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewProModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewProModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the layout's own root. Parent only shapes the layout
        // params, and attaching happens below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cardview_pro_mode_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewProModeSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing leaves the block with its ID.
        int id;
        missingId: {
            // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
            LinearLayoutCompat proModeCardView = (LinearLayoutCompat) rootView;

            // The recycler view is checked before the title, so when both are absent the message
            // names pro_mode_recycler_view.
            id = R.id.pro_mode_recycler_view;
            SelfNoInterceptRecyclerView proModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (proModeRecyclerView == null) {
                break missingId;
            }

            id = R.id.pro_mode_title_view;
            TextView proModeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (proModeTitleView == null) {
                break missingId;
            }

            return new CardviewProModeSettingBinding((LinearLayoutCompat) rootView, proModeCardView,
                    proModeRecyclerView, proModeTitleView);
        }
        // id holds the ID whose lookup failed, expanded to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
