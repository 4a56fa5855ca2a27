/*
 * Gives typed access to the completion animation, the text views and the return button of the
 * beauty_quiz_submit_success_layout layout. Callers obtain an instance only through inflate or
 * bind. inflate produces a detached tree, attaches it if asked, and delegates to bind, which needs
 * all four children present and the root to be a ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class BeautyQuizSubmitSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView from the Lottie library; the completedAnimation id must resolve to that
   * type, and any other view type under that id throws a ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView completedAnimation;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final TextView title;

  private BeautyQuizSubmitSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView completedAnimation, @NonNull TextView description,
      @NonNull TextView returnButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.completedAnimation = completedAnimation;
    this.description = description;
    this.returnButton = returnButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyQuizSubmitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is unattached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyQuizSubmitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_quiz_submit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyQuizSubmitSuccessLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // title is checked last, so when only title is missing the three earlier lookups succeed, id
    // ends as title's id, and the exception names title.
    missingId: {
      id = R.id.completedAnimation;
      LottieAnimationView completedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completedAnimation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BeautyQuizSubmitSuccessLayoutBinding((ConstraintLayout) rootView,
          completedAnimation, description, returnButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
