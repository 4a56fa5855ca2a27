/*
 * Gives typed access to a layout whose root is a RadioGroup holding eight FaqColorRadioButton
 * children. Both inflate overloads end in bind, and callers that already hold an inflated root can
 * call bind directly. bind looks up the eight buttons in a fixed order and builds an instance only
 * when every one is found; otherwise it throws, naming the first id it could not find. An instance
 * holds nothing but the view references captured at bind time, so it stays valid only as long as
 * that view tree does.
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

public final class FaqFqaControlLedColorLayoutBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than
     * searching for a child, so changes made here act on the whole root group.
     */
    @NonNull
    public final RadioGroup ledRadioGroup;

    /**
     * radioButton0 through radioButton7 correspond in order to the ids radio_button_0 through
     * radio_button_7 found under the root.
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
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FaqFqaControlLedColorLayoutBinding(@NonNull RadioGroup rootView,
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
    public static FaqFqaControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to turn the root's layout_ attributes into
        // LayoutParams, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFqaControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root gets matching layout parameters, and
        // attaching is done separately below. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.faq_fqa_control_led_color_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFqaControlLedColorLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // Throws ClassCastException if the given view is not a RadioGroup, before any child
            // lookup runs.
            RadioGroup ledRadioGroup = (RadioGroup) rootView;

            // Each step stores its id before the lookup, so a break reports exactly the id that
            // failed. For example, if radio_button_0 and radio_button_1 exist but radio_button_2
            // does not, the message names radio_button_2 and the later ids are never checked.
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

            return new FaqFqaControlLedColorLayoutBinding((RadioGroup) rootView, ledRadioGroup,
                    radioButton0, radioButton1, radioButton2, radioButton3, radioButton4,
                    radioButton5, radioButton6, radioButton7);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
