/*
 * Binds the treatment-completed layout to eighteen typed public fields. This ConstraintLayout tree
 * holds a toolbar, a scroll view, a completion animation, a step list, texts and a reminder
 * button. The inflate overloads build R.layout.fragment_treatment_completed and delegate to bind.
 * bind checks seventeen children by id one after another, casts the root for the eighteenth, and
 * constructs the instance only when every check passes. The root is held twice, in the private
 * rootLayout used by getRoot and in the public rootView field, both set to the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentTreatmentCompletedBinding implements ViewBinding {
  /**
   * Backs getRoot and references the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout cardInfoBg;

  @NonNull
  public final LottieAnimationView completedAnimation;

  /**
   * A Guideline is a view, so it is found by id and null-checked like the visible children.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivTreatmentImg;

  @NonNull
  public final ConstraintLayout llBottomLayout;

  @NonNull
  public final ConstraintLayout llTopLayout;

  /**
   * Filled from the cast root rather than a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RecyclerView stepRecycleView;

  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvFinishDesc;

  @NonNull
  public final TextView tvReminderDesc;

  /**
   * Typed as MaterialButton, so the tvSetUpReminder view in the layout must be one for bind to
   * succeed.
   */
  @NonNull
  public final MaterialButton tvSetUpReminder;

  @NonNull
  public final AppCompatImageView viewSheetMaskLabel;

  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  @NonNull
  public final AppCompatTextView viewTextTreatmentDescribe;

  private FragmentTreatmentCompletedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cardInfoBg, @NonNull LottieAnimationView completedAnimation,
      @NonNull Guideline guideLine, @NonNull ImageView ivTreatmentImg,
      @NonNull ConstraintLayout llBottomLayout, @NonNull ConstraintLayout llTopLayout,
      @NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollview,
      @NonNull RecyclerView stepRecycleView, @NonNull ConstraintLayout stepView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvCongrats, @NonNull TextView tvFinishDesc,
      @NonNull TextView tvReminderDesc, @NonNull MaterialButton tvSetUpReminder,
      @NonNull AppCompatImageView viewSheetMaskLabel,
      @NonNull AppCompatTextView viewTextTimeDescribe,
      @NonNull AppCompatTextView viewTextTreatmentDescribe) {
    this.rootLayout = rootLayout;
    this.cardInfoBg = cardInfoBg;
    this.completedAnimation = completedAnimation;
    this.guideLine = guideLine;
    this.ivTreatmentImg = ivTreatmentImg;
    this.llBottomLayout = llBottomLayout;
    this.llTopLayout = llTopLayout;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.stepRecycleView = stepRecycleView;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.tvCongrats = tvCongrats;
    this.tvFinishDesc = tvFinishDesc;
    this.tvReminderDesc = tvReminderDesc;
    this.tvSetUpReminder = tvSetUpReminder;
    this.viewSheetMaskLabel = viewSheetMaskLabel;
    this.viewTextTimeDescribe = viewTextTimeDescribe;
    this.viewTextTreatmentDescribe = viewTextTreatmentDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTreatmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the addView call that follows,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCompletedBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    // A labeled block lets every failed check jump to one shared throw instead of repeating it
    // seventeen times.
    missingId: {
      id = R.id.card_info_bg;
      // findChildViewById searches below rootView and does not match the root itself, which is why
      // the root is cast further down rather than looked up.
      ConstraintLayout cardInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoBg == null) {
        break missingId;
      }

      id = R.id.completed_animation;
      LottieAnimationView completedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completedAnimation == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_treatment_img;
      ImageView ivTreatmentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentImg == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      ConstraintLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      ConstraintLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      // The parameter already holds the name rootView, so the cast root is kept here and later
      // stored in the public rootView field; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_finish_desc;
      TextView tvFinishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_reminder_desc;
      TextView tvReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDesc == null) {
        break missingId;
      }

      id = R.id.tvSetUpReminder;
      MaterialButton tvSetUpReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpReminder == null) {
        break missingId;
      }

      id = R.id.view_sheet_mask_label;
      AppCompatImageView viewSheetMaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSheetMaskLabel == null) {
        break missingId;
      }

      id = R.id.view_text_time_describe;
      AppCompatTextView viewTextTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTimeDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_treatment_describe;
      AppCompatTextView viewTextTreatmentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTreatmentDescribe == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootLayout and once as rootView2 for the public
      // rootView field, so both fields point at the same view.
      return new FragmentTreatmentCompletedBinding((ConstraintLayout) rootView, cardInfoBg,
          completedAnimation, guideLine, ivTreatmentImg, llBottomLayout, llTopLayout, rootView2,
          scrollview, stepRecycleView, stepView, toolbar, tvCongrats, tvFinishDesc, tvReminderDesc,
          tvSetUpReminder, viewSheetMaskLabel, viewTextTimeDescribe, viewTextTreatmentDescribe);
    }
    // Example: with only view_text_treatment_describe missing, the first sixteen lookups succeed
    // and the last breaks with id set to it, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a resource or inflation error, carrying the
    // full resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
