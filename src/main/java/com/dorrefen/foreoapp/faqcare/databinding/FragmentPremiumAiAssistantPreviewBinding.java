/*
 * Gives typed access to the premium AI assistant preview layout: a FrameLayout root holding a
 * card, a resizable image from the customview package, an icon and two text views. inflate()
 * builds the tree and bind() resolves the five children in order. bind() returns a binding only
 * when all five are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.ResizableImageView;

public final class FragmentPremiumAiAssistantPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The layout must declare a ResizableImageView or a subclass at R.id.ivImg, or the typed
   * assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final ResizableImageView ivImg;

  @NonNull
  public final ImageView treatmentPlanIconView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPremiumAiAssistantPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ResizableImageView ivImg,
      @NonNull ImageView treatmentPlanIconView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.treatmentPlanIconView = treatmentPlanIconView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns a FrameLayout, not a ConstraintLayout as the card payment, web view and plan
    // highlights bindings do, to match the cast in bind().
    return rootView;
  }

  @NonNull
  public static FragmentPremiumAiAssistantPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumAiAssistantPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; attaching is done separately below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_premium_ai_assistant_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumAiAssistantPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ResizableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The resource id is spelled treatment_Plan_Icon_View while the field is camelCase, so code
      // that refers to the id must use the R.id spelling.
      id = R.id.treatment_Plan_Icon_View;
      ImageView treatmentPlanIconView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlanIconView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another ViewGroup passes all
      // five lookups and then fails here with ClassCastException.
      return new FragmentPremiumAiAssistantPreviewBinding((FrameLayout) rootView, cardView, ivImg,
          treatmentPlanIconView, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
