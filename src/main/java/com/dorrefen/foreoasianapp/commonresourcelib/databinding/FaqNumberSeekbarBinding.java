/*
 * Holds typed references to six children of a layout rooted in a ConstraintLayout: a FaqSeekbar, a
 * container and four TextViews. inflate creates the tree and hands the root to bind, which checks
 * each id in turn and only then builds the immutable instance. A missing id ends in a
 * NullPointerException naming that id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqSeekbar;

/**
 * A view binding class for the faq_number_seekbar.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqNumberSeekbarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout layoutNumberValue;

   /**
    * Declared as the custom FaqSeekbar, so the view under this id must be of that class or the
    * assignment in bind fails with ClassCastException.
    */
   @NonNull
   public final FaqSeekbar slider;

   @NonNull
   public final TextView textUnit;

   @NonNull
   public final TextView textValue;

   @NonNull
   public final TextView tvLeftValue;

   @NonNull
   public final TextView tvRightValue;

   private FaqNumberSeekbarBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout layoutNumberValue, @NonNull FaqSeekbar slider,
       @NonNull TextView textUnit, @NonNull TextView textValue, @NonNull TextView tvLeftValue,
       @NonNull TextView tvRightValue) {
     this.rootView = rootView;
     this.layoutNumberValue = layoutNumberValue;
     this.slider = slider;
     this.textUnit = textUnit;
     this.textValue = textValue;
     this.tvLeftValue = tvLeftValue;
     this.tvRightValue = tvRightValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
     // Leaves the root detached with no parent-derived layout params; the caller adds it to a
     // hierarchy later.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here. Passing parent still lets the inflater apply its layout
     // params, and attachToParent decides the explicit addView, which needs a non-null parent.
     View root = inflater.inflate(R.layout.faq_number_seekbar, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqNumberSeekbarBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // Each step overwrites id before its lookup, so when a break fires id holds exactly the view
     // that was not found. For example, a missing text_unit reports text_unit even though
     // layout_number_value and slider were already found.
     missingId: {
       id = R.id.layout_number_value;
       ConstraintLayout layoutNumberValue = ViewBindings.findChildViewById(rootView, id);
       if (layoutNumberValue == null) {
         break missingId;
       }

       id = R.id.slider;
       FaqSeekbar slider = ViewBindings.findChildViewById(rootView, id);
       if (slider == null) {
         break missingId;
       }

       id = R.id.text_unit;
       TextView textUnit = ViewBindings.findChildViewById(rootView, id);
       if (textUnit == null) {
         break missingId;
       }

       id = R.id.text_value;
       TextView textValue = ViewBindings.findChildViewById(rootView, id);
       if (textValue == null) {
         break missingId;
       }

       id = R.id.tv_left_value;
       TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
       if (tvLeftValue == null) {
         break missingId;
       }

       id = R.id.tv_right_value;
       TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
       if (tvRightValue == null) {
         break missingId;
       }

       // Reached only when all six lookups succeeded; the root cast requires a ConstraintLayout
       // root.
       return new FaqNumberSeekbarBinding((ConstraintLayout) rootView, layoutNumberValue, slider,
           textUnit, textValue, tvLeftValue, tvRightValue);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
