/*
 * Binds the subscription treatment list layout and gives callers its ConstraintLayout root plus
 * eight child views. These are title, subtitle and description TextViews, a settings FrameLayout,
 * a treatment LinearLayout with its RecyclerView, and a LinearLayout and FrameLayout whose ids
 * contain AIAssistant. inflate turns the layout resource into views and delegates to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only after all eight are
 * found.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

@SuppressWarnings("all")
public final class LayoutSubscriptionTreatmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout llTreatmentAIAssistantLayout;

  @NonNull
  public final FrameLayout settingLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout treatmentAIAssistantContainer;

  @NonNull
  public final LinearLayout treatmentLayout;

  @NonNull
  public final RecyclerView treatmentRecyclerView;

  private LayoutSubscriptionTreatmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descView, @NonNull LinearLayout llTreatmentAIAssistantLayout,
      @NonNull FrameLayout settingLayout, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull FrameLayout treatmentAIAssistantContainer,
      @NonNull LinearLayout treatmentLayout, @NonNull RecyclerView treatmentRecyclerView) {
    this.rootView = rootView;
    this.descView = descView;
    this.llTreatmentAIAssistantLayout = llTreatmentAIAssistantLayout;
    this.settingLayout = settingLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.treatmentAIAssistantContainer = treatmentAIAssistantContainer;
    this.treatmentLayout = treatmentLayout;
    this.treatmentRecyclerView = treatmentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters during inflation. Attachment
    // happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_treatment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionTreatmentListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order desc, llTreatmentAIAssistantLayout, setting, subtitle, title,
    // treatmentAIAssistantContainer, treatment layout, RecyclerView. A break on any null leaves id
    // set to that view's id for the message below.
    missingId: {
      id = R.id.desc_View;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // The ids here mix underscore and camel-case spellings, so each R.id reference must match
      // the layout's id exactly. Renaming an id in the layout means changing the matching line
      // here.
      id = R.id.llTreatmentAIAssistantLayout;
      LinearLayout llTreatmentAIAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentAIAssistantLayout == null) {
        break missingId;
      }

      id = R.id.setting_Layout;
      FrameLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_View;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_View;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.treatmentAIAssistantContainer;
      FrameLayout treatmentAIAssistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAIAssistantContainer == null) {
        break missingId;
      }

      id = R.id.treatment_Layout;
      LinearLayout treatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLayout == null) {
        break missingId;
      }

      id = R.id.treatment_RecyclerView;
      RecyclerView treatmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentRecyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties bind to layouts whose root is that class. Any other root
      // type throws a ClassCastException even if all eight children exist.
      return new LayoutSubscriptionTreatmentListBinding((ConstraintLayout) rootView, descView,
          llTreatmentAIAssistantLayout, settingLayout, subtitleView, titleView,
          treatmentAIAssistantContainer, treatmentLayout, treatmentRecyclerView);
    }
    // getResourceName gives the full resource name of the failed id. For example, a layout without
    // the RecyclerView reports treatment_RecyclerView, because the seven earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
