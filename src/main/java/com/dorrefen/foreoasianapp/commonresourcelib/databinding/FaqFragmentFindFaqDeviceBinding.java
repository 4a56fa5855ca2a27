/*
 * Binds the faq_fragment_find_faq_device layout, whose root is a LinearLayout, to sixteen typed
 * child views. Both inflate overloads inflate the layout and delegate to bind. bind looks each
 * child up by ID in a fixed order and stops at the first one absent. Only when all sixteen are
 * found does it call the private constructor, so no public field of an instance is null. No child
 * here is wrapped in a nested binding, so callers use the views directly through the fields and
 * the root through getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentFindFaqDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonResizableImageView ivDeviceImg;

  @NonNull
  public final CommonResizableImageView ivDeviceImgLeft;

  @NonNull
  public final CommonResizableImageView ivDeviceImgRight;

  @NonNull
  public final ImageView ivFoundArrow;

  @NonNull
  public final CommonResizableImageView ivFoundIphone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFound;

  /**
   * Only this field among the lottie-named ones is a LottieAnimationView; lottieSearchLeft and
   * lottieSearchRight are CommonResizableImageView, so animation methods are available only here.
   */
  @NonNull
  public final LottieAnimationView lottieSearch;

  @NonNull
  public final CommonResizableImageView lottieSearchLeft;

  @NonNull
  public final CommonResizableImageView lottieSearchRight;

  @NonNull
  public final RelativeLayout rlFound;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed and looked up as a Button despite its tv prefix, so the tv_done element in the layout
   * must be a Button or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Button tvDone;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind resolves them; being private, it is reached only
   * through bind, so the non-null guarantee rests on the checks there.
   */
  private FaqFragmentFindFaqDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonResizableImageView ivDeviceImg,
      @NonNull CommonResizableImageView ivDeviceImgLeft,
      @NonNull CommonResizableImageView ivDeviceImgRight, @NonNull ImageView ivFoundArrow,
      @NonNull CommonResizableImageView ivFoundIphone, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFound, @NonNull LottieAnimationView lottieSearch,
      @NonNull CommonResizableImageView lottieSearchLeft,
      @NonNull CommonResizableImageView lottieSearchRight, @NonNull RelativeLayout rlFound,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvDesc, @NonNull Button tvDone,
      @NonNull TextView tvMid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.ivDeviceImgLeft = ivDeviceImgLeft;
    this.ivDeviceImgRight = ivDeviceImgRight;
    this.ivFoundArrow = ivFoundArrow;
    this.ivFoundIphone = ivFoundIphone;
    this.llContent = llContent;
    this.llFound = llFound;
    this.lottieSearch = lottieSearch;
    this.lottieSearchLeft = lottieSearchLeft;
    this.lottieSearchRight = lottieSearchRight;
    this.rlFound = rlFound;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvMid = tvMid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FaqFragmentFindFaqDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentFindFaqDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is attached by
    // addView afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_fragment_find_faq_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentFindFaqDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so the value at a break names the failing view; e.g. if
      // the three device images and iv_found_arrow are found but iv_found_iphone is not, id ends
      // as R.id.iv_found_iphone.
      id = R.id.iv_device_img;
      CommonResizableImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_device_img_left;
      CommonResizableImageView ivDeviceImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_device_img_right;
      CommonResizableImageView ivDeviceImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImgRight == null) {
        break missingId;
      }

      id = R.id.iv_found_arrow;
      ImageView ivFoundArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundArrow == null) {
        break missingId;
      }

      id = R.id.iv_found_iphone;
      CommonResizableImageView ivFoundIphone = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundIphone == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_found;
      LinearLayout llFound = ViewBindings.findChildViewById(rootView, id);
      if (llFound == null) {
        break missingId;
      }

      // The variable type decides the cast from the lookup, so the element with this ID must be a
      // LottieAnimationView or the assignment throws ClassCastException instead of breaking out.
      id = R.id.lottie_search;
      LottieAnimationView lottieSearch = ViewBindings.findChildViewById(rootView, id);
      if (lottieSearch == null) {
        break missingId;
      }

      id = R.id.lottie_searchLeft;
      CommonResizableImageView lottieSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (lottieSearchLeft == null) {
        break missingId;
      }

      id = R.id.lottie_searchRight;
      CommonResizableImageView lottieSearchRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieSearchRight == null) {
        break missingId;
      }

      id = R.id.rl_found;
      RelativeLayout rlFound = ViewBindings.findChildViewById(rootView, id);
      if (rlFound == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so R.id.toolbar, which other layouts in this
      // module also use, finds only this layout's toolbar.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      Button tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every one of the sixteen checks has passed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FaqFragmentFindFaqDeviceBinding((LinearLayout) rootView, ivDeviceImg,
          ivDeviceImgLeft, ivDeviceImgRight, ivFoundArrow, ivFoundIphone, llContent, llFound,
          lottieSearch, lottieSearchLeft, lottieSearchRight, rlFound, toolbar, tvDesc, tvDone, tvMid,
          tvTitle);
    }
    // getResourceName expands the ID left by the break into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
