/*
 * Binds the global_layout_ota_progress layout, whose root is a CardView, to seven typed children:
 * a Lottie animation view, a horizontal-line ImageView, a ProgressBar, an inner ConstraintLayout
 * and three TextViews. The inflate overloads build the tree and hand its root to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws NullPointerException naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLayoutOtaProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A view from the Lottie library, so the view with id animation_view must be a
   * LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivProgressHorizontalLine;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvUpgradingTip;

  private GlobalLayoutOtaProgressBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivProgressHorizontalLine,
      @NonNull ProgressBar pbProgress, @NonNull ConstraintLayout topContent,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvUpgradingTip) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivProgressHorizontalLine = ivProgressHorizontalLine;
    this.pbProgress = pbProgress;
    this.topContent = topContent;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvUpgradingTip = tvUpgradingTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutOtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and returning the parent; attaching, when requested,
    // happens on the next line so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.global_layout_ota_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutOtaProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id of the missing child. If animation_view
    // and pb_progress are both absent, only animation_view is reported, because it is checked
    // first.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_progress_horizontal_line;
      ImageView ivProgressHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressHorizontalLine == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.top_content;
      // top_content is a descendant ConstraintLayout found by id, unlike the CardView root, which
      // is taken from bind's argument and never looked up.
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrading_tip;
      TextView tvUpgradingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradingTip == null) {
        break missingId;
      }

      // The cast needs a CardView root and throws ClassCastException otherwise, even though all
      // seven children were found.
      return new GlobalLayoutOtaProgressBinding((CardView) rootView, animationView,
          ivProgressHorizontalLine, pbProgress, topContent, tvProgress, tvProgressTitle,
          tvUpgradingTip);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that was
    // missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
