/*
 * Binds the toolbar and the content pager of a FAQ devices-and-technologies fragment layout to
 * typed fields. Both inflate overloads delegate to bind. bind requires both views and throws with
 * the first missing id rather than return a partial binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFaq202DevicesTechnologiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before viewPagerContent, so when both are absent the error names toolbar.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private CommonFaq202DevicesTechnologiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalToolbar toolbar, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202DevicesTechnologiesFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202DevicesTechnologiesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView afterwards. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_faq202_devices_technologies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202DevicesTechnologiesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving the block early skips construction and falls through to the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws a
      // ClassCastException at this point.
      return new CommonFaq202DevicesTechnologiesFragmentBinding((ConstraintLayout) rootView,
          toolbar, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
