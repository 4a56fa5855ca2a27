/*
 * Gives callers typed access to the setup_one_fragment layout: its RelativeLayout root, the skin
 * RecyclerView and the toolbar. Each inflate overload funnels into bind, and the private
 * constructor runs only after both children are found. Callers use the fields and getRoot, and
 * they cannot build the class without the lookups succeeding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class SetupOneFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView skinRecycleview;

  @NonNull
  public final GlobalToolbar toolbar;

  private SetupOneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView skinRecycleview, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.skinRecycleview = skinRecycleview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root, which bind then
    // casts and searches. Attaching, when asked for, happens afterwards through parent.addView.
    View root = inflater.inflate(R.layout.setup_one_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupOneFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.skin_recycleview;
      RecyclerView skinRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (skinRecycleview == null) {
        break missingId;
      }

      // If skin_recycleview is found but the toolbar is not, id already holds R.id.toolbar at the
      // break. getResourceName then turns it into the full package:id/toolbar name used in the
      // exception message.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SetupOneFragmentBinding((RelativeLayout) rootView, skinRecycleview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
