/*
 * Binds the activity_register_list layout: a ConstraintLayout root holding a no-device card and
 * text, a customer service image, a TabLayoutListView and a GlobalToolbar. inflate builds the view
 * tree and passes it to bind, which finds each child by id and keeps it in a public final field.
 * If any required view is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView;

public final class ActivityRegisterListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView btnNoDevice;

  public final ConstraintLayout clRoot;

  public final ImageView ivCustomerService;

  public final TabLayoutListView tbListView;

  public final GlobalToolbar toolbar;

  public final TextView tvNoDevice;

  private ActivityRegisterListBinding(ConstraintLayout rootView,
      CardView btnNoDevice, ConstraintLayout clRoot,
      ImageView ivCustomerService, TabLayoutListView tbListView,
      GlobalToolbar toolbar, TextView tvNoDevice) {
    this.rootView = rootView;
    this.btnNoDevice = btnNoDevice;
    this.clRoot = clRoot;
    this.ivCustomerService = ivCustomerService;
    this.tbListView = tbListView;
    this.toolbar = toolbar;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterListBinding bind(View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.btn_no_device;
      CardView btnNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDevice == null) {
        break missingId;
      }

      // clRoot is the root itself, cast rather than looked up, so it can never be the missing
      // view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.tb_list_view;
      TabLayoutListView tbListView = ViewBindings.findChildViewById(rootView, id);
      if (tbListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      return new ActivityRegisterListBinding((ConstraintLayout) rootView, btnNoDevice, clRoot,
          ivCustomerService, tbListView, toolbar, tvNoDevice);
    }
    // Example: with btn_no_device and iv_customer_service present but tb_list_view absent, id is
    // R.id.tb_list_view here, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
