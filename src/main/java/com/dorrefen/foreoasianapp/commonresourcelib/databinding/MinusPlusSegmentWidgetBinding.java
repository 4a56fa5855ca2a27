/*
 * Binds the minus_plus_segment_widget layout to typed fields: a LinearLayout root holding a
 * MinusPlusWidget, a DynamicSegmentGroup and a TitleSwitchBar. Both inflate overloads create the
 * view tree and then hand it to bind, which callers may also use directly on a tree inflated
 * elsewhere. bind either returns a binding with every field set or throws, so callers never see a
 * partly filled binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.MinusPlusWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitleSwitchBar;

public final class MinusPlusSegmentWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MinusPlusWidget minusPlus;

    @NonNull
    public final DynamicSegmentGroup segmentGroup;

    @NonNull
    public final TitleSwitchBar titleBar;

    private MinusPlusSegmentWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull MinusPlusWidget minusPlus, @NonNull DynamicSegmentGroup segmentGroup,
            @NonNull TitleSwitchBar titleBar) {
        this.rootView = rootView;
        this.minusPlus = minusPlus;
        this.segmentGroup = segmentGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinusPlusSegmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinusPlusSegmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params suited to it without attaching.
        // Attaching happens below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.minus_plus_segment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinusPlusSegmentWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view. With
        // minusPlus and segmentGroup found but titleBar absent, the message names the titleBar
        // resource.
        missingId: {
            id = R.id.minusPlus;
            MinusPlusWidget minusPlus = ViewBindings.findChildViewById(rootView, id);
            if (minusPlus == null) {
                break missingId;
            }

            id = R.id.segmentGroup;
            DynamicSegmentGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
            if (segmentGroup == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleSwitchBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast runs only after all three children are found, and throws ClassCastException
            // if the root is not a LinearLayout.
            return new MinusPlusSegmentWidgetBinding((LinearLayout) rootView, minusPlus,
                    segmentGroup, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
