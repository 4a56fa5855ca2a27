/*
 * Binds the faq_item_questionnaire_answer layout, whose root is itself the single
 * AppCompatTextView. No child lookup is needed, so both fields refer to the same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqItemQuestionnaireAnswerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewActionAnswer;

  private FaqItemQuestionnaireAnswerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewActionAnswer) {
    this.rootView = rootView;
    this.viewActionAnswer = viewActionAnswer;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item_questionnaire_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemQuestionnaireAnswerBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-ID path used by the other bindings, since no ID
    // is looked up here. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView viewActionAnswer = (AppCompatTextView) rootView;

    // rootView and viewActionAnswer end up as the same object, so getRoot and the field are
    // interchangeable.
    return new FaqItemQuestionnaireAnswerBinding((AppCompatTextView) rootView, viewActionAnswer);
  }
}
