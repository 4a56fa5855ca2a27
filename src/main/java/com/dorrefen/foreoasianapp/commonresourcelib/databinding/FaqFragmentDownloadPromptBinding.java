/*
 * Gives typed access to a ConstraintLayout-rooted layout with two CardViews and one TextView. The
 * inflate overloads build the tree and pass it to bind, which looks up cv_cancel, cv_confirm and
 * tv_desc in that order. If any is absent, bind throws a NullPointerException naming it, so a
 * returned binding always has all three fields set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqFragmentDownloadPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvCancel;

    @NonNull
    public final CardView cvConfirm;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so the only way to get an instance is through bind's checked lookups.
     */
    private FaqFragmentDownloadPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvCancel, @NonNull CardView cvConfirm, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.cvCancel = cvCancel;
        this.cvConfirm = cvConfirm;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqFragmentDownloadPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFragmentDownloadPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens below. That step
        // dereferences parent, so true with a null parent fails.
        View root = inflater.inflate(R.layout.faq_fragment_download_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFragmentDownloadPromptBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // The id is set before each lookup, so when, say, cv_cancel exists but cv_confirm does
            // not, the message names cv_confirm.
            id = R.id.cv_cancel;
            CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
            if (cvCancel == null) {
                break missingId;
            }

            id = R.id.cv_confirm;
            CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at construction, after all three children
            // have been found.
            return new FaqFragmentDownloadPromptBinding((ConstraintLayout) rootView, cvCancel,
                    cvConfirm, tvDesc);
        }
        // Only reached through a break, with id holding the id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
