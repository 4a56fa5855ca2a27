/*
 * Gives typed access to the views of the layout_faq_no_device_list layout. Either inflate call
 * inflates the layout and passes its root to bind. bind casts the root, finds each required child
 * view by ID in a fixed order and hands them to the private constructor. The first child that
 * cannot be found ends binding with a NullPointerException naming its ID, so a returned binding
 * never holds a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutFaqNoDeviceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root itself, not a child, because bind assigns the cast root here without an ID
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clNoDevices;

    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final ImageView ivBackGroundZH;

    @NonNull
    public final ImageView ivFaqLogo;

    @NonNull
    public final LinearLayout llAddDevice;

    @NonNull
    public final TextView tvNoDeviceListTip;

    private LayoutFaqNoDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNoDevices, @NonNull ImageView ivBackGround, @NonNull ImageView ivBackGroundZH, @NonNull ImageView ivFaqLogo, @NonNull LinearLayout llAddDevice, @NonNull TextView tvNoDeviceListTip) {
        this.rootView = rootView;
        this.clNoDevices = clNoDevices;
        this.ivBackGround = ivBackGround;
        this.ivBackGroundZH = ivBackGroundZH;
        this.ivFaqLogo = ivFaqLogo;
        this.llAddDevice = llAddDevice;
        this.tvNoDeviceListTip = tvNoDeviceListTip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFaqNoDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaqNoDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root that
        // bind needs instead of the parent. The view is then added by hand, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_faq_no_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaqNoDeviceListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported after the block.
        int id;
        missingId:
        {
            // Throws ClassCastException before any lookup if the layout's top view is not a
            // ConstraintLayout.
            ConstraintLayout clNoDevices = (ConstraintLayout) rootView;

            id = R.id.ivBackGround;
            ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGround == null) {
                break missingId;
            }

            id = R.id.ivBackGroundZH;
            ImageView ivBackGroundZH = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGroundZH == null) {
                break missingId;
            }

            id = R.id.iv_faq_logo;
            ImageView ivFaqLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqLogo == null) {
                break missingId;
            }

            id = R.id.ll_add_device;
            LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (llAddDevice == null) {
                break missingId;
            }

            id = R.id.tvNo_Device_list_tip;
            TextView tvNoDeviceListTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDeviceListTip == null) {
                break missingId;
            }

            return new LayoutFaqNoDeviceListBinding((ConstraintLayout) rootView, clNoDevices, ivBackGround,
                    ivBackGroundZH, ivFaqLogo, llAddDevice, tvNoDeviceListTip);
        }
        // Reached only by a break, with id holding the lookup that failed. For example, if
        // iv_faq_logo is absent, the two background lookups succeed, the third breaks, and the
        // message ends with the resource name id/iv_faq_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
