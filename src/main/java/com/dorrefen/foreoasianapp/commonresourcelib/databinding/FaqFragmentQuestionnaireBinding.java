/*
 * Binds the faq_fragment_questionnaire layout to non-null fields under a ConstraintLayout root: a
 * NestedScrollView, a GlobalToolbar, a retry text view, a submit text view and a RecyclerView. The
 * inflate overloads create the view tree and hand it to bind, which looks up each view by ID and
 * builds the instance only when all five are present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewActionAgainTry;

  @NonNull
  public final TextView viewActionSubmit;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Private, so every instance comes from bind, after each view has been found.
   */
  private FaqFragmentQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatTextView viewActionAgainTry, @NonNull TextView viewActionSubmit,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewActionAgainTry = viewActionAgainTry;
    this.viewActionSubmit = viewActionSubmit;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches later with addView. A true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.faq_fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // The order here is scrollView, toolbar, retry action, submit action, list. The first ID not
    // found is left in id and reported by the throw below. For example, a layout without view_list
    // fails only after the other four lookups succeed.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_again_try;
      AppCompatTextView viewActionAgainTry = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAgainTry == null) {
        break missingId;
      }

      id = R.id.view_action_submit;
      TextView viewActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSubmit == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FaqFragmentQuestionnaireBinding((ConstraintLayout) rootView, scrollView, toolbar,
          viewActionAgainTry, viewActionSubmit, viewList);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
