/*
 * Binds a small header layout whose root is a LinearLayout holding one TextView. inflate builds
 * the view tree, can attach it to a parent, and passes it to bind. bind casts the root and looks
 * up title_tv, throwing a NullPointerException that names the ID if title_tv is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalAlldeviceListHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHeaderRoot;

    @NonNull
    public final TextView titleTv;

    private GlobalAlldeviceListHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHeaderRoot, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.llHeaderRoot = llHeaderRoot;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalAlldeviceListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalAlldeviceListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.global_alldevice_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalAlldeviceListHeadBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: break leaves id holding the ID that failed, and the code after the block
        // turns it into the error, for example "Missing required view with ID:
        // <package>:id/title_tv".
        missingId: {
            // The root itself becomes llHeaderRoot through a cast, not a lookup, since the
            // descendant search never matches the root; a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout llHeaderRoot = (LinearLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new GlobalAlldeviceListHeadBinding((LinearLayout) rootView, llHeaderRoot,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
