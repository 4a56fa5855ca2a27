/*
 * Gives typed access to a two-choice radio layout: a ConstraintLayout root, two
 * DynamicColorRadioButtons and a RadioGroup. Callers inflate it or pass an existing view to bind,
 * which finds each child by resource ID and throws NullPointerException naming the first missing
 * one. Every public field is therefore non-null once the binding is built.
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

public final class LayoutRadioGroupTwoChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicColorRadioButton radioButton0;

  @NonNull
  public final DynamicColorRadioButton radioButton1;

  /**
   * Resolved by its own ID under the root, like the buttons; the binding does not tie the buttons
   * to this group.
   */
  @NonNull
  public final RadioGroup radioGroupBasicTreatment;

  private LayoutRadioGroupTwoChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicColorRadioButton radioButton0,
      @NonNull DynamicColorRadioButton radioButton1,
      @NonNull RadioGroup radioGroupBasicTreatment) {
    this.rootView = rootView;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioGroupBasicTreatment = radioGroupBasicTreatment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioGroupTwoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioGroupTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radio_group_two_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioGroupTwoChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is radio_button_0, radio_button_1, then radio_group_basic_treatment; id
    // holds the current one, so a break reports the first absent view.
    missingId: {
      id = R.id.radio_button_0;
      DynamicColorRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      DynamicColorRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_group_basic_treatment;
      RadioGroup radioGroupBasicTreatment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBasicTreatment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; it runs only after all three lookups succeed.
      return new LayoutRadioGroupTwoChildBinding((ConstraintLayout) rootView, radioButton0,
          radioButton1, radioGroupBasicTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
