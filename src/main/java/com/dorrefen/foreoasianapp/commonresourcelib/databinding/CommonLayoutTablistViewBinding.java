/*
 * Binds the common_layout_tablist_view layout to typed fields: a LinearLayout root holding a
 * MagicIndicator and a ViewPager. inflate creates the tree, and bind resolves the two children by
 * id. The root is reached by a cast rather than a lookup, so rootView and llRoot refer to the same
 * LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommonLayoutTablistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private CommonLayoutTablistViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTablistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTablistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root itself is returned. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_layout_tablist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTablistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root view itself, taken by cast rather than by id lookup, so its id can
      // never be reported missing. A root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommonLayoutTablistViewBinding((LinearLayout) rootView, llRoot, magicIndicator,
          viewPager);
    }
    // This is reached only through a break, with id holding whichever of magic_indicator or
    // view_pager was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
