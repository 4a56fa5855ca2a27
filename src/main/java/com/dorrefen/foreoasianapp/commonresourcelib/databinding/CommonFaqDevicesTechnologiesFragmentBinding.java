/*
 * Binds the common_faq_devices_technologies_fragment layout to typed fields: a plain View line1, a
 * ConstraintLayout Group, a GlobalToolbar, a title TextView and a ViewPager2. inflate builds the
 * tree and delegates to bind. bind looks up the five children in order and returns an instance
 * only when all exist; otherwise it throws, naming the first missing ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFaqDevicesTechnologiesFragmentBinding implements ViewBinding {
  /**
   * This field is private and typed ConstraintLayout because bind casts the supplied root to that
   * type, and getRoot returns that same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private CommonFaqDevicesTechnologiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull Group titleGroup, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.line1 = line1;
    this.titleGroup = titleGroup;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqDevicesTechnologiesFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root is inflated without container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqDevicesTechnologiesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_faq_devices_technologies_fragment, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqDevicesTechnologiesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // A Group is looked up by ID like any other child, so a layout without title_group fails
      // binding here just as a missing visible view would.
      id = R.id.title_group;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new CommonFaqDevicesTechnologiesFragmentBinding((ConstraintLayout) rootView, line1,
          titleGroup, toolbar, tvTitle, viewPagerContent);
    }
    // The label and this local are both named missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. At this point id still holds the ID whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
