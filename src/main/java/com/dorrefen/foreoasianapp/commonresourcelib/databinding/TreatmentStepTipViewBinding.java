/*
 * Gives typed access to the three child views of the treatment step tip layout: a description
 * TextView, a ResizableImageView icon and a title. inflate inflates the layout and hands the root
 * to bind. bind finds each child by id in order and stops at the first missing one with a
 * NullPointerException that names its resource; otherwise it builds the binding around the root
 * ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.customview.ResizableImageView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentStepTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipDesc;

  @NonNull
  public final ResizableImageView tipIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TreatmentStepTipViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipDesc,
      @NonNull ResizableImageView tipIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tipDesc = tipDesc;
    this.tipIcon = tipIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentStepTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentStepTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so root is always the layout's own root and not
    // the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.treatment_step_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentStepTipViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then holds the id of whichever
    // lookup returned null.
    missingId: {
      id = R.id.tipDesc;
      TextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ResizableImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though all three children were found.
      return new TreatmentStepTipViewBinding((ConstraintLayout) rootView, tipDesc, tipIcon, tvTitle);
    }
    // Resolved only on failure, so the message carries a readable resource name instead of the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
