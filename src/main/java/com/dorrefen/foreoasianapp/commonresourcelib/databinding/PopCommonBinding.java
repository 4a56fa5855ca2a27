/*
 * Wraps the pop_common layout so callers reach its root LinearLayout and its RecyclerView through
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * resolves the RecyclerView once and fails fast with the missing id's resource name if the layout
 * lacks it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class PopCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the inflated root itself rather than looking up a
   * child, so the layout's outer LinearLayout serves as mCommonRootLayout.
   */
  @NonNull
  public final LinearLayout mCommonRootLayout;

  @NonNull
  public final RecyclerView mRvCommon;

  private PopCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCommonRootLayout, @NonNull RecyclerView mRvCommon) {
    this.rootView = rootView;
    this.mCommonRootLayout = mCommonRootLayout;
    this.mRvCommon = mRvCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonBinding bind(@NonNull View rootView) {
    LinearLayout mCommonRootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mRvCommon;
      RecyclerView mRvCommon = ViewBindings.findChildViewById(rootView, id);
      if (mRvCommon == null) {
        break missingId;
      }

      return new PopCommonBinding((LinearLayout) rootView, mCommonRootLayout, mRvCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
