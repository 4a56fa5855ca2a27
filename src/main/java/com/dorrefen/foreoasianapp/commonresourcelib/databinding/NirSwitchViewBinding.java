/*
 * Binds the nir_switch_view layout: a ConstraintLayout root holding a RichTextView description and
 * an AppCompatTextView stored as switchView. Both inflate overloads end in bind, which finds the
 * two children by id and returns a binding or throws naming the first one missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class NirSwitchViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RichTextView desc;

    /**
     * Typed as AppCompatTextView, not a Switch. The layout view with this id must be that type or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView switchView;

    private NirSwitchViewBinding(@NonNull ConstraintLayout rootView, @NonNull RichTextView desc,
            @NonNull AppCompatTextView switchView) {
        this.rootView = rootView;
        this.desc = desc;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NirSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NirSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nir_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NirSwitchViewBinding bind(@NonNull View rootView) {
        int id;
        // With desc present but switchView absent, id holds the switchView id at the break, and
        // the message names it.
        missingId: {
            id = R.id.desc;
            RichTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.switchView;
            AppCompatTextView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            return new NirSwitchViewBinding((ConstraintLayout) rootView, desc, switchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
