/*
 * Binds a view tree whose root is a FrameLayout: two image views, a ColorHaloImageView, three
 * TextViews and two Guidelines. inflate creates the tree and passes it to bind. bind resolves each
 * id in order and builds the instance only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.ColorHaloImageView;

/**
 * A view binding class for the faq_phaseview_layout.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqPhaseviewLayoutBinding implements ViewBinding {
   /**
    * FrameLayout rather than ConstraintLayout: bind casts the root to this type, so the layout's
    * top element must be a FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatImageView bgPhase;

   @NonNull
   public final ColorHaloImageView colorView;

   @NonNull
   public final ImageView ivCongtats;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvtitle;

   /**
    * Guideline is a ConstraintLayout helper view, yet both guidelines are still required children,
    * so removing one from the layout makes bind throw.
    */
   @NonNull
   public final Guideline tvtitleGuideline;

   @NonNull
   public final Guideline tvtitleGuideline2;

   private FaqPhaseviewLayoutBinding(@NonNull FrameLayout rootView,
       @NonNull AppCompatImageView bgPhase, @NonNull ColorHaloImageView colorView,
       @NonNull ImageView ivCongtats, @NonNull TextView tvDesc, @NonNull TextView tvTime,
       @NonNull TextView tvtitle, @NonNull Guideline tvtitleGuideline,
       @NonNull Guideline tvtitleGuideline2) {
     this.rootView = rootView;
     this.bgPhase = bgPhase;
     this.colorView = colorView;
     this.ivCongtats = ivCongtats;
     this.tvDesc = tvDesc;
     this.tvTime = tvTime;
     this.tvtitle = tvtitle;
     this.tvtitleGuideline = tvtitleGuideline;
     this.tvtitleGuideline2 = tvtitleGuideline2;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqPhaseviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is given, so the root is neither attached nor given parent-derived layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqPhaseviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params here. Attaching happens in the explicit addView,
     // which requires parent to be non-null when attachToParent is true.
     View root = inflater.inflate(R.layout.faq_phaseview_layout, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqPhaseviewLayoutBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // For example, with ivCongtats missing, bgPhase and colorView resolve, id is then set to
     // R.id.ivCongtats, its lookup returns null, and the break leaves that id for the message.
     missingId: {
       id = R.id.bgPhase;
       AppCompatImageView bgPhase = ViewBindings.findChildViewById(rootView, id);
       if (bgPhase == null) {
         break missingId;
       }

       id = R.id.colorView;
       ColorHaloImageView colorView = ViewBindings.findChildViewById(rootView, id);
       if (colorView == null) {
         break missingId;
       }

       id = R.id.ivCongtats;
       ImageView ivCongtats = ViewBindings.findChildViewById(rootView, id);
       if (ivCongtats == null) {
         break missingId;
       }

       id = R.id.tvDesc;
       TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvDesc == null) {
         break missingId;
       }

       id = R.id.tvTime;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       id = R.id.tvtitle;
       TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvtitle == null) {
         break missingId;
       }

       // Guidelines are looked up like any other view, so they must carry these ids inside the
       // tree below rootView.
       id = R.id.tvtitleGuideline;
       Guideline tvtitleGuideline = ViewBindings.findChildViewById(rootView, id);
       if (tvtitleGuideline == null) {
         break missingId;
       }

       id = R.id.tvtitleGuideline2;
       Guideline tvtitleGuideline2 = ViewBindings.findChildViewById(rootView, id);
       if (tvtitleGuideline2 == null) {
         break missingId;
       }

       // Reached only after all eight lookups succeed; the FrameLayout cast fails with
       // ClassCastException for any other root type.
       return new FaqPhaseviewLayoutBinding((FrameLayout) rootView, bgPhase, colorView, ivCongtats,
           tvDesc, tvTime, tvtitle, tvtitleGuideline, tvtitleGuideline2);
     }
     // Translates the saved numeric id into its resource name for the exception text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
