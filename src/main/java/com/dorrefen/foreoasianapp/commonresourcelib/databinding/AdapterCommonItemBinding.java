/*
 * Binds the adapter_common_item layout, a RelativeLayout root with one TextView, mTvItem. inflate
 * creates the view and hands it to bind, which looks up mTvItem. If mTvItem is absent, bind throws
 * a NullPointerException carrying the id's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterCommonItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView mTvItem;

  private AdapterCommonItemBinding(RelativeLayout rootView, TextView mTvItem) {
    this.rootView = rootView;
    this.mTvItem = mTvItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterCommonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterCommonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here; it is added to parent only when attachToParent is
    // true, and that case then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterCommonItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mTvItem;
      TextView mTvItem = ViewBindings.findChildViewById(rootView, id);
      if (mTvItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new AdapterCommonItemBinding((RelativeLayout) rootView, mTvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
