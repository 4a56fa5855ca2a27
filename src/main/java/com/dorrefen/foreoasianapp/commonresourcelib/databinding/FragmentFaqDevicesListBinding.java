/*
 * Builds a view holder for fragment_faq_devices_list. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind finds the required children by id and returns
 * them with the root, or throws naming the first id it cannot find. One child, layout_no_device,
 * is an included layout. Instead of the raw view, the holder stores a nested
 * LayoutFaqNoDeviceListBinding built from it, which gives typed access to that layout's own views.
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

public final class FragmentFaqDevicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomAddDeviceButton;

  @NonNull
  public final BrandEdgeDragLayout brandEdgeDrag;

  /**
   * Holds the nested binding built in bind, rather than the included view itself.
   */
  @NonNull
  public final LayoutFaqNoDeviceListBinding layoutNoDevice;

  @NonNull
  public final RecyclerView recyclerViewDevice;

  private FragmentFaqDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomAddDeviceButton, @NonNull BrandEdgeDragLayout brandEdgeDrag,
      @NonNull LayoutFaqNoDeviceListBinding layoutNoDevice,
      @NonNull RecyclerView recyclerViewDevice) {
    this.rootView = rootView;
    this.bottomAddDeviceButton = bottomAddDeviceButton;
    this.brandEdgeDrag = brandEdgeDrag;
    this.layoutNoDevice = layoutNoDevice;
    this.recyclerViewDevice = recyclerViewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq_devices_list, parent, false);
    // When true, this requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDevicesListBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_no_device;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevice == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view_device is checked, so any failure it raises
      // comes ahead of a missing recycler_view_device.
      LayoutFaqNoDeviceListBinding binding_layoutNoDevice = LayoutFaqNoDeviceListBinding.bind(layoutNoDevice);

      id = R.id.recycler_view_device;
      RecyclerView recyclerViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevice == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentFaqDevicesListBinding((ConstraintLayout) rootView, bottomAddDeviceButton,
          brandEdgeDrag, binding_layoutNoDevice, recyclerViewDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
