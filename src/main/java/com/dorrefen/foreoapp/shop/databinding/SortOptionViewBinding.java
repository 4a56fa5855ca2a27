/*
 * Wraps the sort option layout's FrameLayout root and its two required children, a check icon and
 * a text label, in one holder whose references never change. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then pass the root to
 * bind. bind looks up each child by id and throws before anything is built if one is absent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class SortOptionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sortOptionCheckedIcon;

  @NonNull
  public final TextView sortOptionTextView;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private SortOptionViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sortOptionCheckedIcon, @NonNull TextView sortOptionTextView) {
    this.rootView = rootView;
    this.sortOptionCheckedIcon = sortOptionCheckedIcon;
    this.sortOptionTextView = sortOptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params for the root but does not attach
    // it. Attaching is left to the flag below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.sort_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sortOptionCheckedIcon;
      ImageView sortOptionCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionCheckedIcon == null) {
        break missingId;
      }

      id = R.id.sortOptionTextView;
      TextView sortOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionTextView == null) {
        break missingId;
      }

      // The cast means the bound root must be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new SortOptionViewBinding((FrameLayout) rootView, sortOptionCheckedIcon,
          sortOptionTextView);
    }
    // getResourceName returns a name of the form package:id/entry, so when only the label is
    // absent the message ends in id/sortOptionTextView rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
