/*
 * Binds the faq_item_questionnaire_question layout, a LinearLayout root holding a divider line and
 * a question text, to two non-null fields. The inflate overloads create the row and pass it to
 * bind, which looks up both IDs and throws naming the first one missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqItemQuestionnaireQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any widget type carrying this ID.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView viewQuestion;

  private FaqItemQuestionnaireQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull View viewLine, @NonNull AppCompatTextView viewQuestion) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewQuestion = viewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView only on request. That path needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.faq_item_questionnaire_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemQuestionnaireQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Line first, then question. If view_line is absent, the break skips the question lookup, and
    // the message below names view_line.
    missingId: {
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_question;
      AppCompatTextView viewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FaqItemQuestionnaireQuestionBinding((LinearLayout) rootView, viewLine,
          viewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
