/*
 * Binds the views of the faq_fragment_gallery_how_to_use_start layout to typed, non-null final
 * fields: a start button text, a progress bar, a GlobalToolbar, description and title texts, and a
 * ViewPager2. Both inflate overloads end in bind, and callers with an already inflated root can
 * call bind directly. bind either fills every field or throws, so a built instance never holds a
 * null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFragmentGalleryHowToUseStartBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its lookup
   * first.
   */
  private FaqFragmentGalleryHowToUseStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ProgressBar progressBar,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. A non-null parent only supplies layout params here, and
    // the addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.faq_fragment_gallery_how_to_use_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentGalleryHowToUseStartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below. Because id holds the ID tried last, the error names the first missing view
    // in this fixed order, and later views are never looked up.
    missingId: {
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FaqFragmentGalleryHowToUseStartBinding((ConstraintLayout) rootView, btnStart,
          progressBar, toolbar, tvDesc, tvTitle, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
