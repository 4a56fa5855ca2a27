/*
 * Gives typed references to the three views of the view_holder_pattern layout: a choose button
 * image, a pattern image and a pattern name text, under a ConstraintLayout root. Both inflate
 * methods end in bind, which can also wrap a root that was already inflated. bind checks each id
 * in order and throws naming the first one that is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ViewHolderPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView rather than a Button, so any click handling has to be set on it
   * directly.
   */
  @NonNull
  public final ImageView chooseButton;

  @NonNull
  public final ImageView patternImage;

  @NonNull
  public final TextView patternNameText;

  private ViewHolderPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseButton, @NonNull ImageView patternImage,
      @NonNull TextView patternNameText) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.patternImage = patternImage;
    this.patternNameText = patternNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes are ignored and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params and the result is the layout root. An
    // attachToParent of true then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPatternBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Storing each id before its lookup means a break leaves the failing id set for the message
    // after the block.
    missingId: {
      id = R.id.chooseButton;
      ImageView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.patternImage;
      ImageView patternImage = ViewBindings.findChildViewById(rootView, id);
      if (patternImage == null) {
        break missingId;
      }

      id = R.id.patternNameText;
      TextView patternNameText = ViewBindings.findChildViewById(rootView, id);
      if (patternNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderPatternBinding((ConstraintLayout) rootView, chooseButton, patternImage,
          patternNameText);
    }
    // Reached only through a break; the id's resource name identifies the absent view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
