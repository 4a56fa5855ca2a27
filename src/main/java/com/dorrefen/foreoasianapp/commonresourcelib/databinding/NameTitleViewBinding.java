/*
 * Binds the name_title_view layout: a ConstraintLayout root with an icon, a Switch, a tip icon, a
 * title, a try icon and a tryNow text. The inflate overloads inflate the layout and pass the
 * result to bind, which can also wrap a tree inflated elsewhere. bind fetches the six children in
 * order and returns a complete binding or throws naming the first id missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class NameTitleViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * A platform android.widget.Switch. If the view with this id in the layout were some other
     * switch type, the typed assignment in bind would fail with ClassCastException.
     */
    @NonNull
    public final Switch switchView;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tryIcon;

    @NonNull
    public final TextView tryNow;

    private NameTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull Switch switchView, @NonNull ImageView tipIcon, @NonNull TextView title,
            @NonNull ImageView tryIcon, @NonNull TextView tryNow) {
        this.rootView = rootView;
        this.icon = icon;
        this.switchView = switchView;
        this.tipIcon = tipIcon;
        this.title = title;
        this.tryIcon = tryIcon;
        this.tryNow = tryNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NameTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. attachToParent true needs a non-null parent
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.name_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameTitleViewBinding bind(@NonNull View rootView) {
        int id;
        // Since id is reassigned before every lookup, a break leaves the id of the first missing
        // view. If icon and switchView exist but tipIcon does not, tipIcon is named.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.switchView;
            Switch switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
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

            id = R.id.tryIcon;
            ImageView tryIcon = ViewBindings.findChildViewById(rootView, id);
            if (tryIcon == null) {
                break missingId;
            }

            id = R.id.tryNow;
            TextView tryNow = ViewBindings.findChildViewById(rootView, id);
            if (tryNow == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all six children have been found.
            return new NameTitleViewBinding((ConstraintLayout) rootView, icon, switchView, tipIcon,
                    title, tryIcon, tryNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
