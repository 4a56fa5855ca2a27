package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds typed references to the seven views with ids in R.layout.plan_pro_mode_adapter. The
 * ImageView, its FrameLayout, the ProgressBar and the PlayerView must all be declared, or bind
 * throws.
 */
public final class PlanProModeAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  private PlanProModeAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageLayout, @NonNull ImageView imageView, @NonNull TextView planDesc,
      @NonNull ImageView planIcon, @NonNull TextView planTitle, @NonNull ProgressBar progressBar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanProModeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanProModeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root. Attaching, when asked for,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_pro_mode_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanProModeAdapterBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanProModeAdapterBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if one or more views required by the {@code R.layout.plan_pro_mode_adapter}
   * layout file are missing. If the simple (non-fully qualified) name of a missing view is
   * {@code _internalId}, then the internal ID of the missing view is unknown, and its name can only
   * be determined by using the fully qualified name of the view (e.g.,
   * {@code getResources().getResourceName()}).
   */
  @NonNull
  public static PlanProModeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // A break leaves id set to the first view in this order that could not be found. Only that one
    // view is named in the exception.
    missingId: {
      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PlanProModeAdapterBinding((ConstraintLayout) rootView, imageLayout, imageView,
          planDesc, planIcon, planTitle, progressBar, videoView);
    }
    // Names the missing view by resource name. An id with no resource entry makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
