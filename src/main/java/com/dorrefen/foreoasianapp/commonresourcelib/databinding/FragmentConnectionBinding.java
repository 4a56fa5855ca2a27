/*
 * Holds typed references to the views of the fragment_connection layout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind requires ten children, among
 * them a Lottie animation view, a toolbar, a video view and a constraint Group, and hands them
 * with the root cast to ConstraintLayout to the private constructor. The references are final and
 * set once, so each binding serves exactly one tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.PlayVideoOfConnectDeviceView;

public final class FragmentConnectionBinding implements ViewBinding {
  /**
   * The root of the inflated tree; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView cannotConnectText;

  @NonNull
  public final FrameLayout flVideoFrameLayout;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvBootHintText;

  @NonNull
  public final TextView tvConnectTipsTitle;

  /**
   * A ConstraintLayout Group is a View in the tree even though it draws nothing, so it is looked
   * up and required like any other child; a layout without it fails bind.
   */
  @NonNull
  public final Group viewGroupJsonLayout;

  @NonNull
  public final PlayVideoOfConnectDeviceView viewVideo;

  private FragmentConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView cannotConnectText,
      @NonNull FrameLayout flVideoFrameLayout, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvBootHintText,
      @NonNull TextView tvConnectTipsTitle, @NonNull Group viewGroupJsonLayout,
      @NonNull PlayVideoOfConnectDeviceView viewVideo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cannotConnectText = cannotConnectText;
    this.flVideoFrameLayout = flVideoFrameLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.tvBootHintText = tvBootHintText;
    this.tvConnectTipsTitle = tvConnectTipsTitle;
    this.viewGroupJsonLayout = viewGroupJsonLayout;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params here, and a true
    // attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Ids in this layout are snake_case while fields are camelCase, e.g.
      // R.id.cannot_connect_text backs cannotConnectText, so renaming an id in the layout changes
      // the constant used here.
      id = R.id.cannot_connect_text;
      TextView cannotConnectText = ViewBindings.findChildViewById(rootView, id);
      if (cannotConnectText == null) {
        break missingId;
      }

      id = R.id.fl_video_frame_layout;
      FrameLayout flVideoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoFrameLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_boot_hint_text;
      TextView tvBootHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvBootHintText == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips_title;
      TextView tvConnectTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_group_json_layout;
      Group viewGroupJsonLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupJsonLayout == null) {
        break missingId;
      }

      id = R.id.view_video;
      PlayVideoOfConnectDeviceView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Argument order must match the constructor. line1 and line2 are both ImageViews, and
      // tvBootHintText and tvConnectTipsTitle are both TextViews, so a swap would still compile.
      return new FragmentConnectionBinding((ConstraintLayout) rootView, animationView,
          cannotConnectText, flVideoFrameLayout, line1, line2, toolbar, tvBootHintText,
          tvConnectTipsTitle, viewGroupJsonLayout, viewVideo);
    }
    // Converts the failing id to its resource name through the root's own Resources, e.g. a
    // missing toolbar gives a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
