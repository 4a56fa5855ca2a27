/*
 * Wraps the circular cleansing layout, whose root is a ConstraintLayout, and keeps twenty-two
 * child views in final fields. These are five CleansingDIView phases, four ImageViews, six
 * TextViews, two LinearLayouts, four Space views and one nested ConstraintLayout. inflate hands
 * its result to bind. bind checks each id in turn and either builds an instance with every field
 * set or throws on the first missing one. The fields are assigned once in the private constructor
 * and never change afterwards.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CleansingDIView;

public final class GlobalCircularCleansingViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root, which is also a ConstraintLayout. Both must
   * exist, and con is found by id while the root is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView durationTextValue;

  /**
   * firstPhase through fourthPhase and gentleDeepPhase all share the CleansingDIView type. bind
   * checks them in name order rather than phase order, so fourth_phase is looked up before
   * gentle_deep_phase and second_phase.
   */
  @NonNull
  public final CleansingDIView firstPhase;

  @NonNull
  public final CleansingDIView fourthPhase;

  @NonNull
  public final CleansingDIView gentleDeepPhase;

  @NonNull
  public final ImageView imageFacePhase;

  @NonNull
  public final ImageView imagePhase;

  @NonNull
  public final ImageView imagePhaseAllFace;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final LinearLayout llGlowBoostShow;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final CleansingDIView secondPhase;

  @NonNull
  public final CleansingDIView thirdPhase;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvGlowBoostIntensity;

  @NonNull
  public final TextView tvGlowBoostPattern;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * The four Space views are required like every other field. A layout without any one of them
   * makes bind throw, even though they hold no content.
   */
  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceLeft;

  @NonNull
  public final Space viewSpaceRight;

  @NonNull
  public final Space viewSpaceTop;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GlobalCircularCleansingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView durationTextValue,
      @NonNull CleansingDIView firstPhase, @NonNull CleansingDIView fourthPhase,
      @NonNull CleansingDIView gentleDeepPhase, @NonNull ImageView imageFacePhase,
      @NonNull ImageView imagePhase, @NonNull ImageView imagePhaseAllFace,
      @NonNull ImageView imageRectangle, @NonNull LinearLayout llGlowBoostShow,
      @NonNull LinearLayout llTotalTime, @NonNull CleansingDIView secondPhase,
      @NonNull CleansingDIView thirdPhase, @NonNull TextView tvCountTime,
      @NonNull TextView tvGlowBoostIntensity, @NonNull TextView tvGlowBoostPattern,
      @NonNull TextView tvModeTitle, @NonNull TextView tvTotalDuration,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceLeft, @NonNull Space viewSpaceRight,
      @NonNull Space viewSpaceTop) {
    this.rootView = rootView;
    this.con = con;
    this.durationTextValue = durationTextValue;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.gentleDeepPhase = gentleDeepPhase;
    this.imageFacePhase = imageFacePhase;
    this.imagePhase = imagePhase;
    this.imagePhaseAllFace = imagePhaseAllFace;
    this.imageRectangle = imageRectangle;
    this.llGlowBoostShow = llGlowBoostShow;
    this.llTotalTime = llTotalTime;
    this.secondPhase = secondPhase;
    this.thirdPhase = thirdPhase;
    this.tvCountTime = tvCountTime;
    this.tvGlowBoostIntensity = tvGlowBoostIntensity;
    this.tvGlowBoostPattern = tvGlowBoostPattern;
    this.tvModeTitle = tvModeTitle;
    this.tvTotalDuration = tvTotalDuration;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceLeft = viewSpaceLeft;
    this.viewSpaceRight = viewSpaceRight;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCircularCleansingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's LayoutParams are left for whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCircularCleansingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, letting parent supply only LayoutParams. The
    // add below is what attaches, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.global_circular_cleansing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static GlobalCircularCleansingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup that returns null breaks out of this block, and id still holds the failing id.
    // For example, if only tv_mode_title is missing, the first fifteen lookups pass and the
    // sixteenth breaks with id set to tv_mode_title.
    missingId: {
      id = R.id.con;
      // findChildViewById searches below rootView rather than the root itself and casts to the
      // declared type. A view under this id that is not a ConstraintLayout throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.duration_text_value;
      TextView durationTextValue = ViewBindings.findChildViewById(rootView, id);
      if (durationTextValue == null) {
        break missingId;
      }

      id = R.id.first_phase;
      CleansingDIView firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourth_phase;
      CleansingDIView fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
        break missingId;
      }

      // gentle_deep_phase sits between fourth_phase and image_face_phase because the lookups
      // follow alphabetical field order.
      id = R.id.gentle_deep_phase;
      CleansingDIView gentleDeepPhase = ViewBindings.findChildViewById(rootView, id);
      if (gentleDeepPhase == null) {
        break missingId;
      }

      id = R.id.image_face_phase;
      ImageView imageFacePhase = ViewBindings.findChildViewById(rootView, id);
      if (imageFacePhase == null) {
        break missingId;
      }

      id = R.id.image_phase;
      ImageView imagePhase = ViewBindings.findChildViewById(rootView, id);
      if (imagePhase == null) {
        break missingId;
      }

      id = R.id.image_phase_all_face;
      ImageView imagePhaseAllFace = ViewBindings.findChildViewById(rootView, id);
      if (imagePhaseAllFace == null) {
        break missingId;
      }

      id = R.id.image_rectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.ll_glow_boost_show;
      LinearLayout llGlowBoostShow = ViewBindings.findChildViewById(rootView, id);
      if (llGlowBoostShow == null) {
        break missingId;
      }

      id = R.id.ll_total_time;
      LinearLayout llTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTime == null) {
        break missingId;
      }

      id = R.id.second_phase;
      CleansingDIView secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.third_phase;
      CleansingDIView thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_glow_boost_intensity;
      TextView tvGlowBoostIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowBoostIntensity == null) {
        break missingId;
      }

      id = R.id.tv_glow_boost_pattern;
      TextView tvGlowBoostPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowBoostPattern == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      Space viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      Space viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      id = R.id.view_space_right;
      Space viewSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceRight == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      Space viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root cast can still fail with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new GlobalCircularCleansingViewBinding((ConstraintLayout) rootView, con,
          durationTextValue, firstPhase, fourthPhase, gentleDeepPhase, imageFacePhase, imagePhase,
          imagePhaseAllFace, imageRectangle, llGlowBoostShow, llTotalTime, secondPhase, thirdPhase,
          tvCountTime, tvGlowBoostIntensity, tvGlowBoostPattern, tvModeTitle, tvTotalDuration,
          viewSpaceBottom, viewSpaceLeft, viewSpaceRight, viewSpaceTop);
    }
    // Converts the id left by the break into its full resource name for the message. The local
    // reuses the label's name, which is legal because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends in the resource name of the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
