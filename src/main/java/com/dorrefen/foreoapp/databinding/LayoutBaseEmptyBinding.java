/*
 * Wraps the inflated layout_base_empty layout, whose root must be a RelativeLayout, and exposes it
 * through getRoot(). Both inflate overloads end in bind, which does the cast.
 */
package com.dorrefen.foreoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.R;

public final class LayoutBaseEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutBaseEmptyBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_base_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseEmptyBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message rootView. A non-null root
        // that is not a RelativeLayout fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutBaseEmptyBinding((RelativeLayout) rootView);
    }
}
