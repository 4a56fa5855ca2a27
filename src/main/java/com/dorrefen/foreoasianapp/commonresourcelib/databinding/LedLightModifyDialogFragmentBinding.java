/*
 * Wraps the led_light_modify_dialog_fragment layout, giving typed fields for twelve views under a
 * ConstraintLayout root. These include two DynamicColorGroup views, freeColorGroup and
 * paidColorGroup, plus image, text and container views around them. Either inflate overload
 * creates the tree and delegates to bind, which resolves the ids one after another and throws
 * naming the first one it cannot find. Only a full set of views produces a binding, so callers can
 * use every field without null checks.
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

/**
 * Every field is final and set once in the constructor, so one instance always refers to the same
 * views of one inflated tree.
 */
public final class LedLightModifyDialogFragmentBinding implements ViewBinding {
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
   * The constructor is private, so the only way to get an instance is through bind, where each
   * argument has already been checked as non-null.
   */
  private LedLightModifyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close,
      @NonNull DynamicColorGroup freeColorGroup, @NonNull LinearLayoutCompat ledLight,
      @NonNull RichTextView ledLightColorDesc,
      @NonNull BubbleView ledLightColorDescShapeView,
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
  public static LedLightModifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and no attaching. The
    // root gets no container layout params, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedLightModifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and is told not to attach.
    // Attachment happens once, below, when attachToParent is true.
    View root = inflater.inflate(R.layout.led_light_modify_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedLightModifyDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in the order listed, so when several ids are missing the first wins. If
    // close and planIcon are both absent, the message names close, and planIcon is never searched.
    missingId: {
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
      // ledLightColorGroup is found by id like any child, unlike the root, and must be a
      // ConstraintLayout in the layout.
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

      // Here the root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view message.
      return new LedLightModifyDialogFragmentBinding((ConstraintLayout) rootView, button, close,
          freeColorGroup, ledLight, ledLightColorDesc, ledLightColorDescShapeView,
          ledLightColorGroup, massage, number, paidColorGroup, paidColorGroupBackground, planIcon);
    }
    // This is only reached by a break, and id then names the lookup that returned null.
    // getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
