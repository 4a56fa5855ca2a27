/*
 * Connects the views of the fragment_how_to_use_v2 layout to typed fields: a RecyclerView, a
 * GlobalToolbar, a tip TextView and an included manual layout. The included layout is exposed as
 * its own GlobalManualLayoutBinding rather than as a plain view. bind checks the ids in a fixed
 * order and reports the first missing one in a NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentHowToUseV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object; its root view and inner fields are reached through it rather than
   * directly.
   */
  @NonNull
  public final GlobalManualLayoutBinding clManualLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  private FragmentHowToUseV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalManualLayoutBinding clManualLayout, @NonNull RecyclerView rvItem,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clManualLayout = clManualLayout;
    this.rvItem = rvItem;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_how_to_use_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named below.
    int id;
    missingId: {
      id = R.id.clManualLayout;
      // Found as a plain View because it is only handed on to GlobalManualLayoutBinding.bind, not
      // stored as is.
      View clManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (clManualLayout == null) {
        break missingId;
      }
      // The nested binding is built before rv_item, toolbar and tv_tip are checked, so it is
      // created even when a later lookup fails.
      GlobalManualLayoutBinding binding_clManualLayout = GlobalManualLayoutBinding.bind(clManualLayout);

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHowToUseV2Binding((ConstraintLayout) rootView, binding_clManualLayout,
          rvItem, toolbar, tvTip);
    }
    // Example: if clManualLayout and rv_item are found but toolbar is not, id holds R.id.toolbar,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
