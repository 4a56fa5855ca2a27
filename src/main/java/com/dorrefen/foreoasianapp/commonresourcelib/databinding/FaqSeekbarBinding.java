package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the faq_seekbar.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqSeekbarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SeekBar seekBar;

   /**
    * Private; bind creates it only after seekBar is found.
    */
   private FaqSeekbarBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar) {
     this.rootView = rootView;
     this.seekBar = seekBar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent, so the root's layout_* attributes in faq_seekbar are not applied.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqSeekbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the inflater returns this layout's root, not the parent.
     View root = inflater.inflate(R.layout.faq_seekbar, parent, false);
     // parent must be non-null when attachToParent is true.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqSeekbarBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // seekBar is the only required view. If it is absent, bind throws with its resource name.
     missingId: {
       id = R.id.seekBar;
       SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
       if (seekBar == null) {
         break missingId;
       }

       // Throws ClassCastException if rootView is not a ConstraintLayout.
       return new FaqSeekbarBinding((ConstraintLayout) rootView, seekBar);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
