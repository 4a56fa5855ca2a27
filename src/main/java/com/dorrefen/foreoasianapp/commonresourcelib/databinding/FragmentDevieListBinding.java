/*
 * Holds typed references to the views of the fragment_devie_list layout. inflate builds that
 * layout and passes its root to bind. bind takes the root itself as clRoot and looks up four more
 * children (two ImageViews, a TabLayoutListView and a GlobalToolbar) before calling the private
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView;

public final class FragmentDevieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so clRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivReminderList;

  @NonNull
  public final TabLayoutListView tbListView;

  @NonNull
  public final GlobalToolbar toolbar;

  private FragmentDevieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivReminderList, @NonNull TabLayoutListView tbListView,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCustomerService = ivCustomerService;
    this.ivReminderList = ivReminderList;
    this.tbListView = tbListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevieListBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this cast runs before any child check. A root
      // that is not a ConstraintLayout throws ClassCastException at once, even if children are
      // also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_reminder_list;
      ImageView ivReminderList = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderList == null) {
        break missingId;
      }

      id = R.id.tb_list_view;
      TabLayoutListView tbListView = ViewBindings.findChildViewById(rootView, id);
      if (tbListView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four children were found.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object as clRoot.
      return new FragmentDevieListBinding((ConstraintLayout) rootView, clRoot, ivCustomerService,
          ivReminderList, tbListView, toolbar);
    }
    // For example, a missing reminder icon gives a message ending in "id/iv_reminder_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
