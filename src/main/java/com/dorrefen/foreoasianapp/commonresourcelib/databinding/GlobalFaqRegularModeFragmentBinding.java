/*
 * Binds the global_faq_regular_mode_fragment layout: a ScrollView root containing a
 * CommonNumberSeekbar, a FaqMinusPlusValueLayout and a description TextView. Callers inflate it
 * through either inflate overload or hand an existing root to bind. bind resolves the three
 * children in order and aborts on the first missing one with a NullPointerException that carries
 * its resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar;

public final class GlobalFaqRegularModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonNumberSeekbar autoOffTimeSeekbar;

  @NonNull
  public final FaqMinusPlusValueLayout ledIntensityMinusplus;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDescriptionView;

  private GlobalFaqRegularModeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CommonNumberSeekbar autoOffTimeSeekbar,
      @NonNull FaqMinusPlusValueLayout ledIntensityMinusplus, @NonNull ScrollView scrollView,
      @NonNull TextView textDescriptionView) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.ledIntensityMinusplus = ledIntensityMinusplus;
    this.scrollView = scrollView;
    this.textDescriptionView = textDescriptionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFaqRegularModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from the inflater; whoever adds it to a
    // container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFaqRegularModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because inflating with attach would
    // return the parent; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.global_faq_regular_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFaqRegularModeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error reports only
      // the first, here the seekbar.
      id = R.id.auto_off_time_seekbar;
      CommonNumberSeekbar autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.led_intensity_minusplus;
      FaqMinusPlusValueLayout ledIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (ledIntensityMinusplus == null) {
        break missingId;
      }

      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      return new GlobalFaqRegularModeFragmentBinding((ScrollView) rootView, autoOffTimeSeekbar,
          ledIntensityMinusplus, scrollView, textDescriptionView);
    }
    // Reached only by a break, so id is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
