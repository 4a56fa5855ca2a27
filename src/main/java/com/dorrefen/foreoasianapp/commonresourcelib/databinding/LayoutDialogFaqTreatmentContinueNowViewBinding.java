/*
 * Binds the seven child views of layout_dialog_faq_treatment_continue_now_view under a FrameLayout
 * root. The inflate overloads create the tree and pass it to bind. bind looks up the ids one by
 * one, stops at the first missing one and throws with its name, and otherwise builds the binding
 * through the private constructor. Fields are final and public, and callers reach the root through
 * getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;

public final class LayoutDialogFaqTreatmentContinueNowViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ledColorTextDesc;

  @NonNull
  public final TextView listItemTextDuration;

  /**
   * Typed as the custom text view class, so the view under list_item_text_title must be that class
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoAdjustTextSizeByRowsTextView listItemTextTitle;

  @NonNull
  public final LinearLayout llColorPlaceholder;

  @NonNull
  public final LinearLayout llLedColor;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller and only passes in non-null views.
   */
  private LayoutDialogFaqTreatmentContinueNowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView ledColorTextDesc,
      @NonNull TextView listItemTextDuration,
      @NonNull AutoAdjustTextSizeByRowsTextView listItemTextTitle,
      @NonNull LinearLayout llColorPlaceholder, @NonNull LinearLayout llLedColor,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ledColorTextDesc = ledColorTextDesc;
    this.listItemTextDuration = listItemTextDuration;
    this.listItemTextTitle = listItemTextTitle;
    this.llColorPlaceholder = llColorPlaceholder;
    this.llLedColor = llLedColor;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFaqTreatmentContinueNowViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFaqTreatmentContinueNowViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the layout root; the parent, if given, only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFaqTreatmentContinueNowViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.led_color_text_desc;
      TextView ledColorTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorTextDesc == null) {
        break missingId;
      }

      id = R.id.list_item_text_duration;
      TextView listItemTextDuration = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextDuration == null) {
        break missingId;
      }

      id = R.id.list_item_text_title;
      // The generic lookup result is cast to the custom type here, so a plain TextView under this
      // id throws ClassCastException instead of taking the null path.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutDialogFaqTreatmentContinueNowViewBinding((FrameLayout) rootView, ivImage,
          ledColorTextDesc, listItemTextDuration, listItemTextTitle, llColorPlaceholder, llLedColor,
          progressBar);
    }
    // Runs only after a break and turns the last stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
