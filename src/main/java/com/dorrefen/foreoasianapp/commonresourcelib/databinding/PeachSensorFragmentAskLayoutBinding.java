/*
 * Binds a question layout inflated from R.layout.peach_sensor_fragment_ask_layout, whose root is a
 * LinearLayout with a description text, yes and no text views, a centre line image and a
 * RelativeLayout. inflate creates the tree and bind looks up the five child views in order. It
 * builds the holder only when all five are present; otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class PeachSensorFragmentAskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextViews act as the yes and no controls; this class attaches no listeners to them.
   */
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final ImageView ivCenterLine;

  @NonNull
  public final RelativeLayout rlCenterLine;

  @NonNull
  public final TextView tvAskDesc;

  private PeachSensorFragmentAskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes, @NonNull ImageView ivCenterLine,
      @NonNull RelativeLayout rlCenterLine, @NonNull TextView tvAskDesc) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.ivCenterLine = ivCenterLine;
    this.rlCenterLine = rlCenterLine;
    this.tvAskDesc = tvAskDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeachSensorFragmentAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeachSensorFragmentAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.peach_sensor_fragment_ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeachSensorFragmentAskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the first absent view's
    // ID for the error message.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // Looked up by the resource ID iv_center_line but stored as ivCenterLine; the same applies
      // to rl_center_line below, so search by the ID form when tracing it in the layout.
      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.rl_center_line;
      RelativeLayout rlCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterLine == null) {
        break missingId;
      }

      id = R.id.tvAskDesc;
      TextView tvAskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAskDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all lookups passed.
      return new PeachSensorFragmentAskLayoutBinding((LinearLayout) rootView, buttonNo, buttonYes,
          ivCenterLine, rlCenterLine, tvAskDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
