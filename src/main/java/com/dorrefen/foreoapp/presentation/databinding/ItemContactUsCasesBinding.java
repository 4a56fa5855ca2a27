/*
 * Wraps the item_contact_us_cases layout: a ConstraintLayout holding a state image and text views
 * for description, state, time and title. Callers reach bind either through inflate or with an
 * existing root. bind resolves the five children in a fixed order. On the first id it cannot find,
 * it stops and throws a NullPointerException that carries the resource name of that id. Otherwise
 * it returns a binding whose public final fields point straight at those views.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class ItemContactUsCasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewImageState;

  @NonNull
  public final AppCompatTextView viewTextDescribe;

  @NonNull
  public final AppCompatTextView viewTextState;

  @NonNull
  public final AppCompatTextView viewTextTime;

  @NonNull
  public final AppCompatTextView viewTextTitle;

  private ItemContactUsCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewImageState, @NonNull AppCompatTextView viewTextDescribe,
      @NonNull AppCompatTextView viewTextState, @NonNull AppCompatTextView viewTextTime,
      @NonNull AppCompatTextView viewTextTitle) {
    this.rootView = rootView;
    this.viewImageState = viewImageState;
    this.viewTextDescribe = viewTextDescribe;
    this.viewTextState = viewTextState;
    this.viewTextTime = viewTextTime;
    this.viewTextTitle = viewTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUsCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUsCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent then adds it explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_contact_us_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUsCasesBinding bind(@NonNull View rootView) {
    int id;
    // The id variable doubles as the error report. For example, if view_text_time is absent, the
    // image, describe and state views are found first, the break fires with id equal to
    // R.id.view_text_time, and view_text_title is never searched.
    missingId: {
      id = R.id.view_image_state;
      AppCompatImageView viewImageState = ViewBindings.findChildViewById(rootView, id);
      if (viewImageState == null) {
        break missingId;
      }

      id = R.id.view_text_describe;
      AppCompatTextView viewTextDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_state;
      AppCompatTextView viewTextState = ViewBindings.findChildViewById(rootView, id);
      if (viewTextState == null) {
        break missingId;
      }

      id = R.id.view_text_time;
      AppCompatTextView viewTextTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTime == null) {
        break missingId;
      }

      id = R.id.view_text_title;
      AppCompatTextView viewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTitle == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The root cast still throws
      // ClassCastException if the layout's root is of another type.
      return new ItemContactUsCasesBinding((ConstraintLayout) rootView, viewImageState,
          viewTextDescribe, viewTextState, viewTextTime, viewTextTitle);
    }
    // The message is the fixed text followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
