/*
 * Binds the global_alert_dialog layout: a ConstraintLayout whose eleven required children become
 * public final fields. Among them are three TextView buttons, title and message texts, a progress
 * bar, a scroll view, two Space views and a FrameLayout. Construction goes only through bind,
 * directly or via inflate, and bind checks every id in a fixed order, so any instance has all
 * eleven views set. The first missing id aborts with a NullPointerException naming it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class GlobalAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  /**
   * Declared as plain View, so the view with the line id may be of any class without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Space viewBottomSpace;

  /**
   * Typed as FrameLayout, so the view with id view_group_custom_layout must be a FrameLayout or a
   * subclass of it when bound.
   */
  @NonNull
  public final FrameLayout viewGroupCustomLayout;

  @NonNull
  public final Space viewTopSpace;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private GlobalAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull View line,
      @NonNull AppCompatTextView message, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView title,
      @NonNull Space viewBottomSpace, @NonNull FrameLayout viewGroupCustomLayout,
      @NonNull Space viewTopSpace) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.line = line;
    this.message = message;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.title = title;
    this.viewBottomSpace = viewBottomSpace;
    this.viewGroupCustomLayout = viewGroupCustomLayout;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent only for layout parameters. With attachToParent true, the root is
   * added via addView, so parent must not be null in that case.
   */
  @NonNull
  public static GlobalAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from button1 to view_top_space, and id is updated before each
    // one, so a break exits with the missing id. For example, if button1 through progressBar
    // resolve but scroll_view does not, the message names scroll_view.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      // findChildViewById returns a generic type, so the cast to AppCompatTextView is made at this
      // assignment. A view of another class here throws ClassCastException instead of yielding
      // null.
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      Space viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_group_custom_layout;
      FrameLayout viewGroupCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupCustomLayout == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      Space viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      return new GlobalAlertDialogBinding((ConstraintLayout) rootView, button1, button2, button3,
          line, message, progressBar, scrollView, title, viewBottomSpace, viewGroupCustomLayout,
          viewTopSpace);
    }
    // Reached only by a break; getResourceName converts the stored id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
