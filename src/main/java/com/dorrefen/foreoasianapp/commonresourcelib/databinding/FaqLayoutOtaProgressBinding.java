/*
 * Provides typed access to the faq_layout_ota_progress layout, a CardView root holding a
 * LottieAnimationView, an ImageView, a ProgressBar, a ConstraintLayout and three TextViews. Both
 * inflate overloads produce the view tree and pass it to bind. bind resolves the seven children by
 * id in field order and constructs the binding once all are found. getRoot returns the CardView
 * root.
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

public final class FaqLayoutOtaProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private FaqLayoutOtaProgressBinding(@NonNull CardView rootView,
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
  public static FaqLayoutOtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no container, leaving the root unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; the separate addView does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.faq_layout_ota_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutOtaProgressBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // A break from any step carries the failing id out of the block. Since the steps run in order,
    // a layout missing both pb_progress and tv_progress reports only pb_progress.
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
      // topContent is a nested ConstraintLayout inside the CardView root, not the root itself. The
      // root is held separately in rootView.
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

      // All seven children were found when control gets here. The root must be a CardView or this
      // cast throws ClassCastException.
      return new FaqLayoutOtaProgressBinding((CardView) rootView, animationView,
          ivProgressHorizontalLine, pbProgress, topContent, tvProgress, tvProgressTitle,
          tvUpgradingTip);
    }
    // Converts the failing id into its package:type/entry name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
