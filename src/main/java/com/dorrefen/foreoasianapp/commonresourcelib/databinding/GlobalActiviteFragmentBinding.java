/*
 * Gives typed access to the global_activite_fragment layout. inflate builds the view tree and
 * hands its root to bind. bind looks up seven views in a fixed order: two LottieAnimationViews, a
 * ConstraintLayout, a LinearLayout, a GlobalToolbar and two TextViews. It creates the binding only
 * if every lookup returns a view. The first missing id stops the lookups and is reported in a
 * NullPointerException, so a caller never gets a partly filled binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalActiviteFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clAnimView;

  @NonNull
  public final LottieAnimationView faqAnimView;

  @NonNull
  public final LinearLayout llActiveSuccess;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  /**
   * The constructor is private, so only bind creates instances, and bind has already checked each
   * argument for null.
   */
  private GlobalActiviteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAnimView,
      @NonNull LottieAnimationView faqAnimView, @NonNull LinearLayout llActiveSuccess,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvStatus, @NonNull TextView tvStatus2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clAnimView = clAnimView;
    this.faqAnimView = faqAnimView;
    this.llActiveSuccess = llActiveSuccess;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalActiviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are not turned into LayoutParams,
    // and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalActiviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Because nothing is attached at
    // this step, the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.global_activite_fragment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalActiviteFragmentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found. The lookups after it are skipped.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById returns null when no view under rootView has the id.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_anim_view;
      ConstraintLayout clAnimView = ViewBindings.findChildViewById(rootView, id);
      if (clAnimView == null) {
        break missingId;
      }

      id = R.id.faq_anim_view;
      LottieAnimationView faqAnimView = ViewBindings.findChildViewById(rootView, id);
      if (faqAnimView == null) {
        break missingId;
      }

      id = R.id.ll_active_success;
      LinearLayout llActiveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llActiveSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new GlobalActiviteFragmentBinding((ConstraintLayout) rootView, animationView,
          clAnimView, faqAnimView, llActiveSuccess, toolbar, tvStatus, tvStatus2);
    }
    // Only the first missing view is named. For example, if both toolbar and tv_status are absent,
    // the message ends in ":id/toolbar" because toolbar is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
