/*
 * Binds `R.layout.ufo_panel_sleep_fragment`, a `ConstraintLayout` root with a `GlobalToolbar`, a
 * `LinearLayout` group, a `MagicIndicator` and a `ViewPager2`. `inflate` builds the tree and hands
 * its root to `bind`. `bind` finds the four children by ID in the order `magicIndicator`,
 * `pagerGroup`, `toolbar`, `viewPager2`, and throws a `NullPointerException` naming the first one
 * not found. This class holds only the references and does not connect the indicator to the pager.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UfoPanelSleepFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout pagerGroup;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private UfoPanelSleepFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout pagerGroup,
      @NonNull GlobalToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.pagerGroup = pagerGroup;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoPanelSleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoPanelSleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is not passed to the inflater; the root is attached by `addView` afterward,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ufo_panel_sleep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoPanelSleepFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, where `id` still holds the ID
    // that failed.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pagerGroup;
      LinearLayout pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast fails with `ClassCastException`
      // if the root is another view type.
      return new UfoPanelSleepFragmentBinding((ConstraintLayout) rootView, magicIndicator,
          pagerGroup, toolbar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
