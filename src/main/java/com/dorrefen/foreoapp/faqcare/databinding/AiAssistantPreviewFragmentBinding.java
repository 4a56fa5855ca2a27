/*
 * Wraps a layout whose root element is itself a PlanAiAssistantLayout, so the binding needs no
 * child lookups. bind checks the view for null, casts it, and stores that one object twice, as the
 * root and as the aiAssistant field. inflate creates the view from the layout resource and then
 * hands it to bind.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanAiAssistantLayout;

public final class AiAssistantPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final PlanAiAssistantLayout rootView;

  @NonNull
  public final PlanAiAssistantLayout aiAssistant;

  private AiAssistantPreviewFragmentBinding(@NonNull PlanAiAssistantLayout rootView,
      @NonNull PlanAiAssistantLayout aiAssistant) {
    this.rootView = rootView;
    this.aiAssistant = aiAssistant;
  }

  @Override
  @NonNull
  public PlanAiAssistantLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAssistantPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAssistantPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_assistant_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAssistantPreviewFragmentBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the id lookups the other bindings use; a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PlanAiAssistantLayout. After this cast,
    // aiAssistant and the root are the same object.
    PlanAiAssistantLayout aiAssistant = (PlanAiAssistantLayout) rootView;

    return new AiAssistantPreviewFragmentBinding((PlanAiAssistantLayout) rootView, aiAssistant);
  }
}
