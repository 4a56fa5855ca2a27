/*
 * Binds the luna5_led_settings_pager layout, a LinearLayout containing a MagicIndicator and a
 * ViewPager2. pagerGroup is the same object as the root returned by getRoot, so the layout root is
 * reachable under both names. inflate builds the layout and passes its root to bind, which needs
 * both the indicator and the pager present before constructing the binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class Luna5LedSettingsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout pagerGroup;

  @NonNull
  public final ViewPager2 viewPager2;

  private Luna5LedSettingsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout pagerGroup,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.pagerGroup = pagerGroup;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna5LedSettingsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the pager layout is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5LedSettingsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the LinearLayout root, which bind then casts; the
    // parent, if any, gets the root through addView below.
    View root = inflater.inflate(R.layout.luna5_led_settings_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5LedSettingsPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Unlike the other children, pagerGroup needs no lookup or null check, so it is never the ID
    // reported in the exception; only magicIndicator or viewPager2 can be.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root layout itself is the pager group.
      LinearLayout pagerGroup = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new Luna5LedSettingsPagerBinding((LinearLayout) rootView, magicIndicator, pagerGroup,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
