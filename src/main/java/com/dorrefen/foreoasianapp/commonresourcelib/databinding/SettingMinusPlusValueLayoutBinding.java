/*
 * Binds the fifteen required children of the setting_minus_plus_value_layout layout, plus its
 * ConstraintLayout root, to typed fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an already-inflated root to bind directly. bind checks every ID in a
 * fixed order and constructs the instance only after all are found; the first miss ends the method
 * with an exception naming that ID. The instance holds final references only, so each binding is
 * tied to one view tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class SettingMinusPlusValueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView introIcon;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView patternArrow;

  @NonNull
  public final ImageView patternIcon;

  @NonNull
  public final TextView patternName;

  /**
   * One of two nested ConstraintLayouts, with valueLayout below, found by ID under the root. They
   * are separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout patternSelectLayout;

  @NonNull
  public final TextView patternTitle;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryNow;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Plain View field, resolved from the snake_case ID view_size while the other IDs here are
   * camelCase, so renames in the layout must keep that exact ID.
   */
  @NonNull
  public final View viewSize;

  private SettingMinusPlusValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentValue, @NonNull ImageView icon,
      @NonNull ImageView introIcon, @NonNull ImageView minusButton, @NonNull TextView name,
      @NonNull ImageView patternArrow, @NonNull ImageView patternIcon,
      @NonNull TextView patternName, @NonNull ConstraintLayout patternSelectLayout,
      @NonNull TextView patternTitle, @NonNull ImageView plusButton, @NonNull TextView title,
      @NonNull TextView tryNow, @NonNull ConstraintLayout valueLayout, @NonNull View viewSize) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.icon = icon;
    this.introIcon = introIcon;
    this.minusButton = minusButton;
    this.name = name;
    this.patternArrow = patternArrow;
    this.patternIcon = patternIcon;
    this.patternName = patternName;
    this.patternSelectLayout = patternSelectLayout;
    this.patternTitle = patternTitle;
    this.plusButton = plusButton;
    this.title = title;
    this.tryNow = tryNow;
    this.valueLayout = valueLayout;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMinusPlusValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must attach getRoot itself before the
    // views appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMinusPlusValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root gets params from parent without being
    // added twice. The addView call covers the attach case and requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_minus_plus_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMinusPlusValueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so a break leaves id naming the view that was not
    // found. With fifteen checks in order, a layout missing both name and title reports name, the
    // earlier of the two.
    missingId: {
      id = R.id.currentValue;
      AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.introIcon;
      ImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      id = R.id.patternName;
      TextView patternName = ViewBindings.findChildViewById(rootView, id);
      if (patternName == null) {
        break missingId;
      }

      id = R.id.patternSelectLayout;
      // Typed lookup: a view with this ID must be a ConstraintLayout, otherwise the assignment
      // fails with ClassCastException instead of the missing-view exception.
      ConstraintLayout patternSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectLayout == null) {
        break missingId;
      }

      id = R.id.patternTitle;
      TextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.view_size;
      // Last of the fifteen lookups. Passing it means every required child exists and construction
      // below can proceed.
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new SettingMinusPlusValueLayoutBinding((ConstraintLayout) rootView, currentValue, icon,
          introIcon, minusButton, name, patternArrow, patternIcon, patternName, patternSelectLayout,
          patternTitle, plusButton, title, tryNow, valueLayout, viewSize);
    }
    // Maps the last attempted ID to its resource name, making the message identify the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
