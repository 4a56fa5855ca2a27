/*
 * Inflates the device_pattern_selector layout and binds its ConstraintLayout root to an arrow
 * icon, a pattern icon, that icon's FrameLayout container, a title TextView and a row field. The
 * inflate methods produce the tree and pass it to bind. bind looks up four children by id and
 * takes the row from the root instead of searching for it. The private constructor then stores
 * them all.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DevicePatternSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView patternArrow;

  @NonNull
  public final ImageView patternIcon;

  @NonNull
  public final FrameLayout patternIconContainer;

  /**
   * patternRow and getRoot return the same ConstraintLayout object, so changes made through one
   * are seen through the other.
   */
  @NonNull
  public final ConstraintLayout patternRow;

  @NonNull
  public final TextView patternTitle;

  private DevicePatternSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView patternArrow, @NonNull ImageView patternIcon,
      @NonNull FrameLayout patternIconContainer, @NonNull ConstraintLayout patternRow,
      @NonNull TextView patternTitle) {
    this.rootView = rootView;
    this.patternArrow = patternArrow;
    this.patternIcon = patternIcon;
    this.patternIconContainer = patternIconContainer;
    this.patternRow = patternRow;
    this.patternTitle = patternTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePatternSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes are not yet applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePatternSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, serves only for LayoutParams during inflation. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_pattern_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePatternSelectorBinding bind(@NonNull View rootView) {
    // Not updated for patternRow, which involves no id lookup. The error path below can only
    // report one of the four searched ids.
    int id;
    // Order is patternArrow, patternIcon, patternIconContainer, then patternTitle. If patternIcon
    // is absent, patternIconContainer and patternTitle are never searched, and the message names
    // patternIcon.
    missingId: {
      id = R.id.patternArrow;
      ImageView patternArrow = ViewBindings.findChildViewById(rootView, id);
      if (patternArrow == null) {
        break missingId;
      }

      id = R.id.patternIcon;
      ImageView patternIcon = ViewBindings.findChildViewById(rootView, id);
      if (patternIcon == null) {
        break missingId;
      }

      id = R.id.patternIconContainer;
      FrameLayout patternIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternIconContainer == null) {
        break missingId;
      }

      // The root view itself is the pattern row
      ConstraintLayout patternRow = (ConstraintLayout) rootView;

      // Searched after patternRow is cast from the root, so a root that is not a ConstraintLayout
      // throws ClassCastException before this lookup runs.
      id = R.id.patternTitle;
      TextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already stored as
      // patternRow.
      return new DevicePatternSelectorBinding((ConstraintLayout) rootView, patternArrow, patternIcon,
          patternIconContainer, patternRow, patternTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
