/*
 * Binds the led_color_modify_dialog_fragment layout to twelve child views and its ConstraintLayout
 * root. The children include two DynamicColorGroup views, a RichTextView, a BubbleView, a
 * LinearLayoutCompat and a nested ConstraintLayout. inflate builds the tree and passes it to bind.
 * bind resolves the ids in field order and stops at the first one it cannot find, throwing with
 * that view's resource name; otherwise it returns a binding whose final fields hold every view.
 * The same bind path serves both inflate overloads and any caller holding an already-inflated
 * tree.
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

public final class LedColorModifyDialogFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the root typed as a ConstraintLayout.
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

  /**
   * A nested ConstraintLayout found by id, separate from rootView, the layout's own root.
   */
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

  private LedColorModifyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close, @NonNull DynamicColorGroup freeColorGroup,
      @NonNull LinearLayoutCompat ledLight, @NonNull RichTextView ledLightColorDesc,
      @NonNull BubbleView ledLightColorDescShapeView, @NonNull ConstraintLayout ledLightColorGroup,
      @NonNull TextView massage, @NonNull TextView number, @NonNull DynamicColorGroup paidColorGroup,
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
  public static LedColorModifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedColorModifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.led_color_modify_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedColorModifyDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Twelve lookups in field order. If the first, button, is missing, id is R.id.button at the
      // break and nothing else is searched, so the error reports only the earliest absent view
      // even when several are absent.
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

      // paidColorGroup shares the DynamicColorGroup type with freeColorGroup, so only their
      // distinct ids keep the two fields apart.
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

      // All twelve references are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LedColorModifyDialogFragmentBinding((ConstraintLayout) rootView, button, close,
          freeColorGroup, ledLight, ledLightColorDesc, ledLightColorDescShapeView,
          ledLightColorGroup, massage, number, paidColorGroup, paidColorGroupBackground, planIcon);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message
    // identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
