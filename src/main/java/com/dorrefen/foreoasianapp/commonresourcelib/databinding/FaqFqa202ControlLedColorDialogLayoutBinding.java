/*
 * Binds a dialog layout whose root is a RadioGroup with seven FaqColorRadioButton children.
 * inflate creates the tree from the layout resource, attaches it to a parent only on request, and
 * calls bind. bind reuses the root as the group and resolves buttons 0 to 6 one after another.
 * Binding succeeds only if all seven are present; otherwise the first missing id is reported
 * through a NullPointerException. Several layouts here use the same radio_button ids, so each
 * binding is tied to its own layout resource and button class, not to the ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton;

public final class FaqFqa202ControlLedColorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Holds the root again, since this binding has no separate group view beneath the root.
   */
  @NonNull
  public final RadioGroup ledRadioGroup;

  @NonNull
  public final FaqColorRadioButton radioButton0;

  @NonNull
  public final FaqColorRadioButton radioButton1;

  @NonNull
  public final FaqColorRadioButton radioButton2;

  @NonNull
  public final FaqColorRadioButton radioButton3;

  @NonNull
  public final FaqColorRadioButton radioButton4;

  @NonNull
  public final FaqColorRadioButton radioButton5;

  @NonNull
  public final FaqColorRadioButton radioButton6;

  private FaqFqa202ControlLedColorDialogLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup ledRadioGroup, @NonNull FaqColorRadioButton radioButton0,
      @NonNull FaqColorRadioButton radioButton1, @NonNull FaqColorRadioButton radioButton2,
      @NonNull FaqColorRadioButton radioButton3, @NonNull FaqColorRadioButton radioButton4,
      @NonNull FaqColorRadioButton radioButton5, @NonNull FaqColorRadioButton radioButton6) {
    this.rootView = rootView;
    this.ledRadioGroup = ledRadioGroup;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFqa202ControlLedColorDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFqa202ControlLedColorDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_fqa202_control_led_color_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFqa202ControlLedColorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to RadioGroup before any lookup, so a wrong root type throws
      // ClassCastException instead of the missing-id error.
      RadioGroup ledRadioGroup = (RadioGroup) rootView;

      // For example, if buttons 0 to 5 resolve and button 6 does not, id still holds
      // radio_button_6 when the block is left, and that is the name reported.
      id = R.id.radio_button_0;
      FaqColorRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      FaqColorRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      FaqColorRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      FaqColorRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      FaqColorRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button_5;
      FaqColorRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button_6;
      FaqColorRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      // rootView fills both the root and ledRadioGroup, so the two fields reference one object.
      return new FaqFqa202ControlLedColorDialogLayoutBinding((RadioGroup) rootView, ledRadioGroup,
          radioButton0, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
