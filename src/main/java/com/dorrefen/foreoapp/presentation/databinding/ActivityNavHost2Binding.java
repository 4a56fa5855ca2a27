/*
 * Binds the activity_nav_host2 layout, whose one exposed view is its ConstraintLayout root. bind
 * does no child lookups, so it cannot fail on a missing ID. It only checks the root against null
 * and casts it.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.presentation.R;

public final class ActivityNavHost2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView: bind fills both from one cast, so clRoot and getRoot()
     * return the same view.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    private ActivityNavHost2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot) {
        this.rootView = rootView;
        this.clRoot = clRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNavHost2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavHost2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens through addView
        // below.
        View root = inflater.inflate(R.layout.activity_nav_host2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavHost2Binding bind(@NonNull View rootView) {
        // Without any lookups, this explicit check is what rejects a null root, with "rootView" as
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        return new ActivityNavHost2Binding((ConstraintLayout) rootView, clRoot);
    }
}
