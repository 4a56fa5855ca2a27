/*
 * Wraps the circular settings layout, whose root is a ConstraintLayout, and keeps fifteen child
 * views in final fields, four of them DurationIntensityView phases. inflate passes the new root to
 * bind. bind resolves each id in a fixed order and either builds the instance or throws naming the
 * first missing view. Several ids, such as first_phase and duration_text_value, are also used by
 * the cleansing binding. Here they must resolve to DurationIntensityView rather than
 * CleansingDIView.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView;

public final class GlobalCircularSettingsViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView durationTextValue;

  /**
   * firstPhase through fourthPhase are all DurationIntensityView. In bind they are checked in name
   * order, so fourth_phase comes before second_phase and third_phase.
   */
  @NonNull
  public final DurationIntensityView firstPhase;

  @NonNull
  public final DurationIntensityView fourthPhase;

  @NonNull
  public final ImageView imageFacePhase;

  @NonNull
  public final ImageView imagePhase;

  @NonNull
  public final ImageView imageRectangle;

  /**
   * Keeps the layout's short id as its name. It is required like the rest, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final DurationIntensityView secondPhase;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DurationIntensityView thirdPhase;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private, so bind, with its null check per view, is the only route to an instance.
   */
  private GlobalCircularSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView durationTextValue,
      @NonNull DurationIntensityView firstPhase, @NonNull DurationIntensityView fourthPhase,
      @NonNull ImageView imageFacePhase, @NonNull ImageView imagePhase,
      @NonNull ImageView imageRectangle, @NonNull LinearLayout ll,
      @NonNull DurationIntensityView secondPhase, @NonNull Space spaceBottom,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull Space spaceTop,
      @NonNull DurationIntensityView thirdPhase, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.con = con;
    this.durationTextValue = durationTextValue;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.imageFacePhase = imageFacePhase;
    this.imagePhase = imagePhase;
    this.imageRectangle = imageRectangle;
    this.ll = ll;
    this.secondPhase = secondPhase;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.thirdPhase = thirdPhase;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCircularSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root without parent LayoutParams until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCircularSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and parent supplies only LayoutParams. The
    // explicit add below does the attaching, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.global_circular_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static GlobalCircularSettingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id set to the id that failed. Only reaching the return yields
    // a binding. If space_left and tv_total_duration are both absent, space_left is reported
    // because it is checked first.
    missingId: {
      id = R.id.con;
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
      // findChildViewById casts whatever it finds under first_phase to DurationIntensityView. A
      // CleansingDIView under that id would throw ClassCastException here instead of the
      // missing-view message.
      DurationIntensityView firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourth_phase;
      DurationIntensityView fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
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

      id = R.id.image_rectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.second_phase;
      DurationIntensityView secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.third_phase;
      DurationIntensityView thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed. The root cast still throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new GlobalCircularSettingsViewBinding((ConstraintLayout) rootView, con,
          durationTextValue, firstPhase, fourthPhase, imageFacePhase, imagePhase, imageRectangle,
          ll, secondPhase, spaceBottom, spaceLeft, spaceRight, spaceTop, thirdPhase,
          tvTotalDuration);
    }
    // Turns the failing id into its package:type/entry resource name. The label and this local
    // share a name without conflict, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
