/*
 * Binds the controlkit_zone_group layout, whose views are merged into a given parent, to a
 * cross-shaped area, five slots and a footer. inflate puts the views into the parent and binds the
 * parent, so the parent is the root. bind resolves all seven children by id and returns a binding
 * only when each one is found; otherwise it throws, naming the first absent id. The fields are
 * final and set once, so a binding keeps pointing at the same views for its lifetime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ControlkitZoneGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomSlot;

  @NonNull
  public final FrameLayout centerSlot;

  /**
   * The only ConstraintLayout child; the directional and center slots are FrameLayouts found on
   * their own, so the binding does not record which of them sit inside this area.
   */
  @NonNull
  public final ConstraintLayout crossArea;

  /**
   * Unlike the other slots this one is a LinearLayout, so its children are placed one after
   * another rather than stacked on top of each other.
   */
  @NonNull
  public final LinearLayout footerSlot;

  @NonNull
  public final FrameLayout leftSlot;

  @NonNull
  public final FrameLayout rightSlot;

  @NonNull
  public final FrameLayout topSlot;

  private ControlkitZoneGroupBinding(@NonNull View rootView, @NonNull FrameLayout bottomSlot,
      @NonNull FrameLayout centerSlot, @NonNull ConstraintLayout crossArea,
      @NonNull LinearLayout footerSlot, @NonNull FrameLayout leftSlot,
      @NonNull FrameLayout rightSlot, @NonNull FrameLayout topSlot) {
    this.rootView = rootView;
    this.bottomSlot = bottomSlot;
    this.centerSlot = centerSlot;
    this.crossArea = crossArea;
    this.footerSlot = footerSlot;
    this.leftSlot = leftSlot;
    this.rightSlot = rightSlot;
    this.topSlot = topSlot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitZoneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this makes it fail with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent and not a new view is bound next.
    inflater.inflate(R.layout.controlkit_zone_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitZoneGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when more than one is
      // missing; reordering them changes the message but not the result on success.
      id = R.id.bottomSlot;
      FrameLayout bottomSlot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlot == null) {
        break missingId;
      }

      id = R.id.centerSlot;
      FrameLayout centerSlot = ViewBindings.findChildViewById(rootView, id);
      if (centerSlot == null) {
        break missingId;
      }

      id = R.id.crossArea;
      ConstraintLayout crossArea = ViewBindings.findChildViewById(rootView, id);
      if (crossArea == null) {
        break missingId;
      }

      id = R.id.footerSlot;
      LinearLayout footerSlot = ViewBindings.findChildViewById(rootView, id);
      if (footerSlot == null) {
        break missingId;
      }

      id = R.id.leftSlot;
      FrameLayout leftSlot = ViewBindings.findChildViewById(rootView, id);
      if (leftSlot == null) {
        break missingId;
      }

      id = R.id.rightSlot;
      FrameLayout rightSlot = ViewBindings.findChildViewById(rootView, id);
      if (rightSlot == null) {
        break missingId;
      }

      id = R.id.topSlot;
      FrameLayout topSlot = ViewBindings.findChildViewById(rootView, id);
      if (topSlot == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the FrameLayout slots share a
      // type, so swapping two of them would still compile but bind the wrong views.
      return new ControlkitZoneGroupBinding(rootView, bottomSlot, centerSlot, crossArea, footerSlot,
          leftSlot, rightSlot, topSlot);
    }
    // Builds the message from the resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
