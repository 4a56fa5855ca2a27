/*
 * Binds the fragment_luna4hair_premium_mode layout, whose root is a ScrollView, to typed fields.
 * inflate inflates the layout and passes its root to bind. bind looks up two required children by
 * id, throws a NullPointerException naming the first one missing, and otherwise builds the binding
 * through the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdvancedModeLayout;

public final class FragmentLuna4hairPremiumModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Luna4HairSettingsAdvancedModeLayout premiumModeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDescriptionView;

  private FragmentLuna4hairPremiumModeBinding(@NonNull ScrollView rootView,
      @NonNull Luna4HairSettingsAdvancedModeLayout premiumModeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView textDescriptionView) {
    this.rootView = rootView;
    this.premiumModeLayout = premiumModeLayout;
    this.scrollView = scrollView;
    this.textDescriptionView = textDescriptionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuna4hairPremiumModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuna4hairPremiumModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated ScrollView and not parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_luna4hair_premium_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuna4hairPremiumModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.premium_mode_layout;
      Luna4HairSettingsAdvancedModeLayout premiumModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumModeLayout == null) {
        break missingId;
      }

      // scrollView is the root itself cast to ScrollView, not a child lookup. It cannot be
      // missing, and getRoot() and scrollView return the same object. A root of another type fails
      // here with a ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      return new FragmentLuna4hairPremiumModeBinding((ScrollView) rootView, premiumModeLayout,
          scrollView, textDescriptionView);
    }
    // id still holds whichever of premium_mode_layout or text_description_view was not found, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
