/*
 * Binds the item_legal_text layout, a ConstraintLayout with one text item and a top line, and
 * exposes both children as non-null final fields. Inflation always routes through bind, which
 * looks up each child and throws a NullPointerException naming the first absent one, so a
 * half-filled binding is never returned.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemLegalTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLegalTextItem;

  @NonNull
  public final View viewTopLine;

  private ItemLegalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLegalTextItem, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvLegalTextItem = tvLegalTextItem;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the parent only lends layout params. If
    // attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_legal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    // The text item is checked before the top line, so if both are missing the message names only
    // tv_legal_text_item.
    missingId: {
      id = R.id.tv_legal_text_item;
      TextView tvLegalTextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTextItem == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view's root is not a ConstraintLayout.
      return new ItemLegalTextBinding((ConstraintLayout) rootView, tvLegalTextItem, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
