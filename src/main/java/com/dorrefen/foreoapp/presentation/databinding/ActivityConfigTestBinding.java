/*
 * Binds the activity_config_test layout, whose NestedScrollView root holds a save button, a
 * RadioGroup, four domain radio buttons, a GlobalToolbar and five text views. Callers get an
 * instance from either inflate overload or by calling bind on a root that is already inflated.
 * Every path goes through bind, which checks the twelve child IDs in order and only then calls the
 * private constructor. If the layout is missing any of them, bind throws a NullPointerException
 * naming the first absent ID rather than returning a half-filled binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class ActivityConfigTestBinding implements ViewBinding {
  /**
   * Kept with its concrete type so that getRoot can return a NestedScrollView without the caller
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatRadioButton domainDev;

  @NonNull
  public final AppCompatRadioButton domainFea;

  @NonNull
  public final AppCompatRadioButton domainPro;

  @NonNull
  public final AppCompatRadioButton domainStaging;

  /**
   * Held separately from the four domain radio buttons, each of which bind looks up by its own ID.
   */
  @NonNull
  public final RadioGroup rgDomain;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewTextDev;

  @NonNull
  public final AppCompatTextView viewTextFeature;

  @NonNull
  public final AppCompatTextView viewTextOtherHost;

  @NonNull
  public final AppCompatTextView viewTextProduct;

  @NonNull
  public final AppCompatTextView viewTextStaging;

  private ActivityConfigTestBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSave,
      @NonNull AppCompatRadioButton domainDev, @NonNull AppCompatRadioButton domainFea,
      @NonNull AppCompatRadioButton domainPro, @NonNull AppCompatRadioButton domainStaging,
      @NonNull RadioGroup rgDomain, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatTextView viewTextDev, @NonNull AppCompatTextView viewTextFeature,
      @NonNull AppCompatTextView viewTextOtherHost, @NonNull AppCompatTextView viewTextProduct,
      @NonNull AppCompatTextView viewTextStaging) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.domainDev = domainDev;
    this.domainFea = domainFea;
    this.domainPro = domainPro;
    this.domainStaging = domainStaging;
    this.rgDomain = rgDomain;
    this.toolbar = toolbar;
    this.viewTextDev = viewTextDev;
    this.viewTextFeature = viewTextFeature;
    this.viewTextOtherHost = viewTextOtherHost;
    this.viewTextProduct = viewTextProduct;
    this.viewTextStaging = viewTextStaging;
  }

  /**
   * Returns the same root that bind received and cast; no new view is created.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment, so the root's layout_ attributes have no parent
    // params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_config_test, parent, false);
    // Attaching requires a non-null parent. If attachToParent is true and parent is null, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If every lookup succeeds, the block returns. Reaching the code after it means a break fired,
    // and id still holds the ID that failed. For example, if btn_save is found but domain_dev is
    // not, id is R.id.domain_dev when the break jumps out, and the lookups for the ten IDs after
    // it are skipped.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.domain_dev;
      AppCompatRadioButton domainDev = ViewBindings.findChildViewById(rootView, id);
      if (domainDev == null) {
        break missingId;
      }

      id = R.id.domain_fea;
      AppCompatRadioButton domainFea = ViewBindings.findChildViewById(rootView, id);
      if (domainFea == null) {
        break missingId;
      }

      id = R.id.domain_pro;
      AppCompatRadioButton domainPro = ViewBindings.findChildViewById(rootView, id);
      if (domainPro == null) {
        break missingId;
      }

      id = R.id.domain_staging;
      AppCompatRadioButton domainStaging = ViewBindings.findChildViewById(rootView, id);
      if (domainStaging == null) {
        break missingId;
      }

      id = R.id.rg_domain;
      RadioGroup rgDomain = ViewBindings.findChildViewById(rootView, id);
      if (rgDomain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_text_dev;
      AppCompatTextView viewTextDev = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDev == null) {
        break missingId;
      }

      id = R.id.view_text_feature;
      AppCompatTextView viewTextFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewTextFeature == null) {
        break missingId;
      }

      id = R.id.view_text_other_host;
      AppCompatTextView viewTextOtherHost = ViewBindings.findChildViewById(rootView, id);
      if (viewTextOtherHost == null) {
        break missingId;
      }

      id = R.id.view_text_product;
      AppCompatTextView viewTextProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewTextProduct == null) {
        break missingId;
      }

      id = R.id.view_text_staging;
      AppCompatTextView viewTextStaging = ViewBindings.findChildViewById(rootView, id);
      if (viewTextStaging == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a NestedScrollView. Any other root type throws
      // ClassCastException here, even after all twelve children were found.
      return new ActivityConfigTestBinding((NestedScrollView) rootView, btnSave, domainDev,
          domainFea, domainPro, domainStaging, rgDomain, toolbar, viewTextDev, viewTextFeature,
          viewTextOtherHost, viewTextProduct, viewTextStaging);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // names the missing view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
