/*
 * Binds the faq_detail_fragment layout, a LinearLayout root holding an answer text, a question
 * text and a toolbar. inflate produces the tree and bind finds the three children by id in a fixed
 * order. bind creates the binding only when all three are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The answer and question are separate TextViews with their own ids, and bind checks both.
   */
  @NonNull
  public final TextView faqDetailAnswer;

  @NonNull
  public final TextView faqDetailQuestion;

  @NonNull
  public final GlobalToolbar toolbar;

  private FaqDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqDetailAnswer, @NonNull TextView faqDetailQuestion,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.faqDetailAnswer = faqDetailAnswer;
    this.faqDetailQuestion = faqDetailQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, so the returned view is the layout root for bind.
    View root = inflater.inflate(R.layout.faq_detail_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The answer is looked up before the question, so if both are missing, faq_detail_answer is
      // reported.
      id = R.id.faq_detail_answer;
      TextView faqDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqDetailAnswer == null) {
        break missingId;
      }

      id = R.id.faq_detail_question;
      TextView faqDetailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqDetailQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FaqDetailFragmentBinding((LinearLayout) rootView, faqDetailAnswer,
          faqDetailQuestion, toolbar);
    }
    // If only the toolbar is missing, id holds R.id.toolbar at the break, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
