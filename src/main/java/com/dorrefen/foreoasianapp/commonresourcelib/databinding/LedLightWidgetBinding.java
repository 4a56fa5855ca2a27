/*
 * Binds the led_light_widget layout, giving a LinearLayout root and typed fields for eight views.
 * These cover a title bar, a NIR switch, free and paid color groups, and their labels and icons.
 * The inflate overloads create the tree and delegate to bind, which looks up every id in a fixed
 * order. It throws naming the first absent id, so a returned binding never holds a null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView;

/**
 * All references are final and come from one bind call, so they always point into the same
 * inflated tree.
 */
public final class LedLightWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout colorGroup;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final DynamicColorGroup freeColorGroup;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final DynamicColorGroup paidColorGroup;

  @NonNull
  public final ImageView paidColorGroupBackground;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TitleNumberView titleBar;

  /**
   * The constructor is private, so its arguments always come from bind after each lookup
   * succeeded.
   */
  private LedLightWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout colorGroup, @NonNull TextView colorName,
      @NonNull DynamicColorGroup freeColorGroup, @NonNull NirSwitchView nirIntensity,
      @NonNull DynamicColorGroup paidColorGroup, @NonNull ImageView paidColorGroupBackground,
      @NonNull ImageView planIcon, @NonNull TitleNumberView titleBar) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
    this.colorName = colorName;
    this.freeColorGroup = freeColorGroup;
    this.nirIntensity = nirIntensity;
    this.paidColorGroup = paidColorGroup;
    this.paidColorGroupBackground = paidColorGroupBackground;
    this.planIcon = planIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedLightWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params. The caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedLightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lets the inflater create layout params. The branch below does the
    // single attach, and only when asked.
    View root = inflater.inflate(R.layout.led_light_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedLightWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups go from colorGroup to titleBar. If, for example, nirIntensity and titleBar are both
    // missing, the exception names nirIntensity, since the block ends at the first break.
    missingId: {
      id = R.id.colorGroup;
      ConstraintLayout colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.colorName;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.freeColorGroup;
      DynamicColorGroup freeColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeColorGroup == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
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

      id = R.id.titleBar;
      TitleNumberView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this layout's root must be a LinearLayout or the cast
      // fails here.
      return new LedLightWidgetBinding((LinearLayout) rootView, colorGroup, colorName,
          freeColorGroup, nirIntensity, paidColorGroup, paidColorGroupBackground, planIcon,
          titleBar);
    }
    // id still holds the failed lookup's id, which getResourceName expands to a full name such as
    // package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
