/*
 * Builds a view holder for fragment_dorrefen_device_list. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and either
 * returns a holder with every reference filled or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout, and that same object is returned by getRoot() and stored in
 * flRootview. Callers can also skip inflate and call bind on a view tree they already built from
 * this layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout;

/**
 * Typed, non-null references to the views with ids in fragment_dorrefen_device_list. flRootview and
 * the root are the same object.
 */
public final class FragmentDorrefenDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomAddDeviceButton;

  @NonNull
  public final BrandEdgeDragLayout brandEdgeDrag;

  @NonNull
  public final ConstraintLayout flRootview;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentDorrefenDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomAddDeviceButton, @NonNull BrandEdgeDragLayout brandEdgeDrag,
      @NonNull ConstraintLayout flRootview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.bottomAddDeviceButton = bottomAddDeviceButton;
    this.brandEdgeDrag = brandEdgeDrag;
    this.flRootview = flRootview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorrefenDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorrefenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params to the
    // root without adding it. Attachment is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dorrefen_device_list, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorrefenDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_add_device_button;
      LinearLayout bottomAddDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddDeviceButton == null) {
        break missingId;
      }

      id = R.id.brand_edge_drag;
      BrandEdgeDragLayout brandEdgeDrag = ViewBindings.findChildViewById(rootView, id);
      if (brandEdgeDrag == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the brand_edge_drag value. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout flRootview = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentDorrefenDeviceListBinding((ConstraintLayout) rootView, bottomAddDeviceButton,
          brandEdgeDrag, flRootview, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
