/*
 * Binds the fragment_luna4hair_regular_mode layout, rooted at a ScrollView, to five typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up four children by
 * id in order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * hands them, with the root, to the private constructor.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar;

public final class FragmentLuna4hairRegularModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonNumberSeekbar autoOffTimeSeekbar;

  /**
   * ledIntensityMinusplus and tsonicIntensityMinusplus share the CommonMinusPlusValueLayout class
   * but are separate views, each found under its own id.
   */
  @NonNull
  public final CommonMinusPlusValueLayout ledIntensityMinusplus;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDescriptionView;

  @NonNull
  public final CommonMinusPlusValueLayout tsonicIntensityMinusplus;

  private FragmentLuna4hairRegularModeBinding(@NonNull ScrollView rootView,
      @NonNull CommonNumberSeekbar autoOffTimeSeekbar,
      @NonNull CommonMinusPlusValueLayout ledIntensityMinusplus, @NonNull ScrollView scrollView,
      @NonNull TextView textDescriptionView,
      @NonNull CommonMinusPlusValueLayout tsonicIntensityMinusplus) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.ledIntensityMinusplus = ledIntensityMinusplus;
    this.scrollView = scrollView;
    this.textDescriptionView = textDescriptionView;
    this.tsonicIntensityMinusplus = tsonicIntensityMinusplus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuna4hairRegularModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuna4hairRegularModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build the root's LayoutParams. Attaching is left to the
    // addView call below, so root stays the inflated ScrollView that bind expects.
    View root = inflater.inflate(R.layout.fragment_luna4hair_regular_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuna4hairRegularModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.auto_off_time_seekbar;
      CommonNumberSeekbar autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.led_intensity_minusplus;
      CommonMinusPlusValueLayout ledIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (ledIntensityMinusplus == null) {
        break missingId;
      }

      // The root doubles as the scrollView field, so it needs no lookup or null check. It sits
      // between two lookups without changing which id a failure reports.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      // Checked last: if only tsonic_intensity_minusplus is absent, the three earlier lookups
      // succeed and the exception names this id.
      id = R.id.tsonic_intensity_minusplus;
      CommonMinusPlusValueLayout tsonicIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityMinusplus == null) {
        break missingId;
      }

      return new FragmentLuna4hairRegularModeBinding((ScrollView) rootView, autoOffTimeSeekbar,
          ledIntensityMinusplus, scrollView, textDescriptionView, tsonicIntensityMinusplus);
    }
    // getResourceName converts the stored int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
