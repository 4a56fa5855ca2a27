/*
 * Wraps item_select_language_view, a LinearLayout root holding one TextView that bind resolves by
 * id. When that view is missing, bind throws a NullPointerException naming it. Both inflate
 * overloads end in bind, so every binding obtained here has passed that check.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ItemSelectLanguageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentLayout;

  private ItemSelectLanguageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentLayout) {
    this.rootView = rootView;
    this.itemContentLayout = itemContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView attaches the root only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLanguageViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means item_content_layout
    // was not found.
    missingId: {
      id = R.id.item_content_layout;
      TextView itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSelectLanguageViewBinding((LinearLayout) rootView, itemContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
