/*
 * Gives typed access to a layout rooted in a RelativeLayout holding a BatteryView, two CardViews,
 * a LinearLayout, a RecyclerView and three TextViews. inflate builds the tree and may add it to a
 * parent, then bind resolves all eight children by id. Any child not found stops bind with a
 * NullPointerException naming that id, so callers never receive a binding with null fields. The
 * binding itself keeps no state beyond these references. Setting up the RecyclerView's adapter or
 * the text is left to the code that holds the binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView;

public final class FaqFragmentDeviceOtaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up through the id batteryLevelView, which, unlike most ids in this layout, is not in
     * snake case.
     */
    @NonNull
    public final BatteryView batteryLevelView;

    @NonNull
    public final CardView cvCancel;

    @NonNull
    public final CardView cvConfirm;

    @NonNull
    public final LinearLayout llBatteryLayout;

    /**
     * Only the view reference is stored. This binding attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView notesRecyclerView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final TextView tvOtaBatteryLabel;

    /**
     * Private, so every instance comes from bind with eight children already checked for null.
     */
    private FaqFragmentDeviceOtaBinding(@NonNull RelativeLayout rootView,
            @NonNull BatteryView batteryLevelView, @NonNull CardView cvCancel,
            @NonNull CardView cvConfirm, @NonNull LinearLayout llBatteryLayout,
            @NonNull RecyclerView notesRecyclerView, @NonNull TextView tvDesc,
            @NonNull TextView tvDeviceTitle, @NonNull TextView tvOtaBatteryLabel) {
        this.rootView = rootView;
        this.batteryLevelView = batteryLevelView;
        this.cvCancel = cvCancel;
        this.cvConfirm = cvConfirm;
        this.llBatteryLayout = llBatteryLayout;
        this.notesRecyclerView = notesRecyclerView;
        this.tvDesc = tvDesc;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvOtaBatteryLabel = tvOtaBatteryLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqFragmentDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied as
        // LayoutParams until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFragmentDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the result is always the RelativeLayout root, never
        // the parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.faq_fragment_device_ota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFragmentDeviceOtaBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // The lookup order is batteryLevelView, cv_cancel, cv_confirm, ll_battery_layout,
            // notesRecyclerView, tv_desc, tv_device_title, tv_ota_battery_label. For example, if
            // only tv_desc and tv_device_title are absent, the error names tv_desc, since lookup
            // stops at the first gap.
            id = R.id.batteryLevelView;
            BatteryView batteryLevelView = ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelView == null) {
                break missingId;
            }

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

            id = R.id.ll_battery_layout;
            LinearLayout llBatteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryLayout == null) {
                break missingId;
            }

            id = R.id.notesRecyclerView;
            RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notesRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_device_title;
            TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tv_ota_battery_label;
            TextView tvOtaBatteryLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOtaBatteryLabel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has passed, so a root of
            // another type fails here with ClassCastException.
            return new FaqFragmentDeviceOtaBinding((RelativeLayout) rootView, batteryLevelView,
                    cvCancel, cvConfirm, llBatteryLayout, notesRecyclerView, tvDesc, tvDeviceTitle,
                    tvOtaBatteryLabel);
        }
        // Only a break reaches this line. The numeric id is turned into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
