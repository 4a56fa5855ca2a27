/*
 * Binds the seventeen child views of a layout rooted in a ConstraintLayout: a toolbar, a video
 * player, a Lottie animation, an arc progress bar, a step list, a notice pager and several labels
 * and containers. inflate produces the tree and forwards it to bind. bind resolves each id in
 * sequence and, only if every one resolves, passes them all into the private constructor, so a
 * constructed binding never has a null field. The first absent id stops binding with a
 * NullPointerException carrying its resource name, and nothing is returned in that case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * A view binding class for the faq_penal_common_treatment_fragment.xml layout file.
 *
 * Provides direct access to the views from the layout file and handles the
 * inflation and binding of the layout's data.
 *
 */
public final class FaqPenalCommonTreatmentFragmentBinding implements ViewBinding {
   /**
    * Private, so callers reach the root only through getRoot, whose return type is narrowed to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView buttonTreatmentStatus;

   @NonNull
   public final TextView currentColorText;

   @NonNull
   public final TextView currentTime;

   @NonNull
   public final TextView currentTitle;

   /**
    * Typed as LottieAnimationView; the view under this id must be that class or a subclass, or the
    * assignment in bind throws ClassCastException.
    */
   @NonNull
   public final LottieAnimationView ivImageView;

   @NonNull
   public final AppCompatImageView ivTextImageView;

   @NonNull
   public final ConstraintLayout layoutTreatment;

   @NonNull
   public final ConstraintLayout llSubtitle;

   @NonNull
   public final ViewPager2 noticeViewPager2;

   /**
    * AutoVideoPlayer comes from the appresourcelib package, so inflating this layout needs that
    * class available to instantiate it.
    */
   @NonNull
   public final AutoVideoPlayer playerView;

   @NonNull
   public final ColorsArcProgressBar proparcProgressBar;

   @NonNull
   public final RelativeLayout rlTips;

   @NonNull
   public final RecyclerView stepRecycleView;

   @NonNull
   public final ConstraintLayout stepView;

   @NonNull
   public final GlobalToolbar toolbar;

   @NonNull
   public final TextView tvBenefit;

   @NonNull
   public final TextView tvSubtitle;

   /**
    * Takes all seventeen views positionally. The argument order must match the call in bind,
    * because several neighbours share a type (TextView, ConstraintLayout) and a swap would still
    * compile.
    */
   private FaqPenalCommonTreatmentFragmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView buttonTreatmentStatus, @NonNull TextView currentColorText,
       @NonNull TextView currentTime, @NonNull TextView currentTitle,
       @NonNull LottieAnimationView ivImageView, @NonNull AppCompatImageView ivTextImageView,
       @NonNull ConstraintLayout layoutTreatment, @NonNull ConstraintLayout llSubtitle,
       @NonNull ViewPager2 noticeViewPager2, @NonNull AutoVideoPlayer playerView,
       @NonNull ColorsArcProgressBar proparcProgressBar, @NonNull RelativeLayout rlTips,
       @NonNull RecyclerView stepRecycleView, @NonNull ConstraintLayout stepView,
       @NonNull GlobalToolbar toolbar, @NonNull TextView tvBenefit, @NonNull TextView tvSubtitle) {
     this.rootView = rootView;
     this.buttonTreatmentStatus = buttonTreatmentStatus;
     this.currentColorText = currentColorText;
     this.currentTime = currentTime;
     this.currentTitle = currentTitle;
     this.ivImageView = ivImageView;
     this.ivTextImageView = ivTextImageView;
     this.layoutTreatment = layoutTreatment;
     this.llSubtitle = llSubtitle;
     this.noticeViewPager2 = noticeViewPager2;
     this.playerView = playerView;
     this.proparcProgressBar = proparcProgressBar;
     this.rlTips = rlTips;
     this.stepRecycleView = stepRecycleView;
     this.stepView = stepView;
     this.toolbar = toolbar;
     this.tvBenefit = tvBenefit;
     this.tvSubtitle = tvSubtitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FaqPenalCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
     // Without a parent, the root's own layout width and height attributes are not turned into
     // layout params, so the caller must supply them when adding it.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FaqPenalCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false regardless of the flag. The parent is passed only for layout params,
     // and the flag drives a separate addView that needs parent to be non-null.
     View root = inflater.inflate(R.layout.faq_penal_common_treatment_fragment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FaqPenalCommonTreatmentFragmentBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     // Seventeen lookups run in declaration order. For example, if playerView is absent, the nine
     // lookups before it succeed, id is left at R.id.playerView, and the break skips the remaining
     // seven.
     missingId: {
       id = R.id.buttonTreatmentStatus;
       TextView buttonTreatmentStatus = ViewBindings.findChildViewById(rootView, id);
       if (buttonTreatmentStatus == null) {
         break missingId;
       }

       id = R.id.currentColorText;
       TextView currentColorText = ViewBindings.findChildViewById(rootView, id);
       if (currentColorText == null) {
         break missingId;
       }

       id = R.id.currentTime;
       TextView currentTime = ViewBindings.findChildViewById(rootView, id);
       if (currentTime == null) {
         break missingId;
       }

       id = R.id.currentTitle;
       TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
       if (currentTitle == null) {
         break missingId;
       }

       id = R.id.ivImageView;
       LottieAnimationView ivImageView = ViewBindings.findChildViewById(rootView, id);
       if (ivImageView == null) {
         break missingId;
       }

       id = R.id.ivTextImageView;
       AppCompatImageView ivTextImageView = ViewBindings.findChildViewById(rootView, id);
       if (ivTextImageView == null) {
         break missingId;
       }

       id = R.id.layoutTreatment;
       ConstraintLayout layoutTreatment = ViewBindings.findChildViewById(rootView, id);
       if (layoutTreatment == null) {
         break missingId;
       }

       id = R.id.llSubtitle;
       ConstraintLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (llSubtitle == null) {
         break missingId;
       }

       id = R.id.noticeViewPager2;
       ViewPager2 noticeViewPager2 = ViewBindings.findChildViewById(rootView, id);
       if (noticeViewPager2 == null) {
         break missingId;
       }

       id = R.id.playerView;
       AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
       if (playerView == null) {
         break missingId;
       }

       id = R.id.proparcProgressBar;
       ColorsArcProgressBar proparcProgressBar = ViewBindings.findChildViewById(rootView, id);
       if (proparcProgressBar == null) {
         break missingId;
       }

       // Only the id R.id.rl_tips ties this lookup to the layout; the field name can differ from
       // it, as here.
       id = R.id.rl_tips;
       RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
       if (rlTips == null) {
         break missingId;
       }

       id = R.id.stepRecycleView;
       RecyclerView stepRecycleView = ViewBindings.findChildViewById(rootView, id);
       if (stepRecycleView == null) {
         break missingId;
       }

       id = R.id.stepView;
       ConstraintLayout stepView = ViewBindings.findChildViewById(rootView, id);
       if (stepView == null) {
         break missingId;
       }

       // GlobalToolbar is a custom view, so the view declared with this id must be that class for
       // the typed assignment to succeed.
       id = R.id.toolbar;
       GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }

       id = R.id.tvBenefit;
       TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
       if (tvBenefit == null) {
         break missingId;
       }

       id = R.id.tvSubtitle;
       TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvSubtitle == null) {
         break missingId;
       }

       // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
       // fails here with ClassCastException after all lookups have passed.
       return new FaqPenalCommonTreatmentFragmentBinding((ConstraintLayout) rootView,
           buttonTreatmentStatus, currentColorText, currentTime, currentTitle, ivImageView,
           ivTextImageView, layoutTreatment, llSubtitle, noticeViewPager2, playerView,
           proparcProgressBar, rlTips, stepRecycleView, stepView, toolbar, tvBenefit, tvSubtitle);
     }
     // Resolves the numeric id saved before the break into its resource name, so the message names
     // the missing view rather than a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
