/*
 * Binds the views of the global_luna_family_start_cleaning_fragment layout to typed, final fields
 * so fragment code can reach them without repeated lookups. Callers start from one of the two
 * inflate overloads or, for a layout that is already inflated, from bind. Both inflate paths end
 * in bind, which looks up every required child by id, and the private constructor only stores what
 * bind found. getRoot hands back the top ConstraintLayout that holds the other views. If any of
 * the twenty-six required ids is absent, bind throws instead of returning a partial binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView;

import io.fotoapparat.view.CameraView;

/**
 * Instances can only be made by bind, because the constructor is private, so every instance has
 * passed bind's lookups.
 */
public final class GlobalLunaFamilyStartCleaningFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child whose layout id converts to the field name: snake_case ids
   * become camelCase, so R.id.bottom_layout fills bottomLayout, while an id already in camelCase,
   * such as R.id.cameraView, keeps its spelling.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CircularCleansingView circularCleansingView;

  @NonNull
  public final ConstraintLayout clGlowBoost;

  @NonNull
  public final AppCompatButton cleansingButton;

  @NonNull
  public final TextView cleansingPhase;

  @NonNull
  public final CommonTemperatureView commonTemperatureView;

  @NonNull
  public final ImageView ivDeepStart;

  @NonNull
  public final ImageView ivGentleStart;

  @NonNull
  public final ImageView ivGlowBoost;

  @NonNull
  public final ImageView ivGlowBoostStart;

  @NonNull
  public final ImageView ivRegularStart;

  @NonNull
  public final Luna4PlusLedTemperatureView ledTemperatureView;

  @NonNull
  public final LinearLayout llGentleDeepStartLayout;

  @NonNull
  public final LinearLayout llGlowBoost;

  @NonNull
  public final LinearLayout llLedTemperatureView;

  /**
   * Filled from R.id.mainScroll, an id already in camelCase, so the field name equals the id.
   */
  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final StereoView stereoView;

  /**
   * R.id.toolbar is also used by the advanced measurement binding; each bind searches only beneath
   * its own rootView, so the shared id does not make the two layouts collide.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvGlowBoost;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewShadowLine;

  @NonNull
  public final View viewSplitGlowBoost;

  @NonNull
  public final View viewSplitOne;

  @NonNull
  public final View viewSplitTwo;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged. It does no checks
   * of its own, so the non-null promise on every field rests on bind having rejected each null
   * lookup first.
   */
  private GlobalLunaFamilyStartCleaningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CameraView cameraView,
      @NonNull CircularCleansingView circularCleansingView,
      @NonNull ConstraintLayout clGlowBoost, @NonNull AppCompatButton cleansingButton,
      @NonNull TextView cleansingPhase, @NonNull CommonTemperatureView commonTemperatureView,
      @NonNull ImageView ivDeepStart, @NonNull ImageView ivGentleStart,
      @NonNull ImageView ivGlowBoost, @NonNull ImageView ivGlowBoostStart,
      @NonNull ImageView ivRegularStart, @NonNull Luna4PlusLedTemperatureView ledTemperatureView,
      @NonNull LinearLayout llGentleDeepStartLayout, @NonNull LinearLayout llGlowBoost,
      @NonNull LinearLayout llLedTemperatureView, @NonNull ScrollView mainScroll,
      @NonNull TextView mirrorButton, @NonNull StereoView stereoView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvGlowBoost, @NonNull TextView tvTip,
      @NonNull View viewShadowLine, @NonNull View viewSplitGlowBoost, @NonNull View viewSplitOne,
      @NonNull View viewSplitTwo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraView = cameraView;
    this.circularCleansingView = circularCleansingView;
    this.clGlowBoost = clGlowBoost;
    this.cleansingButton = cleansingButton;
    this.cleansingPhase = cleansingPhase;
    this.commonTemperatureView = commonTemperatureView;
    this.ivDeepStart = ivDeepStart;
    this.ivGentleStart = ivGentleStart;
    this.ivGlowBoost = ivGlowBoost;
    this.ivGlowBoostStart = ivGlowBoostStart;
    this.ivRegularStart = ivRegularStart;
    this.ledTemperatureView = ledTemperatureView;
    this.llGentleDeepStartLayout = llGentleDeepStartLayout;
    this.llGlowBoost = llGlowBoost;
    this.llLedTemperatureView = llLedTemperatureView;
    this.mainScroll = mainScroll;
    this.mirrorButton = mirrorButton;
    this.stereoView = stereoView;
    this.toolbar = toolbar;
    this.tvGlowBoost = tvGlowBoost;
    this.tvTip = tvTip;
    this.viewShadowLine = viewShadowLine;
    this.viewSplitGlowBoost = viewSplitGlowBoost;
    this.viewSplitOne = viewSplitOne;
    this.viewSplitTwo = viewSplitTwo;
  }

  /**
   * Returns the ConstraintLayout the binding was built from. After inflate this is the freshly
   * inflated layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static GlobalLunaFamilyStartCleaningFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate but always with attachToParent false, so the parent
   * only supplies layout params for the root's layout_ attributes. Attaching happens afterwards
   * through addView, which keeps the result bound to the layout root rather than to the parent.
   */
  @NonNull
  public static GlobalLunaFamilyStartCleaningFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_luna_family_start_cleaning_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one not found under rootView,
   * so the exception names only that first absent view even when several are absent. rootView must
   * be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static GlobalLunaFamilyStartCleaningFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return at the end of the block means all twenty-six lookups succeeded.
    missingId: {
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id. Assigning to a ConstraintLayout variable casts
      // the result, so a view of another type under this id throws ClassCastException here.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Setting id before each lookup is what makes the error message accurate. If bottom_layout
      // is found but cameraView is not, the break happens here with id equal to R.id.cameraView.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.circular_cleansing_view;
      CircularCleansingView circularCleansingView = ViewBindings.findChildViewById(rootView, id);
      if (circularCleansingView == null) {
        break missingId;
      }

      id = R.id.cl_glow_boost;
      ConstraintLayout clGlowBoost = ViewBindings.findChildViewById(rootView, id);
      if (clGlowBoost == null) {
        break missingId;
      }

      id = R.id.cleansing_button;
      AppCompatButton cleansingButton = ViewBindings.findChildViewById(rootView, id);
      if (cleansingButton == null) {
        break missingId;
      }

      id = R.id.cleansing_phase;
      TextView cleansingPhase = ViewBindings.findChildViewById(rootView, id);
      if (cleansingPhase == null) {
        break missingId;
      }

      id = R.id.common_temperature_view;
      CommonTemperatureView commonTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (commonTemperatureView == null) {
        break missingId;
      }

      id = R.id.iv_deep_start;
      ImageView ivDeepStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepStart == null) {
        break missingId;
      }

      id = R.id.iv_gentle_start;
      ImageView ivGentleStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGentleStart == null) {
        break missingId;
      }

      id = R.id.iv_glow_boost;
      ImageView ivGlowBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivGlowBoost == null) {
        break missingId;
      }

      id = R.id.iv_glow_boost_start;
      ImageView ivGlowBoostStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGlowBoostStart == null) {
        break missingId;
      }

      id = R.id.iv_regular_start;
      ImageView ivRegularStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularStart == null) {
        break missingId;
      }

      id = R.id.led_temperature_view;
      Luna4PlusLedTemperatureView ledTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (ledTemperatureView == null) {
        break missingId;
      }

      id = R.id.ll_gentle_deep_start_layout;
      LinearLayout llGentleDeepStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGentleDeepStartLayout == null) {
        break missingId;
      }

      id = R.id.ll_glow_boost;
      LinearLayout llGlowBoost = ViewBindings.findChildViewById(rootView, id);
      if (llGlowBoost == null) {
        break missingId;
      }

      id = R.id.ll_led_temperature_view;
      LinearLayout llLedTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (llLedTemperatureView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.stereo_view;
      StereoView stereoView = ViewBindings.findChildViewById(rootView, id);
      if (stereoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_glow_boost;
      TextView tvGlowBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowBoost == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_shadow_line;
      View viewShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowLine == null) {
        break missingId;
      }

      id = R.id.view_split_glow_boost;
      View viewSplitGlowBoost = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitGlowBoost == null) {
        break missingId;
      }

      id = R.id.view_split_one;
      View viewSplitOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitOne == null) {
        break missingId;
      }

      id = R.id.view_split_two;
      View viewSplitTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitTwo == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so when a child is missing, that is
      // reported before a wrong root type can fail the cast.
      return new GlobalLunaFamilyStartCleaningFragmentBinding((ConstraintLayout) rootView,
          bottomLayout, cameraView, circularCleansingView, clGlowBoost, cleansingButton,
          cleansingPhase, commonTemperatureView, ivDeepStart, ivGentleStart, ivGlowBoost,
          ivGlowBoostStart, ivRegularStart, ledTemperatureView, llGentleDeepStartLayout,
          llGlowBoost, llLedTemperatureView, mainScroll, mirrorButton, stereoView, toolbar,
          tvGlowBoost, tvTip, viewShadowLine, viewSplitGlowBoost, viewSplitOne, viewSplitTwo);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/cameraView, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it. bind succeeds only
    // when the layout has every id listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
