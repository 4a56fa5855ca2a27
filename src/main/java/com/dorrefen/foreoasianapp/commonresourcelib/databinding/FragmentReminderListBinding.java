/*
 * Wraps the reminder-list screen layout so callers reach each of its views through a typed final
 * field instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_reminder_list and hands it to bind. bind finds every required child by id in a
 * fixed order and only then calls the private constructor, so an instance exists only when all ten
 * children were found. getRoot returns the same top-level ConstraintLayout that clRoot exposes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReminderListBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot; bind passes the same object here and into clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddRemind;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAddReminder;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReminderList;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvAddReminder;

  @NonNull
  public final TextView tvNoDataDesc;

  @NonNull
  public final TextView tvNoDataTitle;

  private FragmentReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddRemind, @NonNull ConstraintLayout clNoData,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAddReminder,
      @NonNull ImageView ivNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvReminderList, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvAddReminder, @NonNull TextView tvNoDataDesc,
      @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.clAddRemind = clAddRemind;
    this.clNoData = clNoData;
    this.clRoot = clRoot;
    this.ivAddReminder = ivAddReminder;
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvReminderList = rvReminderList;
    this.toolbar = toolbar;
    this.tvAddReminder = tvAddReminder;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not turned into LayoutParams
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the parent is passed only to resolve the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_reminder_list, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; the block itself
    // can only end in the return.
    missingId: {
      id = R.id.cl_add_remind;
      // The view type is taken from the target variable, so a child with this id but of another
      // class fails here with ClassCastException rather than yielding null.
      ConstraintLayout clAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (clAddRemind == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast; a layout whose root is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_add_reminder;
      ImageView ivAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReminder == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_reminder_list;
      RecyclerView rvReminderList = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_reminder;
      TextView tvAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReminder == null) {
        break missingId;
      }

      id = R.id.tv_no_data_desc;
      TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      return new FragmentReminderListBinding((ConstraintLayout) rootView, clAddRemind, clNoData,
          clRoot, ivAddReminder, ivNoData, refreshLayout, rvReminderList, toolbar, tvAddReminder,
          tvNoDataDesc, tvNoDataTitle);
    }
    // Example: if no child carries cl_no_data, the second check breaks with id still set to
    // R.id.cl_no_data, and getResourceName turns it into a package:id/cl_no_data style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
