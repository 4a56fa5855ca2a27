/*
 * Gives typed access to the views of the layout_faq_setting_number_seekbar layout, whose root is a
 * CardView. inflate produces the root and passes it to bind. bind casts it, looks up the required
 * children by ID in order, and builds the binding through the private constructor. A missing child
 * stops binding with a NullPointerException naming the first absent ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqNumberSeekbar;

public final class LayoutFaqSettingNumberSeekbarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind assigns the cast root here rather than finding a
     * child.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageInfoIconView;

    @NonNull
    public final ImageView imageSettingIconView;

    /**
     * Typed as FaqNumberSeekbar, a custom view from the commonresourcelib package, so the seekbar
     * ID in the layout must be that class or a subclass; any other view fails the cast in bind.
     */
    @NonNull
    public final FaqNumberSeekbar seekbar;

    @NonNull
    public final TextView textSettingTitleView;

    private LayoutFaqSettingNumberSeekbarBinding(@NonNull CardView rootView,
            @NonNull CardView cardView, @NonNull ImageView imageInfoIconView,
            @NonNull ImageView imageSettingIconView, @NonNull FaqNumberSeekbar seekbar,
            @NonNull TextView textSettingTitleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageInfoIconView = imageInfoIconView;
        this.imageSettingIconView = imageSettingIconView;
        this.seekbar = seekbar;
        this.textSettingTitleView = textSettingTitleView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFaqSettingNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaqSettingNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the CardView root, then adds it
        // to parent only when asked. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_faq_setting_number_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaqSettingNumberSeekbarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported after the block.
        int id;
        missingId:
        {
            // Throws ClassCastException if the layout's top element is not a CardView, before any
            // child lookup.
            CardView cardView = (CardView) rootView;

            id = R.id.image_info_icon_view;
            ImageView imageInfoIconView = ViewBindings.findChildViewById(rootView, id);
            if (imageInfoIconView == null) {
                break missingId;
            }

            id = R.id.image_setting_icon_view;
            ImageView imageSettingIconView = ViewBindings.findChildViewById(rootView, id);
            if (imageSettingIconView == null) {
                break missingId;
            }

            id = R.id.seekbar;
            FaqNumberSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.text_setting_title_view;
            TextView textSettingTitleView = ViewBindings.findChildViewById(rootView, id);
            if (textSettingTitleView == null) {
                break missingId;
            }

            return new LayoutFaqSettingNumberSeekbarBinding((CardView) rootView, cardView,
                    imageInfoIconView, imageSettingIconView, seekbar, textSettingTitleView);
        }
        // id holds the ID whose lookup broke out of the block. For example, a missing seekbar
        // yields a message ending in id/seekbar after both icon lookups have succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
