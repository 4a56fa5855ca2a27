/*
 * Binds the beauty quiz dialog layout to typed fields: a LinearLayout root containing a close
 * button, title and progress text, a ProgressSegmentIndicator, a ViewPager2, a ConstraintLayout
 * Group, and BeautyQuizPreviewLayout and BeautyQuizSubmitSuccessLayout views. inflate builds the
 * layout and passes its root to bind, which looks up all eight children in field order and stops
 * at the first null, reporting that view's resource name. The private constructor only stores the
 * results, so a returned binding has every field set.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.ProgressSegmentIndicator;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.widget.BeautyQuizPreviewLayout;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.widget.BeautyQuizSubmitSuccessLayout;

public final class BeautyQuizDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * optionLayout is a ConstraintLayout Group helper rather than a container: it controls the
   * visibility of the views it references instead of holding them, yet it has its own id and is
   * found like any other child.
   */
  @NonNull
  public final Group optionLayout;

  @NonNull
  public final BeautyQuizPreviewLayout previewLayout;

  @NonNull
  public final ProgressSegmentIndicator progresSegment;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final BeautyQuizSubmitSuccessLayout submitSuccess;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  private BeautyQuizDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Group optionLayout,
      @NonNull BeautyQuizPreviewLayout previewLayout,
      @NonNull ProgressSegmentIndicator progresSegment, @NonNull TextView progressNumber,
      @NonNull BeautyQuizSubmitSuccessLayout submitSuccess, @NonNull TextView title,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionLayout = optionLayout;
    this.previewLayout = previewLayout;
    this.progresSegment = progresSegment;
    this.progressNumber = progressNumber;
    this.submitSuccess = submitSuccess;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyQuizDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyQuizDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because LayoutInflater returns the parent instead of the layout
    // root when it attaches; the parent is still passed so the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.beauty_quiz_dialog_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyQuizDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If closeButton and optionLayout are found but previewLayout is null, the break leaves id
    // equal to previewLayout's id, the five later lookups are skipped, and the exception names
    // previewLayout.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      Group optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      BeautyQuizPreviewLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progresSegment;
      ProgressSegmentIndicator progresSegment = ViewBindings.findChildViewById(rootView, id);
      if (progresSegment == null) {
        break missingId;
      }

      id = R.id.progressNumber;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.submitSuccess;
      BeautyQuizSubmitSuccessLayout submitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccess == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the unchecked cast throws ClassCastException for any
      // other root type, even with all eight children present.
      return new BeautyQuizDialogFragmentBinding((LinearLayout) rootView, closeButton, optionLayout,
          previewLayout, progresSegment, progressNumber, submitSuccess, title, viewPager2);
    }
    // Reached only through a break; getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
