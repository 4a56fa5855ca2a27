/*
 * Binds the faq_fragment_zh_how_to_use layout: an included manual section bound through
 * GlobalManualLayoutBinding, a RecyclerView, a GlobalToolbar and a tip text, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each ID in turn and
 * throws on the first one missing.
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

public final class FaqFragmentZhHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalManualLayoutBinding clManualLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  private FaqFragmentZhHowToUseBinding(@NonNull ConstraintLayout rootView,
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
  public static FaqFragmentZhHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentZhHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.faq_fragment_zh_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentZhHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order manual layout, list, toolbar, tip. id keeps the last ID tried, so
    // the throw below names the first one absent.
    missingId: {
      id = R.id.clManualLayout;
      View clManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (clManualLayout == null) {
        break missingId;
      }
      // GlobalManualLayoutBinding.bind runs before the list lookup. A view missing inside the
      // included section throws from there with its own ID, so the remaining views here are never
      // checked.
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FaqFragmentZhHowToUseBinding((ConstraintLayout) rootView, binding_clManualLayout,
          rvItem, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
