/*
 * Gives typed access to a ConstraintLayout-rooted layout holding an image, a GlobalToolbar and a
 * bottom TextView. Both inflate overloads pass the fresh root to bind, which finds the three
 * children by id and builds the binding only when all exist. Otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentBluetoothConnectDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bleSearch;

    @NonNull
    public final GlobalToolbar toolbar;

    @NonNull
    public final TextView tvBottomContent;

    /**
     * Private, so the only way in is through bind, after all three lookups have succeeded.
     */
    private FaqFragmentBluetoothConnectDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bleSearch, @NonNull GlobalToolbar toolbar,
            @NonNull TextView tvBottomContent) {
        this.rootView = rootView;
        this.bleSearch = bleSearch;
        this.toolbar = toolbar;
        this.tvBottomContent = tvBottomContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqFragmentBluetoothConnectDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFragmentBluetoothConnectDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, so the inflater always returns the layout
        // root, which bind expects. A null parent combined with true fails at addView.
        View root = inflater.inflate(R.layout.faq_fragment_bluetooth_connect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFragmentBluetoothConnectDialogBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // The order ble_search, toolbar, tv_bottom_content decides which id is reported when
            // more than one is missing.
            id = R.id.ble_search;
            ImageView bleSearch = ViewBindings.findChildViewById(rootView, id);
            if (bleSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bottom_content;
            TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomContent == null) {
                break missingId;
            }

            // The root is cast only at this point, so a view that is not a ConstraintLayout passes
            // all the lookups and then throws ClassCastException.
            return new FaqFragmentBluetoothConnectDialogBinding((ConstraintLayout) rootView,
                    bleSearch, toolbar, tvBottomContent);
        }
        // Only reached through a break, with id holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
