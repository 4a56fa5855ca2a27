/*
 * Binds the layout_base_error layout: a ConstraintLayout root holding two text views, an image and
 * a retry button, all of them required. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child in turn and builds the binding only when all four are
 * found; otherwise it throws naming the first missing ID.
 */
package com.dorrefen.foreoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.R;

public final class LayoutBaseErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView errorHeadline;

    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final AppCompatButton retryButton;

    private LayoutBaseErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView errorHeadline, @NonNull AppCompatImageView errorImage,
            @NonNull AppCompatButton retryButton) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.errorHeadline = errorHeadline;
        this.errorImage = errorImage;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so the parent only supplies
        // layout params. The parent must be non-null when attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.layout_base_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseErrorBinding bind(@NonNull View rootView) {
        // id always holds the ID looked up last, so when a lookup fails and control breaks out of
        // the labeled block, the message below names exactly that view.
        int id;
        missingId: {
            id = R.id.appCompatTextView;
            // Lookups run in a fixed order and stop at the first null. For example, if
            // errorHeadline is absent, the image and button are never searched, and the message
            // reports errorHeadline even if those two are missing as well.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.errorHeadline;
            AppCompatTextView errorHeadline = ViewBindings.findChildViewById(rootView, id);
            if (errorHeadline == null) {
                break missingId;
            }

            id = R.id.errorImage;
            AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.retryButton;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new LayoutBaseErrorBinding((ConstraintLayout) rootView, appCompatTextView,
                    errorHeadline, errorImage, retryButton);
        }
        // getResourceName turns the int ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
