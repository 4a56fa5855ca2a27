/*
 * Builds a typed holder for the item_recycle_productbundle_variations_layout layout, whose root is
 * a FrameLayout wrapping a ConstraintLayout content area. That content area contains the
 * RadioGroup and the scroll view. inflate creates the tree and passes it to bind, which looks up
 * each of the three ids under the root. bind returns a holder only when all three are found and
 * otherwise throws, naming the first missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;

public final class ItemRecycleProductbundleVariationsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A real child of the root, unlike the root-aliased fields in the variations head holders, so it
   * can be absent and is checked in bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final HorizontalScrollView viewHorizontalScroll;

  private ItemRecycleProductbundleVariationsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RadioGroup rgVariationsGroup,
      @NonNull HorizontalScrollView viewHorizontalScroll) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rgVariationsGroup = rgVariationsGroup;
    this.viewHorizontalScroll = viewHorizontalScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProductbundleVariationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached, with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProductbundleVariationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from parent while addView decides
    // attachment; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycle_productbundle_variations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProductbundleVariationsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cl_content;
      // cl_content is looked up first, so a layout missing it is reported by that id even if the
      // other two are missing as well.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rg_variationsGroup;
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
        break missingId;
      }

      id = R.id.view_horizontal_scroll;
      HorizontalScrollView viewHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalScroll == null) {
        break missingId;
      }

      // The root cast is to FrameLayout here, matching getRoot's return type; a different top
      // element throws ClassCastException.
      return new ItemRecycleProductbundleVariationsLayoutBinding((FrameLayout) rootView, clContent,
          rgVariationsGroup, viewHorizontalScroll);
    }
    // id holds the last attempted lookup, for example rg_variationsGroup when cl_content was found
    // but the radio group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
