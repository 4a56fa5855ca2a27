/*
 * Binds the layout_base_loading layout, whose LinearLayoutCompat root must contain a
 * LottieAnimationView with the ID lottie. Both inflate overloads end in bind, which finds that
 * view and builds the binding, or throws when it is absent.
 */
package com.dorrefen.foreoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoapp.R;

public final class LayoutBaseLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView lottie;

    private LayoutBaseLoadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LottieAnimationView lottie) {
        this.rootView = rootView;
        this.lottie = lottie;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only gives layout params. With attachToParent
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottie;
            // Searches below rootView for lottie. On null, control breaks to the throw below,
            // where id still holds R.id.lottie for the message.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat throws ClassCastException if the layout root is of
            // another type.
            return new LayoutBaseLoadingBinding((LinearLayoutCompat) rootView, lottie);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
