/*
 * Holds typed references to the children of the global_ufo_mask_set_fragment_type_easy layout.
 * GlobalUfoMaskSetFragmentBinding binds this layout from its included easyModeLayout view. The
 * flow mirrors that class: inflate creates the layout and hands the root to bind, and bind finds
 * each required id in declared order. It also binds the included reset layout through
 * LayoutSettingsResetGreenIconBinding and constructs the instance only when nothing is missing.
 * The first absent view stops the lookups and produces a NullPointerException that names its
 * resource entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.UFOAutoOffTimeView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeListView;

/**
 * Fields are final and set once by the private constructor. A non-null binding therefore means all
 * sixteen children, plus the root, were found.
 */
public final class GlobalUfoMaskSetFragmentTypeEasyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UFOAutoOffTimeView autoOffTimeView;

  @NonNull
  public final UFOEasyModeListView easyModeListView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView iconTitleType2;

  @NonNull
  public final ImageView iconTitleType3;

  /**
   * Typed only as View, so bind accepts any class of view with this id, and callers get only the
   * base View methods.
   */
  @NonNull
  public final View lineAutoOffTimeView;

  @NonNull
  public final View lineTemepratureLayout;

  /**
   * A nested binding for the included reset layout, not a view; its getRoot is the view found
   * under resetLayut.
   */
  @NonNull
  public final LayoutSettingsResetGreenIconBinding resetLayut;

  @NonNull
  public final RelativeLayout rlAutoOffTimeLayout;

  @NonNull
  public final RelativeLayout rlLedLayout;

  @NonNull
  public final RelativeLayout rlTemepratureLayout;

  @NonNull
  public final TextView tvTypeTitle1;

  @NonNull
  public final TextView tvTypeTitle2;

  @NonNull
  public final TextView tvTypeTitle3;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references, so one call
   * shows or hides all of them together.
   */
  @NonNull
  public final Group viewGroupAutoOffTimeLayout;

  @NonNull
  public final Group viewGroupTemepratureLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private GlobalUfoMaskSetFragmentTypeEasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull UFOAutoOffTimeView autoOffTimeView, @NonNull UFOEasyModeListView easyModeListView,
      @NonNull ImageView iconTitleType1, @NonNull ImageView iconTitleType2,
      @NonNull ImageView iconTitleType3, @NonNull View lineAutoOffTimeView,
      @NonNull View lineTemepratureLayout, @NonNull LayoutSettingsResetGreenIconBinding resetLayut,
      @NonNull RelativeLayout rlAutoOffTimeLayout, @NonNull RelativeLayout rlLedLayout,
      @NonNull RelativeLayout rlTemepratureLayout, @NonNull TextView tvTypeTitle1,
      @NonNull TextView tvTypeTitle2, @NonNull TextView tvTypeTitle3,
      @NonNull Group viewGroupAutoOffTimeLayout, @NonNull Group viewGroupTemepratureLayout) {
    this.rootView = rootView;
    this.autoOffTimeView = autoOffTimeView;
    this.easyModeListView = easyModeListView;
    this.iconTitleType1 = iconTitleType1;
    this.iconTitleType2 = iconTitleType2;
    this.iconTitleType3 = iconTitleType3;
    this.lineAutoOffTimeView = lineAutoOffTimeView;
    this.lineTemepratureLayout = lineTemepratureLayout;
    this.resetLayut = resetLayut;
    this.rlAutoOffTimeLayout = rlAutoOffTimeLayout;
    this.rlLedLayout = rlLedLayout;
    this.rlTemepratureLayout = rlTemepratureLayout;
    this.tvTypeTitle1 = tvTypeTitle1;
    this.tvTypeTitle2 = tvTypeTitle2;
    this.tvTypeTitle3 = tvTypeTitle3;
    this.viewGroupAutoOffTimeLayout = viewGroupAutoOffTimeLayout;
    this.viewGroupTemepratureLayout = viewGroupTemepratureLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the same view the outer binding found as
    // easyModeLayout when bound through it.
    return rootView;
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeEasyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeEasyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind always receives this layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.global_ufo_mask_set_fragment_type_easy, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeEasyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break leaves id on the failing entry. If rlLedLayout is
    // absent, every earlier lookup succeeds, id is left at R.id.rlLedLayout, and the exception
    // names that entry.
    missingId: {
      id = R.id.autoOffTimeView;
      // The found view is returned as the declared type, so a child with this id but a different
      // class raises a ClassCastException instead of a null.
      UFOAutoOffTimeView autoOffTimeView = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeView == null) {
        break missingId;
      }

      id = R.id.easyModeListView;
      UFOEasyModeListView easyModeListView = ViewBindings.findChildViewById(rootView, id);
      if (easyModeListView == null) {
        break missingId;
      }

      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.icon_title_type_2;
      ImageView iconTitleType2 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType2 == null) {
        break missingId;
      }

      id = R.id.icon_title_type_3;
      ImageView iconTitleType3 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType3 == null) {
        break missingId;
      }

      id = R.id.line_autoOffTimeView;
      View lineAutoOffTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lineAutoOffTimeView == null) {
        break missingId;
      }

      id = R.id.line_TemepratureLayout;
      View lineTemepratureLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTemepratureLayout == null) {
        break missingId;
      }

      id = R.id.resetLayut;
      View resetLayut = ViewBindings.findChildViewById(rootView, id);
      if (resetLayut == null) {
        break missingId;
      }
      // The nested bind checks the reset layout's own children now; if one is missing, it throws
      // its own exception before rlAutoOffTimeLayout and later ids are looked up.
      LayoutSettingsResetGreenIconBinding bindingResetLayut = LayoutSettingsResetGreenIconBinding.bind(resetLayut);

      id = R.id.rlAutoOffTimeLayout;
      RelativeLayout rlAutoOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoOffTimeLayout == null) {
        break missingId;
      }

      id = R.id.rlLedLayout;
      RelativeLayout rlLedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLedLayout == null) {
        break missingId;
      }

      id = R.id.rlTemepratureLayout;
      RelativeLayout rlTemepratureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTemepratureLayout == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_type_title_2;
      TextView tvTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type_title_3;
      TextView tvTypeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle3 == null) {
        break missingId;
      }

      id = R.id.view_group_autoOffTime_layout;
      Group viewGroupAutoOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAutoOffTimeLayout == null) {
        break missingId;
      }

      id = R.id.view_group_temeprature_layout;
      Group viewGroupTemepratureLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTemepratureLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new GlobalUfoMaskSetFragmentTypeEasyBinding((ConstraintLayout) rootView,
          autoOffTimeView, easyModeListView, iconTitleType1, iconTitleType2, iconTitleType3,
          lineAutoOffTimeView, lineTemepratureLayout, bindingResetLayut, rlAutoOffTimeLayout,
          rlLedLayout, rlTemepratureLayout, tvTypeTitle1, tvTypeTitle2, tvTypeTitle3,
          viewGroupAutoOffTimeLayout, viewGroupTemepratureLayout);
    }
    // Reached only by a break; getResourceName converts the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
