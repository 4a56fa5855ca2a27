/*
 * Gives typed access to a toolbar layout: a ConstraintLayout root holding two AppCompatImageViews
 * and one AppCompatTextView. inflate builds the layout and hands its root to bind, or callers bind
 * an existing root directly. bind finds all three children by id before the private constructor
 * runs, so a returned instance never has a null field.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FcToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so bind is the only source of instances and every argument it passes has been
   * null-checked.
   */
  private FcToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backView,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.closeView = closeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no LayoutParams from its XML and is not attached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the toolbar root rather than the parent; attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fc_toolbar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException after all three
   * children are found.
   */
  @NonNull
  public static FcToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Control passes this block only through a break, leaving id on the first missing view; for
    // example, if back_view and title_view are both absent, back_view is reported.
    missingId: {
      id = R.id.back_view;
      AppCompatImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FcToolbarBinding((ConstraintLayout) rootView, backView, closeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
