/*
 * Builds a view holder for fragment_dorrefen_register_list. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind finds the two required children by id and returns
 * them with the root, or throws naming the first id that is absent. The root must be a
 * LinearLayout, or bind's final cast fails.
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

/**
 * Typed, non-null references to the views with ids in fragment_dorrefen_register_list, rooted in a
 * LinearLayout.
 */
public final class FragmentDorrefenRegisterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandEdgeDragLayout brandEdgeDrag;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentDorrefenRegisterListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDorrefenRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorrefenRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorrefen_register_list, parent, false);
    // Attaching requires a non-null parent. With the one-argument inflate, the view is returned
    // detached and the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorrefenRegisterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // brand_edge_drag is checked before recyclerview, so when both are absent only
      // brand_edge_drag appears in the exception message.
      id = R.id.brand_edge_drag;
      BrandEdgeDragLayout brandEdgeDrag = ViewBindings.findChildViewById(rootView, id);
      if (brandEdgeDrag == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentDorrefenRegisterListBinding((LinearLayout) rootView, brandEdgeDrag,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
