/*
 * Binds a completion section layout, built from LinearLayout containers, to typed fields. The
 * message fragment binding reaches it through this bind, and it can also be inflated on its own.
 * bind looks up seven required children in a fixed order and returns an instance only when all
 * exist. Otherwise it throws with the first missing id, and when called from the enclosing binding
 * that exception goes straight up to the enclosing bind's caller.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CommonFaq202MessageFragmentCompleteLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the view passed by the
   * enclosing binding must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView completedLottieAnimation;

  @NonNull
  public final LinearLayout llBottomLayout;

  /**
   * This view is sought by the same id the enclosing binding uses to find the view it passes to
   * bind. Here the search runs under that passed view, so the layout needs a child with this id as
   * well.
   */
  @NonNull
  public final LinearLayout llCompleteTopLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvStep2;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvSetUpReminder;

  private CommonFaq202MessageFragmentCompleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView completedLottieAnimation,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llCompleteTopLayout,
      @NonNull LinearLayout llTopLayout, @NonNull RecyclerView rvStep2, @NonNull TextView tvCongrats,
      @NonNull TextView tvSetUpReminder) {
    this.rootView = rootView;
    this.completedLottieAnimation = completedLottieAnimation;
    this.llBottomLayout = llBottomLayout;
    this.llCompleteTopLayout = llCompleteTopLayout;
    this.llTopLayout = llTopLayout;
    this.rvStep2 = rvStep2;
    this.tvCongrats = tvCongrats;
    this.tvSetUpReminder = tvSetUpReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202MessageFragmentCompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202MessageFragmentCompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.common_faq202_message_fragment_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202MessageFragmentCompleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always names the view being sought when the break happens, and lookups after the first
    // failure are skipped.
    missingId: {
      id = R.id.completed_lottie_animation;
      LottieAnimationView completedLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completedLottieAnimation == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llCompleteTopLayout;
      LinearLayout llCompleteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTopLayout == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_step2;
      RecyclerView rvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rvStep2 == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvSetUpReminder;
      TextView tvSetUpReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpReminder == null) {
        break missingId;
      }

      // Construction is reached only when all seven lookups return non-null views, which keeps the
      // @NonNull fields valid.
      return new CommonFaq202MessageFragmentCompleteLayoutBinding((LinearLayout) rootView,
          completedLottieAnimation, llBottomLayout, llCompleteTopLayout, llTopLayout, rvStep2,
          tvCongrats, tvSetUpReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
