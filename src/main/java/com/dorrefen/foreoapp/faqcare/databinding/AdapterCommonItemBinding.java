/*
 * Binds the adapter_common_item layout: a RelativeLayout root holding one TextView, mTvItem.
 * bind() finds that TextView below the root and fails with the missing ID's resource name if it is
 * absent. inflate() creates the view unattached, attaches it to the parent on request, then
 * delegates to bind().
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterCommonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvItem;

  private AdapterCommonItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvItem) {
    this.rootView = rootView;
    this.mTvItem = mTvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually keeps root pointing at the inflated item rather than at the parent.
    View root = inflater.inflate(R.layout.adapter_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonItemBinding bind(@NonNull View rootView) {
    // With one lookup, id can only name mTvItem when the error path is reached.
    int id;
    missingId: {
      id = R.id.mTvItem;
      TextView mTvItem = ViewBindings.findChildViewById(rootView, id);
      if (mTvItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error.
      return new AdapterCommonItemBinding((RelativeLayout) rootView, mTvItem);
    }
    // Reached only by break; produces a message naming the ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
