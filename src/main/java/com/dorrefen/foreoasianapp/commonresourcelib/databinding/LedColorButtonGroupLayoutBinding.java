/*
 * Binds the led_color_button_group_layout layout to thirteen child views and its ConstraintLayout
 * root. The children include two ColorButtonGroup views, a NirSwitchView, a RichTextView and a
 * BubbleView. inflate creates the tree and delegates to bind. bind resolves every id in the order
 * the fields are declared, fails on the first one it cannot find, and otherwise fills all final
 * fields in one constructor call. The fields are never reassigned, so a binding stays tied to the
 * tree it was built from; a new tree needs a new call to bind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButtonGroup;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;

public final class LedColorButtonGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from rootView, which is the layout's own root
   * and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout colorButtonGroup;

  @NonNull
  public final ColorButtonGroup freeButtonGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RichTextView ledColorDesc;

  @NonNull
  public final TextView ledColorName;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final ColorButtonGroup paidButtonGroup;

  @NonNull
  public final ImageView paidButtonGroupBackground;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final BubbleView shapeView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryNow;

  private LedColorButtonGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorButtonGroup, @NonNull ColorButtonGroup freeButtonGroup,
      @NonNull ImageView icon, @NonNull RichTextView ledColorDesc, @NonNull TextView ledColorName,
      @NonNull NirSwitchView nirIntensity, @NonNull ColorButtonGroup paidButtonGroup,
      @NonNull ImageView paidButtonGroupBackground, @NonNull ImageView planIconView,
      @NonNull BubbleView shapeView, @NonNull ImageView tipIcon, @NonNull TextView title,
      @NonNull TextView tryNow) {
    this.rootView = rootView;
    this.colorButtonGroup = colorButtonGroup;
    this.freeButtonGroup = freeButtonGroup;
    this.icon = icon;
    this.ledColorDesc = ledColorDesc;
    this.ledColorName = ledColorName;
    this.nirIntensity = nirIntensity;
    this.paidButtonGroup = paidButtonGroup;
    this.paidButtonGroupBackground = paidButtonGroupBackground;
    this.planIconView = planIconView;
    this.shapeView = shapeView;
    this.tipIcon = tipIcon;
    this.title = title;
    this.tryNow = tryNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedColorButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedColorButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the tree is added separately below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.led_color_button_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedColorButtonGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Thirteen lookups run top to bottom, and the first null breaks out with id still set to
      // that view's id. If only tryNow is missing, all twelve before it are found and the error
      // names tryNow.
      id = R.id.colorButtonGroup;
      ConstraintLayout colorButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorButtonGroup == null) {
        break missingId;
      }

      id = R.id.freeButtonGroup;
      ColorButtonGroup freeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeButtonGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ledColorDesc;
      RichTextView ledColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorDesc == null) {
        break missingId;
      }

      id = R.id.ledColorName;
      TextView ledColorName = ViewBindings.findChildViewById(rootView, id);
      if (ledColorName == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.paidButtonGroup;
      // freeButtonGroup and paidButtonGroup share the ColorButtonGroup type, so only their
      // distinct ids keep the two fields from being swapped.
      ColorButtonGroup paidButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidButtonGroup == null) {
        break missingId;
      }

      id = R.id.paidButtonGroupBackground;
      ImageView paidButtonGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (paidButtonGroupBackground == null) {
        break missingId;
      }

      id = R.id.planIconView;
      ImageView planIconView = ViewBindings.findChildViewById(rootView, id);
      if (planIconView == null) {
        break missingId;
      }

      id = R.id.shapeView;
      BubbleView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // tipIcon and title use the same R.id constants as LayoutTitleTipBinding. Each lookup
      // searches only below this rootView, so views in other trees with those ids are not matched.
      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      // All thirteen references are non-null here, matching the @NonNull contract on each field.
      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LedColorButtonGroupLayoutBinding((ConstraintLayout) rootView, colorButtonGroup,
          freeButtonGroup, icon, ledColorDesc, ledColorName, nirIntensity, paidButtonGroup,
          paidButtonGroupBackground, planIconView, shapeView, tipIcon, title, tryNow);
    }
    // The resource name, not the numeric id, goes into the message, so the failure points directly
    // at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
