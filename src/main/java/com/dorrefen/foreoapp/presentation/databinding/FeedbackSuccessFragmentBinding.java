/*
 * Gives typed access to the four views of feedback_success_fragment: an action TextView, an
 * AppCompat image and two AppCompat texts. The inflate overloads build the tree and hand it to
 * bind. bind resolves the children in order and only then casts the root to ConstraintLayout and
 * constructs the binding. Any absent child makes bind throw a NullPointerException carrying that
 * child's resource name, so no partly filled binding is ever returned.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class FeedbackSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so the layout may use any TextView subclass here; the three
   * fields below need AppCompat types.
   */
  @NonNull
  public final TextView viewActionOpenShop;

  /**
   * Must be an AppCompatImageView or a subclass, because the lookup result is cast to this type.
   */
  @NonNull
  public final AppCompatImageView viewImageSubmit;

  @NonNull
  public final AppCompatTextView viewTextContent;

  @NonNull
  public final AppCompatTextView viewTextTitle;

  private FeedbackSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewActionOpenShop, @NonNull AppCompatImageView viewImageSubmit,
      @NonNull AppCompatTextView viewTextContent, @NonNull AppCompatTextView viewTextTitle) {
    this.rootView = rootView;
    this.viewActionOpenShop = viewActionOpenShop;
    this.viewImageSubmit = viewImageSubmit;
    this.viewTextContent = viewTextContent;
    this.viewTextTitle = viewTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching it lets bind run before the view joins the
    // hierarchy.
    View root = inflater.inflate(R.layout.feedback_success_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSuccessFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.view_action_open_shop;
      TextView viewActionOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (viewActionOpenShop == null) {
        break missingId;
      }

      // Reached only after view_action_open_shop was found; each later check assumes the earlier
      // ones passed.
      id = R.id.view_image_submit;
      AppCompatImageView viewImageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSubmit == null) {
        break missingId;
      }

      id = R.id.view_text_content;
      AppCompatTextView viewTextContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent == null) {
        break missingId;
      }

      // view_text_title is checked last, so it is named only when the other three are present.
      id = R.id.view_text_title;
      AppCompatTextView viewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTitle == null) {
        break missingId;
      }

      // All four locals are non-null here; the root cast to ConstraintLayout is the last check.
      return new FeedbackSuccessFragmentBinding((ConstraintLayout) rootView, viewActionOpenShop,
          viewImageSubmit, viewTextContent, viewTextTitle);
    }
    // Reached only through break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
