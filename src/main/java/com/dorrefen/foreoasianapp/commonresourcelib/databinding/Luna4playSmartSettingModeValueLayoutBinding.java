/*
 * Gives typed access to the luna4play_smart_setting_mode_value_layout layout: twenty-six child
 * views found by id, plus the root ConstraintLayout, which appears both as getRoot and as the
 * container field. The inflate methods create the view tree and hand its root to bind. bind
 * resolves each id in a fixed order and builds the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find. By name the
 * fields fall into a duration set and a tsonic set. Each set has a form with name, value, image
 * and minus and plus buttons, and a closed form with only an image and a value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Luna4playSmartSettingModeValueLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as container, since bind passes the cast root for both. Code reading
   * either field sees the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustButton;

  @NonNull
  public final ConstraintLayout closedPhase;

  @NonNull
  public final ConstraintLayout closedPhaseLayout;

  /**
   * The three Guideline fields are ConstraintLayout helpers that draw nothing, yet bind requires
   * them like any other child. Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline closedverticalGuideline;

  /**
   * Not looked up by id. It is the root view itself, so getRoot() and container always return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView durationClosedImage;

  @NonNull
  public final TextView durationClosedValue;

  @NonNull
  public final ImageView durationImage;

  /**
   * The minus and plus controls for duration and for tsonic are typed as ImageButton. A layout
   * that used a plain ImageView under these ids would fail in bind with a ClassCastException.
   */
  @NonNull
  public final ImageButton durationMinusButton;

  @NonNull
  public final TextView durationName;

  @NonNull
  public final ImageButton durationPlusButton;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final ImageView flagPhase;

  @NonNull
  public final ConstraintLayout openPhase;

  @NonNull
  public final ConstraintLayout openPhaseLayout;

  @NonNull
  public final TextView tryNowButton;

  /**
   * Both dividers are typed as plain View, so any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View tsonicClosedDivider;

  @NonNull
  public final Guideline tsonicClosedHorizontalGuideline;

  @NonNull
  public final ImageView tsonicClosedImage;

  @NonNull
  public final TextView tsonicClosedValue;

  @NonNull
  public final View tsonicDivider;

  @NonNull
  public final Guideline tsonicGuideline;

  @NonNull
  public final ImageView tsonicImage;

  @NonNull
  public final ImageButton tsonicMinusButton;

  @NonNull
  public final TextView tsonicName;

  @NonNull
  public final ImageButton tsonicPlusButton;

  @NonNull
  public final TextView tsonicValue;

  /**
   * Takes the root and container as separate parameters even though bind passes the same cast root
   * for both. Only bind calls this, after all twenty-six lookups have succeeded.
   */
  private Luna4playSmartSettingModeValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustButton, @NonNull ConstraintLayout closedPhase,
      @NonNull ConstraintLayout closedPhaseLayout, @NonNull Guideline closedverticalGuideline,
      @NonNull ConstraintLayout container, @NonNull ImageView durationClosedImage,
      @NonNull TextView durationClosedValue, @NonNull ImageView durationImage,
      @NonNull ImageButton durationMinusButton, @NonNull TextView durationName,
      @NonNull ImageButton durationPlusButton, @NonNull TextView durationValue,
      @NonNull ImageView flagPhase, @NonNull ConstraintLayout openPhase,
      @NonNull ConstraintLayout openPhaseLayout, @NonNull TextView tryNowButton,
      @NonNull View tsonicClosedDivider, @NonNull Guideline tsonicClosedHorizontalGuideline,
      @NonNull ImageView tsonicClosedImage, @NonNull TextView tsonicClosedValue,
      @NonNull View tsonicDivider, @NonNull Guideline tsonicGuideline,
      @NonNull ImageView tsonicImage, @NonNull ImageButton tsonicMinusButton,
      @NonNull TextView tsonicName, @NonNull ImageButton tsonicPlusButton,
      @NonNull TextView tsonicValue) {
    this.rootView = rootView;
    this.adjustButton = adjustButton;
    this.closedPhase = closedPhase;
    this.closedPhaseLayout = closedPhaseLayout;
    this.closedverticalGuideline = closedverticalGuideline;
    this.container = container;
    this.durationClosedImage = durationClosedImage;
    this.durationClosedValue = durationClosedValue;
    this.durationImage = durationImage;
    this.durationMinusButton = durationMinusButton;
    this.durationName = durationName;
    this.durationPlusButton = durationPlusButton;
    this.durationValue = durationValue;
    this.flagPhase = flagPhase;
    this.openPhase = openPhase;
    this.openPhaseLayout = openPhaseLayout;
    this.tryNowButton = tryNowButton;
    this.tsonicClosedDivider = tsonicClosedDivider;
    this.tsonicClosedHorizontalGuideline = tsonicClosedHorizontalGuideline;
    this.tsonicClosedImage = tsonicClosedImage;
    this.tsonicClosedValue = tsonicClosedValue;
    this.tsonicDivider = tsonicDivider;
    this.tsonicGuideline = tsonicGuideline;
    this.tsonicImage = tsonicImage;
    this.tsonicMinusButton = tsonicMinusButton;
    this.tsonicName = tsonicName;
    this.tsonicPlusButton = tsonicPlusButton;
    this.tsonicValue = tsonicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4playSmartSettingModeValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params for the root and the result is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartSettingModeValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root; attaching happens in the
    // explicit addView below, never inside the inflater.
    View root = inflater.inflate(R.layout.luna4play_smart_setting_mode_value_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts the root to ConstraintLayout, so this layout's root has to be one for inflate to
    // return normally.
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartSettingModeValueLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup returns the type declared on its left. A view of another class under an id
      // throws a ClassCastException at that line instead of reaching the missing-id error.
      id = R.id.adjustButton;
      TextView adjustButton = ViewBindings.findChildViewById(rootView, id);
      if (adjustButton == null) {
        break missingId;
      }

      id = R.id.closedPhase;
      ConstraintLayout closedPhase = ViewBindings.findChildViewById(rootView, id);
      if (closedPhase == null) {
        break missingId;
      }

      id = R.id.closedPhaseLayout;
      ConstraintLayout closedPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedPhaseLayout == null) {
        break missingId;
      }

      id = R.id.closedverticalGuideline;
      Guideline closedverticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closedverticalGuideline == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, lookups run only after the root cast has succeeded. A root that is not a
      // ConstraintLayout and lacks any of the first four ids throws a NullPointerException. If
      // those four are all present, the same root throws a ClassCastException at the cast instead.
      id = R.id.durationClosedImage;
      ImageView durationClosedImage = ViewBindings.findChildViewById(rootView, id);
      if (durationClosedImage == null) {
        break missingId;
      }

      id = R.id.durationClosedValue;
      TextView durationClosedValue = ViewBindings.findChildViewById(rootView, id);
      if (durationClosedValue == null) {
        break missingId;
      }

      id = R.id.durationImage;
      ImageView durationImage = ViewBindings.findChildViewById(rootView, id);
      if (durationImage == null) {
        break missingId;
      }

      id = R.id.durationMinusButton;
      // Both minus buttons and both plus buttons are looked up as ImageButton, matching their
      // field types.
      ImageButton durationMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (durationMinusButton == null) {
        break missingId;
      }

      id = R.id.durationName;
      TextView durationName = ViewBindings.findChildViewById(rootView, id);
      if (durationName == null) {
        break missingId;
      }

      id = R.id.durationPlusButton;
      ImageButton durationPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (durationPlusButton == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.flagPhase;
      ImageView flagPhase = ViewBindings.findChildViewById(rootView, id);
      if (flagPhase == null) {
        break missingId;
      }

      id = R.id.openPhase;
      ConstraintLayout openPhase = ViewBindings.findChildViewById(rootView, id);
      if (openPhase == null) {
        break missingId;
      }

      id = R.id.openPhaseLayout;
      ConstraintLayout openPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPhaseLayout == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.tsonicClosedDivider;
      // Looked up as a plain View, so this check fails only when no view carries the id at all,
      // never because of the view's class.
      View tsonicClosedDivider = ViewBindings.findChildViewById(rootView, id);
      if (tsonicClosedDivider == null) {
        break missingId;
      }

      id = R.id.tsonicClosedHorizontalGuideline;
      Guideline tsonicClosedHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tsonicClosedHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tsonicClosedImage;
      ImageView tsonicClosedImage = ViewBindings.findChildViewById(rootView, id);
      if (tsonicClosedImage == null) {
        break missingId;
      }

      id = R.id.tsonicClosedValue;
      TextView tsonicClosedValue = ViewBindings.findChildViewById(rootView, id);
      if (tsonicClosedValue == null) {
        break missingId;
      }

      id = R.id.tsonicDivider;
      View tsonicDivider = ViewBindings.findChildViewById(rootView, id);
      if (tsonicDivider == null) {
        break missingId;
      }

      // Like the two guidelines above, this one must exist under the root even though it has no
      // visible content of its own.
      id = R.id.tsonicGuideline;
      Guideline tsonicGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tsonicGuideline == null) {
        break missingId;
      }

      id = R.id.tsonicImage;
      ImageView tsonicImage = ViewBindings.findChildViewById(rootView, id);
      if (tsonicImage == null) {
        break missingId;
      }

      id = R.id.tsonicMinusButton;
      ImageButton tsonicMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (tsonicMinusButton == null) {
        break missingId;
      }

      id = R.id.tsonicName;
      TextView tsonicName = ViewBindings.findChildViewById(rootView, id);
      if (tsonicName == null) {
        break missingId;
      }

      id = R.id.tsonicPlusButton;
      ImageButton tsonicPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (tsonicPlusButton == null) {
        break missingId;
      }

      // This is the last of the twenty-six lookups. Passing it is the only path to the constructor
      // below.
      id = R.id.tsonicValue;
      TextView tsonicValue = ViewBindings.findChildViewById(rootView, id);
      if (tsonicValue == null) {
        break missingId;
      }

      // The cast root goes in twice, first as rootView and then as container, which is why the two
      // fields always refer to the same view.
      return new Luna4playSmartSettingModeValueLayoutBinding(container,
          adjustButton, closedPhase, closedPhaseLayout, closedverticalGuideline, container,
          durationClosedImage, durationClosedValue, durationImage, durationMinusButton, durationName,
          durationPlusButton, durationValue, flagPhase, openPhase, openPhaseLayout, tryNowButton,
          tsonicClosedDivider, tsonicClosedHorizontalGuideline, tsonicClosedImage,
          tsonicClosedValue, tsonicDivider, tsonicGuideline, tsonicImage, tsonicMinusButton,
          tsonicName, tsonicPlusButton, tsonicValue);
    }
    // Only the first absent id in lookup order reaches this line. With adjustButton and
    // tsonicValue both missing, the message names adjustButton.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing tryNowButton gives a
    // message ending in id/tryNowButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
