/*
 * Binds the treatment_prep_tips_dialog_fragment layout to typed fields for its seven required
 * child views under a ConstraintLayout root. inflate builds the view tree from that layout and
 * passes it to bind. bind looks the children up one by one in a fixed order and stops at the first
 * missing one, throwing an exception that names it. Otherwise it builds the instance, whose
 * getRoot returns the bound root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentPrepTipsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Same RichTextView type as the tipText field of TreatmentPrepTipItemBinding.
   */
  @NonNull
  public final RichTextView note;

  @NonNull
  public final LottieAnimationView previewAnimation;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private: only bind calls this, after each lookup below has returned a non-null view.
   */
  private TreatmentPrepTipsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull NestedScrollView contentScroll,
      @NonNull RichTextView note, @NonNull LottieAnimationView previewAnimation,
      @NonNull AppCompatTextView startButton, @NonNull LinearLayout tipsContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.note = note;
    this.previewAnimation = previewAnimation;
    this.startButton = startButton;
    this.tipsContainer = tipsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentPrepTipsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentPrepTipsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Attaching happens below with
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.treatment_prep_tips_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentPrepTipsDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent. If both note and title
    // are missing, the break happens at note, and the message names note.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.note;
      RichTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.previewAnimation;
      LottieAnimationView previewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (previewAnimation == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tipsContainer;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new TreatmentPrepTipsDialogFragmentBinding((ConstraintLayout) rootView, closeButton,
          contentScroll, note, previewAnimation, startButton, tipsContainer, title);
    }
    // getResourceName maps the id left by the failed step to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
