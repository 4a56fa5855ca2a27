/*
 * Holds typed references to the views of a pattern selection row inflated from
 * R.layout.pattern_select_list_layout: name and title texts, an icon and an arrow image, and an
 * inner ConstraintLayout. The two inflate methods create the tree and pass it to bind, which fills
 * the fields in order and throws a NullPointerException naming the first child ID it cannot find.
 * The root view is exposed twice, through getRoot and through the public root field.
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

public final class PatternSelectListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView patternArrow;

  @NonNull
  public final ImageView patternIcon;

  @NonNull
  public final ConstraintLayout patternSelectLayout;

  @NonNull
  public final TextView patternTitle;

  @NonNull
  public final ConstraintLayout root;

  private PatternSelectListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView patternArrow, @NonNull ImageView patternIcon,
      @NonNull ConstraintLayout patternSelectLayout, @NonNull TextView patternTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.name = name;
    this.patternArrow = patternArrow;
    this.patternIcon = patternIcon;
    this.patternSelectLayout = patternSelectLayout;
    this.patternTitle = patternTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself; parent only supplies
    // layout parameters and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.pattern_select_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the five lookups, so the code after this block can name exactly
    // the view that was absent.
    missingId: {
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

      id = R.id.patternSelectLayout;
      ConstraintLayout patternSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternSelectLayout == null) {
        break missingId;
      }

      id = R.id.patternTitle;
      TextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all child
      // lookups have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PatternSelectListLayoutBinding((ConstraintLayout) rootView, name, patternArrow,
          patternIcon, patternSelectLayout, patternTitle, root);
    }
    // Runs only after a break; for example, an absent patternIcon produces its full resource name
    // in the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
