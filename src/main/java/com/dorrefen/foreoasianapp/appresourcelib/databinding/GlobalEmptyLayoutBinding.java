/*
 * Binds the global_empty_layout layout, a ConstraintLayout holding an AppCompatImageView and three
 * AppCompatTextView children. Each inflate overload produces the root and delegates to bind. bind
 * resolves buttonView, emptyImageView, messageView and titleView in that order and returns a
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class GlobalEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView titleView;

  private GlobalEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonView, @NonNull AppCompatImageView emptyImageView,
      @NonNull AppCompatTextView messageView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.emptyImageView = emptyImageView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then optionally added with addView, so parent must be
   * non-null when attachToParent is true. Either way, the returned binding wraps the same root.
   */
  @NonNull
  public static GlobalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id left at that lookup's id. If
    // buttonView and emptyImageView resolve but messageView does not, the exception names
    // messageView and titleView is never checked.
    missingId: {
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // a different class.
      return new GlobalEmptyLayoutBinding((ConstraintLayout) rootView, buttonView, emptyImageView,
          messageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
