/*
 * Binds the item_common_faq300_message_fragment_messagephase_view layout, whose ConstraintLayout
 * root is stored twice, as rootView and as constContent, alongside the FaqMessagePhaseView child
 * found by ID. inflate creates the layout and passes its root to bind, which throws, naming the
 * ID, if phaseView is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView;

public final class ItemCommonFaq300MessageFragmentMessagephaseViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; both come from the one root passed to bind.
     */
    @NonNull
    public final ConstraintLayout constContent;

    @NonNull
    public final FaqMessagePhaseView phaseView;

    private ItemCommonFaq300MessageFragmentMessagephaseViewBinding(@NonNull ConstraintLayout rootView,
                                                                   @NonNull ConstraintLayout constContent,
                                                                   @NonNull FaqMessagePhaseView phaseView) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.phaseView = phaseView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonFaq300MessageFragmentMessagephaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonFaq300MessageFragmentMessagephaseViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent,
                                                                                 boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root; attaching via
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_common_faq300_message_fragment_messagephase_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonFaq300MessageFragmentMessagephaseViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast rather than searched, because findChildViewById looks only beneath
            // it. This cast runs first, so a root of another type throws ClassCastException before
            // phaseView is checked.
            ConstraintLayout constContent = (ConstraintLayout) rootView;

            // This is the only lookup, so a failure always reports R.id.phaseView.
            id = R.id.phaseView;
            FaqMessagePhaseView phaseView = ViewBindings.findChildViewById(rootView, id);
            if (phaseView == null) {
                break missingId;
            }

            return new ItemCommonFaq300MessageFragmentMessagephaseViewBinding((ConstraintLayout) rootView, constContent,
                    phaseView);
        }
        // Reached only by the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
