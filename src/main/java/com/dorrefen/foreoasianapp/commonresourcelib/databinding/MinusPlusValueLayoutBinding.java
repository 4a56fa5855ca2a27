/*
 * Binds the minus_plus_value_layout to typed fields for a ConstraintLayout root and its fourteen
 * required descendants. These include the minus and plus buttons, the value text, several icons
 * and a set of views around whatIsPro. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind checks the children one at a time in a fixed order. It
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first id it could not find, so a partly filled binding is never created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class MinusPlusValueLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView planIcon;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tryNow;

    /**
     * A ConstraintLayout nested below the root, separate from rootView. Both are
     * ConstraintLayouts, so code that changes constraints must pick the right one.
     */
    @NonNull
    public final ConstraintLayout valueLayout;

    @NonNull
    public final View viewSize;

    @NonNull
    public final AppCompatTextView whatIsPro;

    @NonNull
    public final View whatIsProDivider;

    /**
     * A ConstraintLayout Group applies the visibility and elevation set on it to every view it
     * references. Visibility set directly on one of those views can therefore be overridden by the
     * group.
     */
    @NonNull
    public final Group whatIsProGroup;

    private MinusPlusValueLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView currentValue, @NonNull ImageView icon,
            @NonNull ImageView minusButton, @NonNull TextView name, @NonNull ImageView planIcon,
            @NonNull ImageView plusButton, @NonNull ImageView tipIcon, @NonNull TextView title,
            @NonNull TextView tryNow, @NonNull ConstraintLayout valueLayout,
            @NonNull View viewSize, @NonNull AppCompatTextView whatIsPro,
            @NonNull View whatIsProDivider, @NonNull Group whatIsProGroup) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.icon = icon;
        this.minusButton = minusButton;
        this.name = name;
        this.planIcon = planIcon;
        this.plusButton = plusButton;
        this.tipIcon = tipIcon;
        this.title = title;
        this.tryNow = tryNow;
        this.valueLayout = valueLayout;
        this.viewSize = viewSize;
        this.whatIsPro = whatIsPro;
        this.whatIsProDivider = whatIsProDivider;
        this.whatIsProGroup = whatIsProGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinusPlusValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinusPlusValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Inflating without attaching makes the
        // explicit addView below the single attach point, and that call needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.minus_plus_value_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinusPlusValueLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out reports the first absent view in the
        // order below. If currentValue through tryNow resolve but valueLayout does not, the
        // message names valueLayout even when later views are also missing.
        missingId: {
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.minusButton;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.planIcon;
            ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
            if (planIcon == null) {
                break missingId;
            }

            id = R.id.plusButton;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.tipIcon;
            ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tryNow;
            TextView tryNow = ViewBindings.findChildViewById(rootView, id);
            if (tryNow == null) {
                break missingId;
            }

            id = R.id.valueLayout;
            ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            // The resource id uses an underscore while the field is named viewSize, so searching
            // the layout for the field name will not find this view.
            id = R.id.view_size;
            View viewSize = ViewBindings.findChildViewById(rootView, id);
            if (viewSize == null) {
                break missingId;
            }

            id = R.id.whatIsPro;
            AppCompatTextView whatIsPro = ViewBindings.findChildViewById(rootView, id);
            if (whatIsPro == null) {
                break missingId;
            }

            id = R.id.whatIsProDivider;
            View whatIsProDivider = ViewBindings.findChildViewById(rootView, id);
            if (whatIsProDivider == null) {
                break missingId;
            }

            id = R.id.whatIsProGroup;
            Group whatIsProGroup = ViewBindings.findChildViewById(rootView, id);
            if (whatIsProGroup == null) {
                break missingId;
            }

            // The root cast happens last, and throws ClassCastException if the layout's root is
            // not a ConstraintLayout.
            return new MinusPlusValueLayoutBinding((ConstraintLayout) rootView, currentValue, icon,
                    minusButton, name, planIcon, plusButton, tipIcon, title, tryNow, valueLayout,
                    viewSize, whatIsPro, whatIsProDivider, whatIsProGroup);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
