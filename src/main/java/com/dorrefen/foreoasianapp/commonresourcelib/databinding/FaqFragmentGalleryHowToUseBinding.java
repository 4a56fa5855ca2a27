/*
 * Binds the faq_fragment_gallery_how_to_use layout, whose root is a ConstraintLayout, to fourteen
 * typed child views. Both inflate overloads inflate the layout and delegate to bind. bind looks up
 * each child in a fixed order and throws as soon as one is absent. Only with all fourteen found
 * does it call the private constructor, so no public field of an instance is null. Callers use the
 * views, among them a ViewPager2, a ProgressBar and a toolbar, directly through these fields and
 * the root through getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentGalleryHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, as are leftButton and rightButton, so any button-like behaviour comes
   * from click handling set on a TextView.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightButton;

  /**
   * A FrameLayout despite its rl prefix, while rlBtnLayout is a RelativeLayout; the field type,
   * not the name, fixes which layout methods are available.
   */
  @NonNull
  public final FrameLayout rlBottomBtnLayout;

  @NonNull
  public final RelativeLayout rlBtnLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The only pager in the layout; its ID, view_pager_content, is written in snake case while most
   * IDs here are camel case, so both forms must match the layout file exactly.
   */
  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * Receives the views in the order bind resolves them; the constructor is private, so bind is the
   * only path that creates an instance.
   */
  private FaqFragmentGalleryHowToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView leftButton, @NonNull LinearLayout llCount,
      @NonNull ProgressBar progressBar, @NonNull TextView rightButton,
      @NonNull FrameLayout rlBottomBtnLayout, @NonNull RelativeLayout rlBtnLayout,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvCurrentIndex, @NonNull TextView tvDesc,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalCount,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.leftButton = leftButton;
    this.llCount = llCount;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.rlBottomBtnLayout = rlBottomBtnLayout;
    this.rlBtnLayout = rlBtnLayout;
    this.toolbar = toolbar;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_fragment_gallery_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the failed view; e.g. with
      // btnNext and leftButton found but llCount missing, id is R.id.llCount when the block exits.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn_layout;
      FrameLayout rlBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.rl_btn_layout;
      RelativeLayout rlBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnLayout == null) {
        break missingId;
      }

      // The lookup is limited to children of rootView, so R.id.toolbar, which other layouts in
      // this module also use, matches only the toolbar in this layout.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentIndex;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException rather than the missing-view exception.
      return new FaqFragmentGalleryHowToUseBinding((ConstraintLayout) rootView, btnNext, leftButton,
          llCount, progressBar, rightButton, rlBottomBtnLayout, rlBtnLayout, toolbar,
          tvCurrentIndex, tvDesc, tvSubtitle, tvTitle, tvTotalCount, viewPagerContent);
    }
    // getResourceName turns the ID left by the break into its package:id/entry name, e.g. one
    // ending in id/llCount for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
