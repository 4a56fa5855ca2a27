/*
 * Gives callers typed access to the temperature_unit_dorrefen_fragment layout: a LinearLayout
 * root, two radio buttons, their RadioGroup and the toolbar. Both inflate overloads produce the
 * root view and pass it to bind. Bind resolves the four children in the order button 1, button 2,
 * group, toolbar. The private constructor runs only after every lookup succeeds, and the first
 * missing view aborts with a NullPointerException naming its ID.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Holds the views of temperature_unit_dorrefen_fragment. Every field is required and set once in
 * bind.
 */
public final class TemperatureUnitDorrefenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBotton1;

  @NonNull
  public final RadioButton radioBotton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final GlobalToolbar toolbar;

  private TemperatureUnitDorrefenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBotton1, @NonNull RadioButton radioBotton2,
      @NonNull RadioGroup radioGroup, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.radioBotton1 = radioBotton1;
    this.radioBotton2 = radioBotton2;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureUnitDorrefenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureUnitDorrefenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back to be cast and searched by bind.
    // The parent only contributes layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.temperature_unit_dorrefen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureUnitDorrefenFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    missingId: {
      // Each radio button is looked up from the root, not from radioGroup. findChildViewById
      // searches the root's whole subtree, so the buttons are found wherever they sit beneath it.
      id = R.id.radio_botton_1;
      RadioButton radioBotton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBotton1 == null) {
        break missingId;
      }

      id = R.id.radio_botton_2;
      RadioButton radioBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBotton2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TemperatureUnitDorrefenFragmentBinding((LinearLayout) rootView, radioBotton1,
          radioBotton2, radioGroup, toolbar);
    }
    // If both buttons are found but radio_group is not, id equals R.id.radio_group at the break.
    // The message names radio_group, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
