/*
 * Wraps the dialog_common_devices_technologies_info layout so callers can reach its root
 * LinearLayout and four child views through typed fields instead of repeated id lookups. Both
 * inflate overloads lead into bind. bind looks up each required child by id and creates the
 * binding only when every one is found; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding always refers
 * to the view tree it was built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DialogCommonDevicesTechnologiesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageCenterLineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private DialogCommonDevicesTechnologiesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyView, @NonNull ImageView imageCenterLineView,
      @NonNull TextView titleText, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageCenterLineView = imageCenterLineView;
    this.titleText = titleText;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDevicesTechnologiesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDevicesTechnologiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false stops it from
    // attaching. The addView below then attaches the view at most once, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_devices_technologies_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDevicesTechnologiesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was not found. Lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_center_line_view;
      ImageView imageCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterLineView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogCommonDevicesTechnologiesInfoBinding((LinearLayout) rootView, emptyView,
          imageCenterLineView, titleText, viewPagerContent);
    }
    // For example, if titleText is absent, the block is left with id equal to R.id.titleText, and
    // the message carries that resource's full name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
