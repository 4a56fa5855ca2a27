/*
 * Wraps the hairbrush_led_light_modify_dialog_fragment layout in a holder that exposes its
 * ConstraintLayout root and twelve child views as final fields, so callers reach each view without
 * repeating id lookups. Both inflate overloads lead to bind. bind looks up every child by id in a
 * fixed order. It then either builds the holder through the private constructor or throws a
 * NullPointerException naming the first view it could not find. The fields are final, so a holder
 * always refers to the tree it was bound to.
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

public final class HairbrushLedLightModifyDialogFragmentBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores them.
   */
  private HairbrushLedLightModifyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close, @NonNull DynamicColorGroup freeColorGroup,
      @NonNull LinearLayoutCompat ledLight, @NonNull RichTextView ledLightColorDesc,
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
  public static HairbrushLedLightModifyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout params and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairbrushLedLightModifyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the returned view
    // is the layout root. With true, inflate would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.hairbrush_led_light_modify_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairbrushLedLightModifyDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding that view's id, so
    // reaching the return means all twelve were found. Example: if button and close exist but
    // freeColorGroup does not, the break leaves id = R.id.freeColorGroup and the later views are
    // never looked up.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's descendants but not the root itself. Its result is
      // cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than returning null.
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

      // The root is cast to ConstraintLayout, so binding a root of another class fails here even
      // after every lookup has succeeded.
      return new HairbrushLedLightModifyDialogFragmentBinding((ConstraintLayout) rootView, button,
          close, freeColorGroup, ledLight, ledLightColorDesc, ledLightColorDescShapeView,
          ledLightColorGroup, massage, number, paidColorGroup, paidColorGroupBackground, planIcon);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
