/*
 * Binds a layout holding three FaqMessagePhaseView children under a LinearLayout root. Both
 * inflate overloads end in bind. bind requires all three views, checks them in numeric order, and
 * throws naming the first one that is missing instead of building a partial instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView;

public final class CommonFaq202MessageFragmentMessagephaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three phase fields refers to a separate view found by its own id, and none can be
   * null in a built instance.
   */
  @NonNull
  public final FaqMessagePhaseView phaseView1;

  @NonNull
  public final FaqMessagePhaseView phaseView2;

  @NonNull
  public final FaqMessagePhaseView phaseView3;

  private CommonFaq202MessageFragmentMessagephaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull FaqMessagePhaseView phaseView1, @NonNull FaqMessagePhaseView phaseView2,
      @NonNull FaqMessagePhaseView phaseView3) {
    this.rootView = rootView;
    this.phaseView1 = phaseView1;
    this.phaseView2 = phaseView2;
    this.phaseView3 = phaseView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202MessageFragmentMessagephaseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202MessageFragmentMessagephaseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is always off, and addView below attaches instead. When
    // attachToParent is true, a null parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.common_faq202_message_fragment_messagephase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202MessageFragmentMessagephaseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the phase view that was
    // not found. For example, if phaseView2 is absent, the message names phaseView2 and phaseView3
    // is never checked.
    missingId: {
      id = R.id.phaseView1;
      FaqMessagePhaseView phaseView1 = ViewBindings.findChildViewById(rootView, id);
      if (phaseView1 == null) {
        break missingId;
      }

      id = R.id.phaseView2;
      FaqMessagePhaseView phaseView2 = ViewBindings.findChildViewById(rootView, id);
      if (phaseView2 == null) {
        break missingId;
      }

      id = R.id.phaseView3;
      FaqMessagePhaseView phaseView3 = ViewBindings.findChildViewById(rootView, id);
      if (phaseView3 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and a root of another type throws a ClassCastException
      // here after all three lookups succeed.
      return new CommonFaq202MessageFragmentMessagephaseViewBinding((LinearLayout) rootView,
          phaseView1, phaseView2, phaseView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
