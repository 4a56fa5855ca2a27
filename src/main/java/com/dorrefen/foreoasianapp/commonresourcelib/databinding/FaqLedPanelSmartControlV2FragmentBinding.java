/*
 * Gives typed access to five child views of the second smart-control layout under its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up
 * buttonGroup, ledLight, mainScrollView, startButton and toolbar in that order. bind throws a
 * NullPointerException naming the first one not found, and only a full set reaches the private
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget.FaqLedPanelSmartControlLedLightLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqLedPanelSmartControlV2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Here R.id.ledLight must resolve to a FaqLedPanelSmartControlLedLightLayout, while the first
   * smart-control binding types the same id as a LinearLayout. The type each binding expects comes
   * from its own layout, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final FaqLedPanelSmartControlLedLightLayout ledLight;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  private FaqLedPanelSmartControlV2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull FaqLedPanelSmartControlLedLightLayout ledLight,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView startButton,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.ledLight = ledLight;
    this.mainScrollView = mainScrollView;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLedPanelSmartControlV2FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLedPanelSmartControlV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.faq_led_panel_smart_control_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLedPanelSmartControlV2FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.ledLight;
      // The generic lookup casts to the declared type at assignment, so null means the view is
      // absent, while a view of another class throws instead.
      FaqLedPanelSmartControlLedLightLayout ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView here means bind needs the layout's ConstraintLayout root, not a child or
      // a wrapper.
      return new FaqLedPanelSmartControlV2FragmentBinding((ConstraintLayout) rootView, buttonGroup,
          ledLight, mainScrollView, startButton, toolbar);
    }
    // id holds whichever of the five ids failed, and getResourceName turns it into a readable name
    // for the message, for example one ending in id/toolbar when only the toolbar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
