/*
 * Wraps one inflated view tree whose root is a ConstraintLayout and exposes seven of its children
 * as typed final fields. Callers either hand a LayoutInflater to inflate, which inflates the
 * layout and then delegates to bind, or pass an existing root to bind directly. Both paths end in
 * the single private constructor, so every instance holds non-null references. bind throws as soon
 * as one expected child is absent, so a layout edit that removes or renames an id shows up at bind
 * time rather than at first use of the field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;

/**
 * A view binding class for the faq_massage_list_item.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqMassageListItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView ledColorTextDesc;

   @NonNull
   public final ImageView listItemImageTyep2;

   @NonNull
   public final TextView listItemTextDuration;

   /**
    * Typed as the project's auto-sizing text view, so the view under this id must be that class or
    * a subclass, or the assignment in bind throws ClassCastException.
    */
   @NonNull
   public final AutoAdjustTextSizeByRowsTextView listItemTextTitle;

   @NonNull
   public final LinearLayout llColorPlaceholder;

   @NonNull
   public final LinearLayout llLedColor;

   @NonNull
   public final AppCompatTextView massageDescriptionTextView;

   /**
    * Only bind calls this, after every lookup has succeeded, so each argument is already checked
    * non-null.
    */
   private FaqMassageListItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView ledColorTextDesc, @NonNull ImageView listItemImageTyep2,
       @NonNull TextView listItemTextDuration,
       @NonNull AutoAdjustTextSizeByRowsTextView listItemTextTitle,
       @NonNull LinearLayout llColorPlaceholder, @NonNull LinearLayout llLedColor,
       @NonNull AppCompatTextView massageDescriptionTextView) {
     this.rootView = rootView;
     this.ledColorTextDesc = ledColorTextDesc;
     this.listItemImageTyep2 = listItemImageTyep2;
     this.listItemTextDuration = listItemTextDuration;
     this.listItemTextTitle = listItemTextTitle;
     this.llColorPlaceholder = llColorPlaceholder;
     this.llLedColor = llLedColor;
     this.massageDescriptionTextView = massageDescriptionTextView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqMassageListItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no parent-derived layout params and is left
     // unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqMassageListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed even when not attaching so LayoutInflater can build the root's layout
     // params from it, and attaching is done by hand below. When attachToParent is true, parent
     // must be non-null or addView throws NullPointerException.
     View root = inflater.inflate(R.layout.faq_massage_list_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqMassageListItemBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // Lookups run in a fixed order and stop at the first absent id; e.g., if both
     // llColorPlaceholder and llLedColor were missing, only the llColorPlaceholder name would be
     // reported.
     missingId: {
       id = R.id.led_color_text_desc;
       TextView ledColorTextDesc = ViewBindings.findChildViewById(rootView, id);
       if (ledColorTextDesc == null) {
         break missingId;
       }

       id = R.id.list_item_image_tyep2;
       ImageView listItemImageTyep2 = ViewBindings.findChildViewById(rootView, id);
       if (listItemImageTyep2 == null) {
         break missingId;
       }

       id = R.id.list_item_text_duration;
       TextView listItemTextDuration = ViewBindings.findChildViewById(rootView, id);
       if (listItemTextDuration == null) {
         break missingId;
       }

       id = R.id.list_item_text_title;
       AutoAdjustTextSizeByRowsTextView listItemTextTitle = ViewBindings.findChildViewById(rootView, id);
       if (listItemTextTitle == null) {
         break missingId;
       }

       id = R.id.llColorPlaceholder;
       LinearLayout llColorPlaceholder = ViewBindings.findChildViewById(rootView, id);
       if (llColorPlaceholder == null) {
         break missingId;
       }

       id = R.id.llLedColor;
       LinearLayout llLedColor = ViewBindings.findChildViewById(rootView, id);
       if (llLedColor == null) {
         break missingId;
       }

       id = R.id.massage_description_text_view;
       AppCompatTextView massageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
       if (massageDescriptionTextView == null) {
         break missingId;
       }

       // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
       // ClassCastException here.
       return new FaqMassageListItemBinding((ConstraintLayout) rootView, ledColorTextDesc,
           listItemImageTyep2, listItemTextDuration, listItemTextTitle, llColorPlaceholder,
           llLedColor, massageDescriptionTextView);
     }
     // getResourceName turns the numeric id into its package:type/entry name so the message is
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
