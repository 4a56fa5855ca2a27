/*
 * Holds typed references to the views of the global_ufo_mask_set_fragment layout, so callers don't
 * need their own findViewById calls. Either inflate overload creates the layout and passes the
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up every
 * required id below that root and wraps the two included sub-layouts in their own bindings before
 * it builds the instance. One absent view makes bind throw a NullPointerException that names the
 * view's resource entry, so a returned binding has every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HMLGearsView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView;

/**
 * Immutable after construction: every field is final and assigned once by the private constructor,
 * which only bind calls, after every lookup has succeeded.
 */
public final class GlobalUfoMaskSetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveChanges;

  /**
   * A nested binding rather than a view; its own fields reach the children of the included
   * easy-mode layout, and its getRoot is the view found under easyModeLayout.
   */
  @NonNull
  public final GlobalUfoMaskSetFragmentTypeEasyBinding easyModeLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * A nested binding for the included mask-mode layout, built by
   * GlobalUfoMaskSetFragmentTypeMaskBinding.bind from the view found under maskModeLayout.
   */
  @NonNull
  public final GlobalUfoMaskSetFragmentTypeMaskBinding maskModeLayout;

  @NonNull
  public final ConstraintLayout modeLayout;

  @NonNull
  public final TextView textCoolingLimit;

  @NonNull
  public final TextView textHeatingLimit;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatImageView viewActionCloseMaskList;

  @NonNull
  public final HMLGearsView viewCoolingLimitController;

  @NonNull
  public final LinearLayout viewGroupCoolHot;

  @NonNull
  public final LinearLayout viewGroupMaskList;

  @NonNull
  public final ConstraintLayout viewGroupSelectMask;

  @NonNull
  public final HMLGearsView viewHeatingLimitController;

  @NonNull
  public final GradientCoolTempView viewTempCool;

  @NonNull
  public final GradientHotTempView viewTempHot;

  /**
   * Private, so an instance can only come from bind, which guarantees that none of these arguments
   * is null.
   */
  private GlobalUfoMaskSetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveChanges, @NonNull GlobalUfoMaskSetFragmentTypeEasyBinding easyModeLayout,
      @NonNull RecyclerView listView, @NonNull GlobalUfoMaskSetFragmentTypeMaskBinding maskModeLayout,
      @NonNull ConstraintLayout modeLayout, @NonNull TextView textCoolingLimit,
      @NonNull TextView textHeatingLimit, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatImageView viewActionCloseMaskList, @NonNull HMLGearsView viewCoolingLimitController,
      @NonNull LinearLayout viewGroupCoolHot, @NonNull LinearLayout viewGroupMaskList,
      @NonNull ConstraintLayout viewGroupSelectMask, @NonNull HMLGearsView viewHeatingLimitController,
      @NonNull GradientCoolTempView viewTempCool, @NonNull GradientHotTempView viewTempHot) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.easyModeLayout = easyModeLayout;
    this.listView = listView;
    this.maskModeLayout = maskModeLayout;
    this.modeLayout = modeLayout;
    this.textCoolingLimit = textCoolingLimit;
    this.textHeatingLimit = textHeatingLimit;
    this.toolbar = toolbar;
    this.viewActionCloseMaskList = viewActionCloseMaskList;
    this.viewCoolingLimitController = viewCoolingLimitController;
    this.viewGroupCoolHot = viewGroupCoolHot;
    this.viewGroupMaskList = viewGroupMaskList;
    this.viewGroupSelectMask = viewGroupSelectMask;
    this.viewHeatingLimitController = viewHeatingLimitController;
    this.viewTempCool = viewTempCool;
    this.viewTempHot = viewTempHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind, cast there to ConstraintLayout, so it is the top of
    // the bound tree.
    return rootView;
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. The result of inflate is
    // then the layout's own root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.global_ufo_mask_set_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // not found. For example, if list_view is absent, btn_save_changes and easyModeLayout pass, id
    // holds R.id.list_view, and the message names that entry.
    missingId: {
      id = R.id.btn_save_changes;
      // The match is returned as the declared type, so a view with this id but another class fails
      // with a ClassCastException rather than coming back null.
      TextView btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.easyModeLayout;
      View easyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyModeLayout == null) {
        break missingId;
      }
      // Binding the include here checks its children at once; a missing child inside it throws
      // from the nested bind before any later id of this layout is examined.
      GlobalUfoMaskSetFragmentTypeEasyBinding bindingEasyModeLayout = GlobalUfoMaskSetFragmentTypeEasyBinding.bind(easyModeLayout);

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maskModeLayout;
      View maskModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskModeLayout == null) {
        break missingId;
      }
      GlobalUfoMaskSetFragmentTypeMaskBinding bindingMaskModeLayout = GlobalUfoMaskSetFragmentTypeMaskBinding.bind(maskModeLayout);

      id = R.id.modeLayout;
      ConstraintLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.text_cooling_limit;
      TextView textCoolingLimit = ViewBindings.findChildViewById(rootView, id);
      if (textCoolingLimit == null) {
        break missingId;
      }

      id = R.id.text_heating_limit;
      TextView textHeatingLimit = ViewBindings.findChildViewById(rootView, id);
      if (textHeatingLimit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_close_mask_list;
      AppCompatImageView viewActionCloseMaskList = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCloseMaskList == null) {
        break missingId;
      }

      id = R.id.view_cooling_limit_controller;
      HMLGearsView viewCoolingLimitController = ViewBindings.findChildViewById(rootView, id);
      if (viewCoolingLimitController == null) {
        break missingId;
      }

      id = R.id.view_group_cool_hot;
      LinearLayout viewGroupCoolHot = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupCoolHot == null) {
        break missingId;
      }

      id = R.id.view_group_mask_list;
      LinearLayout viewGroupMaskList = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMaskList == null) {
        break missingId;
      }

      id = R.id.view_group_select_mask;
      ConstraintLayout viewGroupSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSelectMask == null) {
        break missingId;
      }

      id = R.id.view_heating_limit_controller;
      HMLGearsView viewHeatingLimitController = ViewBindings.findChildViewById(rootView, id);
      if (viewHeatingLimitController == null) {
        break missingId;
      }

      id = R.id.view_temp_cool;
      GradientCoolTempView viewTempCool = ViewBindings.findChildViewById(rootView, id);
      if (viewTempCool == null) {
        break missingId;
      }

      id = R.id.view_temp_hot;
      GradientHotTempView viewTempHot = ViewBindings.findChildViewById(rootView, id);
      if (viewTempHot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
      // throws a ClassCastException.
      return new GlobalUfoMaskSetFragmentBinding((ConstraintLayout) rootView, btnSaveChanges,
          bindingEasyModeLayout, listView, bindingMaskModeLayout, modeLayout, textCoolingLimit,
          textHeatingLimit, toolbar, viewActionCloseMaskList, viewCoolingLimitController,
          viewGroupCoolHot, viewGroupMaskList, viewGroupSelectMask, viewHeatingLimitController,
          viewTempCool, viewTempHot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
