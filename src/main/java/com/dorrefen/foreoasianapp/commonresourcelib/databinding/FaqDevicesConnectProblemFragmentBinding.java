/*
 * Holds typed references to the faq_devices_connect_problem_fragment layout: four item image and
 * text pairs, four LinearLayout rows, a cancel image, a title and the ConstraintLayout root. The
 * inflate overloads load the layout and pass its root to bind, which may also be called on an
 * already inflated view. bind resolves the fourteen child views by id in a fixed order and
 * constructs the holder only when all are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqDevicesConnectProblemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes the root itself for this field instead of searching for a
   * child, so it spans the whole layout.
   */
  @NonNull
  public final ConstraintLayout blurryBackground;

  @NonNull
  public final ImageView item1Image;

  @NonNull
  public final ImageView item2Image;

  @NonNull
  public final ImageView item3Image;

  @NonNull
  public final ImageView item4Image;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The four LinearLayout rows are required like every other child; a layout lacking any of them
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout llIcActivation;

  @NonNull
  public final LinearLayout llIcAround;

  @NonNull
  public final LinearLayout llIcMalfunction;

  @NonNull
  public final LinearLayout llIcPower;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  private FaqDevicesConnectProblemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurryBackground, @NonNull ImageView item1Image,
      @NonNull ImageView item2Image, @NonNull ImageView item3Image, @NonNull ImageView item4Image,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llIcActivation,
      @NonNull LinearLayout llIcAround, @NonNull LinearLayout llIcMalfunction,
      @NonNull LinearLayout llIcPower, @NonNull TextView title, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4) {
    this.rootView = rootView;
    this.blurryBackground = blurryBackground;
    this.item1Image = item1Image;
    this.item2Image = item2Image;
    this.item3Image = item3Image;
    this.item4Image = item4Image;
    this.ivCancel = ivCancel;
    this.llIcActivation = llIcActivation;
    this.llIcAround = llIcAround;
    this.llIcMalfunction = llIcMalfunction;
    this.llIcPower = llIcPower;
    this.title = title;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDevicesConnectProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDevicesConnectProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against the parent but returns
    // the layout root itself; the optional attach is then done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.faq_devices_connect_problem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDevicesConnectProblemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and is not inside a null check; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout blurryBackground = (ConstraintLayout) rootView;

      // Lookups stop at the first null, and id was set just before; e.g. if iv_cancel is absent,
      // the checks end there, the message reports iv_cancel, and the later ids are never searched.
      id = R.id.item1_image;
      ImageView item1Image = ViewBindings.findChildViewById(rootView, id);
      if (item1Image == null) {
        break missingId;
      }

      id = R.id.item2_image;
      ImageView item2Image = ViewBindings.findChildViewById(rootView, id);
      if (item2Image == null) {
        break missingId;
      }

      id = R.id.item3_image;
      ImageView item3Image = ViewBindings.findChildViewById(rootView, id);
      if (item3Image == null) {
        break missingId;
      }

      id = R.id.item4_image;
      ImageView item4Image = ViewBindings.findChildViewById(rootView, id);
      if (item4Image == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_ic_activation;
      LinearLayout llIcActivation = ViewBindings.findChildViewById(rootView, id);
      if (llIcActivation == null) {
        break missingId;
      }

      id = R.id.ll_ic_around;
      LinearLayout llIcAround = ViewBindings.findChildViewById(rootView, id);
      if (llIcAround == null) {
        break missingId;
      }

      id = R.id.ll_ic_malfunction;
      LinearLayout llIcMalfunction = ViewBindings.findChildViewById(rootView, id);
      if (llIcMalfunction == null) {
        break missingId;
      }

      id = R.id.ll_ic_power;
      LinearLayout llIcPower = ViewBindings.findChildViewById(rootView, id);
      if (llIcPower == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      // Root and blurryBackground are passed as the same view, once for each parameter.
      return new FaqDevicesConnectProblemFragmentBinding((ConstraintLayout) rootView,
          blurryBackground, item1Image, item2Image, item3Image, item4Image, ivCancel,
          llIcActivation, llIcAround, llIcMalfunction, llIcPower, title, tvItem1, tvItem2, tvItem3,
          tvItem4);
    }
    // The resource name comes out in package:type/entry form, e.g. ending in id/iv_cancel for the
    // case above, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
