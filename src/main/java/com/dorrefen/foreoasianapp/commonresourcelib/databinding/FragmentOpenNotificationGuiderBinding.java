/*
 * Binds the views of the open-notification guide layout, a ConstraintLayout with a close icon,
 * title, description, tip and confirm texts, a Lottie animation and a bottom section. The inflate
 * overloads build the layout and pass its root to bind, which checks seven children in order. Bind
 * returns an instance holding them all, or throws a NullPointerException naming the first missing
 * id. The public clRoot field and getRoot refer to the same root view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentOpenNotificationGuiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomRoot;

  /**
   * Same object as the private rootView returned by getRoot; bind takes it from the root itself
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  private FragmentOpenNotificationGuiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull LottieAnimationView viewLottieAnimation) {
    this.rootView = rootView;
    this.clBottomRoot = clBottomRoot;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLottieAnimation = viewLottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenNotificationGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenNotificationGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the inflated root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_open_notification_guider, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenNotificationGuiderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_bottom_root;
      ConstraintLayout clBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById does not match the view it
      // starts from. A root that is not a ConstraintLayout fails here with a ClassCastException
      // once cl_bottom_root has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      // rootView and clRoot are passed as two arguments but are the same view.
      return new FragmentOpenNotificationGuiderBinding((ConstraintLayout) rootView, clBottomRoot,
          clRoot, ivClose, tvConfirm, tvDesc, tvTip, tvTitle, viewLottieAnimation);
    }
    // Reached only through a break, with id naming the first child that was not found, such as
    // tv_tip when the earlier five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
