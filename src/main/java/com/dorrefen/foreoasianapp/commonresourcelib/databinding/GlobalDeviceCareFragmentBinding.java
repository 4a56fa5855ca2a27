/*
 * Binds the global_device_care_fragment layout, whose root must be a ConstraintLayout, to ten
 * public view fields. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves each child by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException carrying that id's resource name. Otherwise it passes all ten
 * views to the private constructor. The fields are final and set only there, so a binding keeps
 * referring to the view tree it was built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalDeviceCareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView deviceCareImage;

  @NonNull
  public final TextView deviceCareText;

  @NonNull
  public final TextView deviceCareTitleText;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is still looked up like any other child,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottomForoeName;

  private GlobalDeviceCareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView deviceCareImage,
      @NonNull TextView deviceCareText, @NonNull TextView deviceCareTitleText,
      @NonNull Guideline endGuideline, @NonNull RecyclerView rvStep,
      @NonNull Guideline startGuideline, @NonNull GlobalToolbar toolbar, @NonNull View topLine,
      @NonNull TextView tvBottomForoeName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deviceCareImage = deviceCareImage;
    this.deviceCareText = deviceCareText;
    this.deviceCareTitleText = deviceCareTitleText;
    this.endGuideline = endGuideline;
    this.rvStep = rvStep;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.tvBottomForoeName = tvBottomForoeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceCareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceCareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_device_care_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceCareFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // The ten lookups run in the written order, and only the first missing view is reported. If
    // bottom_line through rv_step are found but start_guideline is not, the block is left with id
    // set to R.id.start_guideline, and the lookups after it never run.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.device_care_image;
      ImageView deviceCareImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceCareImage == null) {
        break missingId;
      }

      id = R.id.device_care_text;
      TextView deviceCareText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCareText == null) {
        break missingId;
      }

      id = R.id.device_care_title_text;
      TextView deviceCareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCareTitleText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the variable's type on assignment. A view with this
      // id that is not a GlobalToolbar raises ClassCastException instead of breaking out of the
      // block.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_foroe_name;
      TextView tvBottomForoeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomForoeName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new GlobalDeviceCareFragmentBinding((ConstraintLayout) rootView, bottomLine,
          deviceCareImage, deviceCareText, deviceCareTitleText, endGuideline, rvStep,
          startGuideline, toolbar, topLine, tvBottomForoeName);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so a
    // missing rv_step is reported with a name ending in id/rv_step rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
