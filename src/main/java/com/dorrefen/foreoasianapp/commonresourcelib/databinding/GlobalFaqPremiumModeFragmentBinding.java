/*
 * Binds the global_faq_premium_mode_fragment layout, whose root is a ScrollView holding a
 * FaqSettingsAdvancedModeLayout and a description TextView. The inflate overloads create the view
 * tree and hand it to bind, which checks both required children and throws a NullPointerException
 * naming the first absent id.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout;

public final class GlobalFaqPremiumModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FaqSettingsAdvancedModeLayout premiumModeLayout;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDescriptionView;

  private GlobalFaqPremiumModeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FaqSettingsAdvancedModeLayout premiumModeLayout, @NonNull ScrollView scrollView,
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
  public static GlobalFaqPremiumModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFaqPremiumModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns the layout's own root, which
    // bind needs; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.global_faq_premium_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFaqPremiumModeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.premium_mode_layout;
      FaqSettingsAdvancedModeLayout premiumModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumModeLayout == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a ScrollView throws ClassCastException before
      // the description lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      return new GlobalFaqPremiumModeFragmentBinding((ScrollView) rootView, premiumModeLayout,
          scrollView, textDescriptionView);
    }
    // id holds whichever lookup failed, so the message names either premium_mode_layout or
    // text_description_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
