/*
 * Holds typed references to the views of the sort dialog layout: a ConstraintLayout root with a
 * cancel TextView, a divider, a LinearLayout for the sort options and a title TextView. A caller
 * gets an instance in one of two ways: inflate builds the view tree and hands its root to bind, or
 * bind is called directly on a tree that already exists. bind resolves every child by id once, so
 * reading the public fields later costs no further lookups. If any child is absent, bind fails at
 * once and the error names that child's resource id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sortOptionsContainer;

  @NonNull
  public final TextView title;

  private DialogSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull View divider, @NonNull LinearLayout sortOptionsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.sortOptionsContainer = sortOptionsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the new root is left detached and the caller must add it to a
    // window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. That way
    // the inflater returns the layout's own root for bind, not the parent; attaching, when asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sortOptionsContainer;
      LinearLayout sortOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout. Binding a view of any other
      // type throws ClassCastException here, even though every child was found.
      return new DialogSortBinding((ConstraintLayout) rootView, cancelButton, divider,
          sortOptionsContainer, title);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
