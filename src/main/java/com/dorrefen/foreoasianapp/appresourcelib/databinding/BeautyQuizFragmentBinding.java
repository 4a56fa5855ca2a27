/*
 * Gives typed, null-checked access to the text views, option list and button group of the
 * beauty_quiz_fragment layout. Both inflate overloads build the tree and hand its root to bind,
 * and bind also accepts a tree inflated elsewhere. bind looks up six required children in a fixed
 * order and constructs the binding only when all are found; otherwise it throws naming the first
 * id it could not find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class BeautyQuizFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonGroupLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView optionTip;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView prevButton;

  private BeautyQuizFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGroupLayout, @NonNull TextView nextButton,
      @NonNull RecyclerView optionRecyclerView, @NonNull TextView optionTip,
      @NonNull TextView optionTitle, @NonNull TextView prevButton) {
    this.rootView = rootView;
    this.buttonGroupLayout = buttonGroupLayout;
    this.nextButton = nextButton;
    this.optionRecyclerView = optionRecyclerView;
    this.optionTip = optionTip;
    this.optionTitle = optionTitle;
    this.prevButton = prevButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from its layout_
    // attributes; use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return parent instead of the new layout,
    // so the tree is inflated detached, with parent only supplying layout params, and added by
    // hand below. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.beauty_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyQuizFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that was
    // missing; e.g. with nextButton and optionTip both absent, the nextButton check breaks first
    // and only nextButton is reported.
    missingId: {
      id = R.id.buttonGroupLayout;
      ConstraintLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.optionTip;
      TextView optionTip = ViewBindings.findChildViewById(rootView, id);
      if (optionTip == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.prevButton;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      return new BeautyQuizFragmentBinding((ConstraintLayout) rootView, buttonGroupLayout,
          nextButton, optionRecyclerView, optionTip, optionTitle, prevButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
