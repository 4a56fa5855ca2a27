/*
 * Binds the item_index_page_button layout, a RelativeLayout root holding one TextView with id
 * device_button_text. The one-argument inflate calls the three-argument one with no parent. That
 * method inflates the layout and hands the root to bind, which finds the TextView and either
 * builds the binding or throws naming the missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemIndexPageButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceButtonText;

  private ItemIndexPageButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceButtonText) {
    this.rootView = rootView;
    this.deviceButtonText = deviceButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexPageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_page_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPageButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_button_text;
      TextView deviceButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deviceButtonText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the child is found. A root of another type
      // therefore gets past the lookup and fails here with a ClassCastException rather than the
      // missing-view error.
      return new ItemIndexPageButtonBinding((RelativeLayout) rootView, deviceButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
