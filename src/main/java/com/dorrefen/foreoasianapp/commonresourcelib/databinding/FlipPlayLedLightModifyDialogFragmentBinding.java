/*
 * Holds typed references to the views of the flip_play_led_light_modify_dialog_fragment layout.
 * Both inflate overloads build the view tree from that layout and hand its root to bind. bind
 * finds twelve required children by id and passes them, with the root cast to ConstraintLayout, to
 * the private constructor. All fields are final and set once there, so a binding stays tied to the
 * one tree it came from. bind also accepts a tree inflated elsewhere, provided it is a
 * ConstraintLayout containing all twelve ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FlipPlayLedLightModifyDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself rather than a looked-up child; private, and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final DynamicColorGroup freeColorGroup;

  @NonNull
  public final LinearLayoutCompat ledLight;

  @NonNull
  public final RichTextView ledLightColorDesc;

  @NonNull
  public final BubbleView ledLightColorDescShapeView;

  @NonNull
  public final ConstraintLayout ledLightColorGroup;

  @NonNull
  public final TextView massage;

  @NonNull
  public final TextView number;

  @NonNull
  public final DynamicColorGroup paidColorGroup;

  @NonNull
  public final ImageView paidColorGroupBackground;

  @NonNull
  public final ImageView planIcon;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FlipPlayLedLightModifyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close,
      @NonNull DynamicColorGroup freeColorGroup, @NonNull LinearLayoutCompat ledLight,
      @NonNull RichTextView ledLightColorDesc, @NonNull BubbleView ledLightColorDescShapeView,
      @NonNull ConstraintLayout ledLightColorGroup, @NonNull TextView massage,
      @NonNull TextView number, @NonNull DynamicColorGroup paidColorGroup,
      @NonNull ImageView paidColorGroupBackground, @NonNull ImageView planIcon) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.freeColorGroup = freeColorGroup;
    this.ledLight = ledLight;
    this.ledLightColorDesc = ledLightColorDesc;
    this.ledLightColorDescShapeView = ledLightColorDescShapeView;
    this.ledLightColorGroup = ledLightColorGroup;
    this.massage = massage;
    this.number = number;
    this.paidColorGroup = paidColorGroup;
    this.paidColorGroupBackground = paidColorGroupBackground;
    this.planIcon = planIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipPlayLedLightModifyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is returned
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipPlayLedLightModifyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that container; attachToRoot stays false because attaching is done below.
    View root = inflater.inflate(R.layout.flip_play_led_light_modify_dialog_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null since addView
      // is called on it. bind runs after attaching, so both paths bind the same tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipPlayLedLightModifyDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the lookup that
      // failed.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.freeColorGroup;
      DynamicColorGroup freeColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeColorGroup == null) {
        break missingId;
      }

      id = R.id.ledLight;
      LinearLayoutCompat ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      id = R.id.ledLightColorDesc;
      RichTextView ledLightColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorDesc == null) {
        break missingId;
      }

      id = R.id.ledLightColorDescShapeView;
      BubbleView ledLightColorDescShapeView = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorDescShapeView == null) {
        break missingId;
      }

      id = R.id.ledLightColorGroup;
      ConstraintLayout ledLightColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorGroup == null) {
        break missingId;
      }

      id = R.id.massage;
      TextView massage = ViewBindings.findChildViewById(rootView, id);
      if (massage == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paidColorGroup;
      DynamicColorGroup paidColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroup == null) {
        break missingId;
      }

      id = R.id.paidColorGroupBackground;
      ImageView paidColorGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroupBackground == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // but has all ids present ends in ClassCastException rather than the missing-view error.
      return new FlipPlayLedLightModifyDialogFragmentBinding((ConstraintLayout) rootView, button,
          close, freeColorGroup, ledLight, ledLightColorDesc, ledLightColorDescShapeView,
          ledLightColorGroup, massage, number, paidColorGroup, paidColorGroupBackground, planIcon);
    }
    // getResourceName turns the number into its full resource name, so a missing close view gives
    // a message ending in "id/close" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
