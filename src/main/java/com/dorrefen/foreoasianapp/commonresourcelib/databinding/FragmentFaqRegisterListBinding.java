/*
 * Builds a view holder for fragment_faq_register_list. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind finds brand_edge_drag and recyclerview by id and
 * returns them with the root, or throws naming the first id not found. The root must be a
 * LinearLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout;

public final class FragmentFaqRegisterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandEdgeDragLayout brandEdgeDrag;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private: instances only come from bind, after both references have been checked non-null.
   */
  private FragmentFaqRegisterListBinding(@NonNull LinearLayout rootView,
      @NonNull BrandEdgeDragLayout brandEdgeDrag, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.brandEdgeDrag = brandEdgeDrag;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attachment is left to the next step, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_faq_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqRegisterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brand_edge_drag;
      BrandEdgeDragLayout brandEdgeDrag = ViewBindings.findChildViewById(rootView, id);
      if (brandEdgeDrag == null) {
        break missingId;
      }

      // Checked only after brand_edge_drag resolves, so when both are absent the message names
      // brand_edge_drag.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentFaqRegisterListBinding((LinearLayout) rootView, brandEdgeDrag,
          recyclerview);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
