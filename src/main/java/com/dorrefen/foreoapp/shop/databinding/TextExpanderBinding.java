/*
 * Binds the text expander views into an existing parent instead of owning a separate root. inflate
 * adds the layout's views directly to the parent. bind then treats that parent as the root and
 * looks up the arrow, content, header and title below it. No detached inflate overload exists, and
 * getRoot returns whatever View was handed to bind, typed only as View.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * Unlike bindings that cast their root, this one keeps the root as a plain View, so bind accepts
 * any root that contains the four ids.
 */
public final class TextExpanderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView title;

  private TextExpanderBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull FrameLayout content, @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the binding root, so a null parent fails at once
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so the views are already in place when bind searches it.
    inflater.inflate(R.layout.text_expander, parent);
    // Binds on the parent rather than on the inflated result, so getRoot later returns the parent
    // passed in here.
    return bind(parent);
  }

  @NonNull
  public static TextExpanderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied, so no root type is enforced; only the four child lookups can fail.
      return new TextExpanderBinding(rootView, arrow, content, header, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
