/*
 * Binds the common_layout_pop_ufo3_mode_menu layout to typed fields: two check boxes, two text
 * views, two ConstraintLayout groups, a card and an image under a ConstraintLayout root. The
 * inflate overloads create the view tree and delegate to bind. bind resolves all eight children by
 * id before the private constructor runs, so every field of a returned binding is non-null. If any
 * child is missing from the layout, bind throws instead of returning.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Ufo3 设备模式 弹出菜单
 **/
public final class CommonLayoutPopUfo3ModeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbEasyDode and cbMaskDode are looked up independently, and nothing in this class links their
   * checked states, so any exclusive choice between them is left to the code using the binding.
   */
  @NonNull
  public final CheckBox cbEasyDode;

  @NonNull
  public final CheckBox cbMaskDode;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ConstraintLayout mode1;

  @NonNull
  public final ConstraintLayout mode2;

  @NonNull
  public final TextView tvDode1;

  @NonNull
  public final TextView tvDode2;

  private CommonLayoutPopUfo3ModeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEasyDode, @NonNull CheckBox cbMaskDode, @NonNull CardView cvDelete,
      @NonNull ImageView ivArrowTop, @NonNull ConstraintLayout mode1,
      @NonNull ConstraintLayout mode2, @NonNull TextView tvDode1, @NonNull TextView tvDode2) {
    this.rootView = rootView;
    this.cbEasyDode = cbEasyDode;
    this.cbMaskDode = cbMaskDode;
    this.cvDelete = cvDelete;
    this.ivArrowTop = ivArrowTop;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.tvDode1 = tvDode1;
    this.tvDode2 = tvDode2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPopUfo3ModeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root detached, so layout attributes on the root that
    // depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPopUfo3ModeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root rather than the
    // parent. Attaching is done by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_pop_ufo3_mode_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPopUfo3ModeMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so a null result breaks out with id
    // naming that view. If both cbEasyDode and tvDode2 are absent, only cbEasyDode is reported.
    missingId: {
      id = R.id.cbEasyDode;
      CheckBox cbEasyDode = ViewBindings.findChildViewById(rootView, id);
      if (cbEasyDode == null) {
        break missingId;
      }

      id = R.id.cbMaskDode;
      CheckBox cbMaskDode = ViewBindings.findChildViewById(rootView, id);
      if (cbMaskDode == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow_Top;
      ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.mode1;
      ConstraintLayout mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      ConstraintLayout mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.tvDode1;
      TextView tvDode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDode1 == null) {
        break missingId;
      }

      id = R.id.tvDode2;
      TextView tvDode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDode2 == null) {
        break missingId;
      }

      return new CommonLayoutPopUfo3ModeMenuBinding((ConstraintLayout) rootView, cbEasyDode,
          cbMaskDode, cvDelete, ivArrowTop, mode1, mode2, tvDode1, tvDode2);
    }
    // The numeric id is converted to its resource name, so the NullPointerException message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
