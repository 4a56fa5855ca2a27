/*
 * Binds the plan AI assistant layout: a ConstraintLayout root holding an image inside its own
 * nested ConstraintLayout, plus an icon, a title and a description. inflate produces the view
 * tree, and bind resolves the five children by id before building the binding from final fields.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

@SuppressWarnings("all")
public final class PlanAiAssistantLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiAssistantImage;

  @NonNull
  public final ConstraintLayout aiAssistantImageLayout;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  private PlanAiAssistantLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiAssistantImage,
      @NonNull ConstraintLayout aiAssistantImageLayout, @NonNull TextView planDesc,
      @NonNull ImageView planIcon, @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.aiAssistantImage = aiAssistantImage;
    this.aiAssistantImageLayout = aiAssistantImageLayout;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanAiAssistantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAiAssistantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The root is attached by
    // addView when attachToParent is true, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.plan_ai_assistant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanAiAssistantLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order aiAssistantImage, aiAssistantImageLayout, planDesc, planIcon,
    // planTitle. On the first null, the break skips the return and leaves id holding that view's
    // id. For example, if only planTitle is absent, the exception names planTitle after four
    // successful lookups.
    missingId: {
      id = R.id.aiAssistantImage;
      ImageView aiAssistantImage = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantImage == null) {
        break missingId;
      }

      id = R.id.aiAssistantImageLayout;
      ConstraintLayout aiAssistantImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantImageLayout == null) {
        break missingId;
      }

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and stored with the five found views, so getRoot
      // returns the same object that was passed to bind. A root of another type throws a
      // ClassCastException here.
      return new PlanAiAssistantLayoutBinding((ConstraintLayout) rootView, aiAssistantImage,
          aiAssistantImageLayout, planDesc, planIcon, planTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
