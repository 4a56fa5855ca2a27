/*
 * Gives callers typed access to the setup_four_fragment layout: its RelativeLayout root, the
 * AutoLocateHorizontalView and the toolbar. Both inflate overloads end in bind. Bind looks up each
 * required child under the root and only then calls the private constructor. An instance therefore
 * exists only when every view was found, and a failed lookup throws instead of returning a partial
 * binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class SetupFourFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoLocateHorizontalView horizontalRecycle;

  @NonNull
  public final GlobalToolbar toolbar;

  private SetupFourFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoLocateHorizontalView horizontalRecycle, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.horizontalRecycle = horizontalRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root and not the parent,
    // because bind must start from that root. The parent still supplies layout params, and the
    // optional addView below does the attaching by hand.
    View root = inflater.inflate(R.layout.setup_four_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFourFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.horizontal_recycle;
      AutoLocateHorizontalView horizontalRecycle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new SetupFourFragmentBinding((RelativeLayout) rootView, horizontalRecycle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
