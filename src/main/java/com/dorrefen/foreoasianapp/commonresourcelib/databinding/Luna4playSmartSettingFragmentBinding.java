/*
 * Gives typed access to the views of the luna4play_smart_setting_fragment layout, so callers read
 * fields instead of looking up ids themselves. Either inflate method builds the view tree and
 * passes its root to bind. bind resolves six child ids in a fixed order and returns a binding only
 * when all six are present; otherwise it throws, naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget.Luna4playSmartSettingModeLayout;

public final class Luna4playSmartSettingFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Luna4playSmartSettingModeLayout premiumModeLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private Luna4playSmartSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView description,
      @NonNull Luna4playSmartSettingModeLayout premiumModeLayout, @NonNull TextView saveButton,
      @NonNull ScrollView scrollView, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.description = description;
    this.premiumModeLayout = premiumModeLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4playSmartSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, which keeps the returned view the layout's own
    // root.
    View root = inflater.inflate(R.layout.luna4play_smart_setting_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartSettingFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById returns whatever type the call site asks for. A view of another class
      // under this id therefore fails here with a ClassCastException rather than returning null.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.premiumModeLayout;
      Luna4playSmartSettingModeLayout premiumModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumModeLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws a
      // ClassCastException here even though all six children were found.
      return new Luna4playSmartSettingFragmentBinding((ConstraintLayout) rootView, bottomLayout,
          description, premiumModeLayout, saveButton, scrollView, toolbar);
    }
    // Only the first absent id in lookup order is reported: with both description and toolbar
    // missing, the message names description. getResourceName gives the package:type/entry form,
    // so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
