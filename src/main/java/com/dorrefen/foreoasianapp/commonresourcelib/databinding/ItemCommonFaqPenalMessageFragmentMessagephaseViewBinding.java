/*
 * Holds typed references to the views of the
 * item_common_faq_penal_message_fragment_messagephase_view layout, whose root is a
 * ConstraintLayout containing one FaqLedPanelMessagePhaseView. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up the child view and stops with an exception
 * when it is absent. Callers can also call bind directly on a view they already have.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget.FaqLedPanelMessagePhaseView;

public final class ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final FaqLedPanelMessagePhaseView phaseView;

  private ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constContent,
      @NonNull FaqLedPanelMessagePhaseView phaseView) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.phaseView = phaseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and
    // attaching is left to the addView below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_common_faq_penal_message_fragment_messagephase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, and any other root type fails here with a
      // ClassCastException before the lookup runs.
      ConstraintLayout constContent = (ConstraintLayout) rootView;

      id = R.id.phaseView;
      FaqLedPanelMessagePhaseView phaseView = ViewBindings.findChildViewById(rootView, id);
      if (phaseView == null) {
        break missingId;
      }

      return new ItemCommonFaqPenalMessageFragmentMessagephaseViewBinding((ConstraintLayout) rootView,
          constContent, phaseView);
    }
    // This is reached only through break, so id names the view that was not found. For example,
    // when phaseView is absent, id is R.id.phaseView and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
