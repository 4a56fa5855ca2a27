/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds an image, a LinearLayout,
 * a GlobalToolbar and a bottom TextView. inflate creates the tree without attaching it through the
 * inflater, optionally adds it to the parent, and passes it to bind. bind resolves the four
 * children by id in a fixed order and throws if any is absent. The root itself is exposed both
 * through getRoot and through the rootContentView field.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentBluetoothConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bleSearch;

    @NonNull
    public final LinearLayout llCenterLayout;

    /**
     * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout rootContentView;

    @NonNull
    public final GlobalToolbar toolbar;

    @NonNull
    public final TextView tvBottomContent;

    /**
     * Private, so instances exist only after bind has found all four children.
     */
    private FaqFragmentBluetoothConnectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bleSearch, @NonNull LinearLayout llCenterLayout,
            @NonNull ConstraintLayout rootContentView, @NonNull GlobalToolbar toolbar,
            @NonNull TextView tvBottomContent) {
        this.rootView = rootView;
        this.bleSearch = bleSearch;
        this.llCenterLayout = llCenterLayout;
        this.rootContentView = rootContentView;
        this.toolbar = toolbar;
        this.tvBottomContent = tvBottomContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqFragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqFragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when it is given. Attaching is a separate step, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.faq_fragment_bluetooth_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqFragmentBluetoothConnectBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // The check order is ble_search, ll_center_layout, toolbar, tv_bottom_content. If both
            // the toolbar and the text view are missing, only toolbar is reported.
            id = R.id.ble_search;
            ImageView bleSearch = ViewBindings.findChildViewById(rootView, id);
            if (bleSearch == null) {
                break missingId;
            }

            id = R.id.ll_center_layout;
            LinearLayout llCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCenterLayout == null) {
                break missingId;
            }

            // This cast runs after two lookups have already passed, so a non-ConstraintLayout root
            // fails here with ClassCastException rather than in the constructor call.
            ConstraintLayout rootContentView = (ConstraintLayout) rootView;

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

            return new FaqFragmentBluetoothConnectBinding((ConstraintLayout) rootView, bleSearch,
                    llCenterLayout, rootContentView, toolbar, tvBottomContent);
        }
        // Only a break reaches this line. The resource name is resolved from the root's resources
        // so the message shows the textual id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
