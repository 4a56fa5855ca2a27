/*
 * Gives typed access to a layout whose root is a RadioGroup of eight FaqColorRadioButton views. It
 * follows the same flow as the other bindings: inflate builds the view tree from the layout and
 * hands it to bind. bind then resolves every required child and returns a binding holding the
 * references. A missing child is not returned as null but stops binding with a
 * NullPointerException that names the resource. The fields are final and fixed at bind time, so a
 * fresh binding is needed for each newly inflated tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton;

public final class FaqFqaSettingControlLedColorLayoutBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    /**
     * The root group itself, under a second name. Checking or clearing selections here affects all
     * eight buttons, since they sit directly under it.
     */
    @NonNull
    public final RadioGroup ledRadioGroup;

    /**
     * The eight buttons correspond to radio_button_0 through radio_button_7 and are stored in that
     * order.
     */
    @NonNull
    public final FaqColorRadioButton radioButton0;

    @NonNull
    public final FaqColorRadioButton radioButton1;

    @NonNull
    public final FaqColorRadioButton radioButton2;

    @NonNull
    public final FaqColorRadioButton radioButton3;

    @NonNull
    public final FaqColorRadioButton radioButton4;

    @NonNull
    public final FaqColorRadioButton radioButton5;

    @NonNull
    public final FaqColorRadioButton radioButton6;

    @NonNull
    public final FaqColorRadioButton radioButton7;

    /**
     * Only bind calls this, so every argument reaching it has passed a null check, or is the root
     * itself.
     */
    private FaqFqaSettingControlLedColorLayoutBinding(@NonNull RadioGroup rootView,
            @NonNull RadioGroup ledRadioGroup, @NonNull FaqColorRadioButton radioButton0,
            @NonNull FaqColorRadioButton radioButton1, @NonNull FaqColorRadioButton radioButton2,
            @NonNull FaqColorRadioButton radioButton3, @NonNull FaqColorRadioButton radioButton4,
            @NonNull FaqColorRadioButton radioButton5, @NonNull FaqColorRadioButton radioButton6,
            @NonNull FaqColorRadioButton radioButton7) {
        this.rootView = rootView;
        this.ledRadioGroup = ledRadioGroup;
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqFqaSettingControlLedColorLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFqaSettingControlLedColorLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied here rather than passed to the inflater, so the result is
        // always the layout's own root and not the parent. This keeps the cast in bind valid.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.faq_fqa_setting_control_led_color_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFqaSettingControlLedColorLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // This cast is the first thing bind does, so a view of the wrong type fails before any
            // id is checked.
            RadioGroup ledRadioGroup = (RadioGroup) rootView;

            // Lookups run in ascending button order, and the first absent one ends the block
            // through the label. Finding six of the eight, say, with radio_button_6 missing, still
            // ends in an exception naming radio_button_6.
            id = R.id.radio_button_0;
            FaqColorRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton0 == null) {
                break missingId;
            }

            id = R.id.radio_button_1;
            FaqColorRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radio_button_2;
            FaqColorRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radio_button_3;
            FaqColorRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.radio_button_4;
            FaqColorRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.radio_button_5;
            FaqColorRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = R.id.radio_button_6;
            FaqColorRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }

            id = R.id.radio_button_7;
            FaqColorRadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton7 == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field, and ledRadioGroup refers to the
            // same object.
            return new FaqFqaSettingControlLedColorLayoutBinding((RadioGroup) rootView,
                    ledRadioGroup, radioButton0, radioButton1, radioButton2, radioButton3,
                    radioButton4, radioButton5, radioButton6, radioButton7);
        }
        // Only a break reaches this line, and id then holds the last id assigned, which is the one
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
