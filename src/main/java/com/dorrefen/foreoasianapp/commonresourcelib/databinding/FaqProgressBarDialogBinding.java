/*
 * Wraps a layout whose root is a FrameLayout and binds no child views, so getRoot is the only view
 * it exposes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the faq_progress_bar_dialog.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqProgressBarDialogBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private FaqProgressBarDialogBinding(@NonNull FrameLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent supplies layout params only; the flag drives the explicit addView.
     View root = inflater.inflate(R.layout.faq_progress_bar_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqProgressBarDialogBinding bind(@NonNull View rootView) {
     // With no children to look up, this explicit check is the only validation, and a null root is
     // rejected with the parameter name as the message.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The cast requires the inflated root to be a FrameLayout; any other root type throws
     // ClassCastException.
     return new FaqProgressBarDialogBinding((FrameLayout) rootView);
   }
}
