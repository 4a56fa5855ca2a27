/*
 * Gives typed access to a three-choice radio layout: a ConstraintLayout root, three
 * DynamicColorRadioButtons and a RadioGroup. Both inflate overloads end in bind, which resolves
 * all four by resource ID and builds the binding only when none is missing. Otherwise it throws
 * NullPointerException naming the first ID not found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class LayoutRadioGroupThreeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicColorRadioButton radioButton0;

  @NonNull
  public final DynamicColorRadioButton radioButton1;

  @NonNull
  public final DynamicColorRadioButton radioButton2;

  /**
   * Found by its own ID, separately from the buttons; the binding records no link between the
   * group and the buttons, so any nesting comes from the layout file.
   */
  @NonNull
  public final RadioGroup radioGroupPulse;

  private LayoutRadioGroupThreeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicColorRadioButton radioButton0,
      @NonNull DynamicColorRadioButton radioButton1,
      @NonNull DynamicColorRadioButton radioButton2, @NonNull RadioGroup radioGroupPulse) {
    this.rootView = rootView;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroupPulse = radioGroupPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioGroupThreeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioGroupThreeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's LayoutParams are used during inflation; attachment happens through
    // addView, which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_radio_group_three_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioGroupThreeChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are looked up before the group, so if radio_button_1 and radio_group_pulse are both
    // absent the error names radio_button_1; id is updated before each lookup for exactly this
    // report.
    missingId: {
      id = R.id.radio_button_0;
      // A view with this ID that is not a DynamicColorRadioButton throws ClassCastException at
      // this assignment instead of a missing-ID error.
      DynamicColorRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      DynamicColorRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      DynamicColorRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_group_pulse;
      RadioGroup radioGroupPulse = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPulse == null) {
        break missingId;
      }

      return new LayoutRadioGroupThreeChildBinding((ConstraintLayout) rootView, radioButton0,
          radioButton1, radioButton2, radioGroupPulse);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the resource
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
