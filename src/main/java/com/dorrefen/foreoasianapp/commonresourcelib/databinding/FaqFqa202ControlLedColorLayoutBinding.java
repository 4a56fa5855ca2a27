/*
 * Binds a RadioGroup-rooted layout of seven Faq202ColorRadioButton views. It has the same shape as
 * the dialog variant but uses its own layout resource and button class. inflate turns the resource
 * into views, optionally attaches the root, and passes it to bind, which reuses the root as the
 * radio group and resolves the buttons in index order. Either all seven fields come back non-null,
 * or a NullPointerException names the first id that could not be found.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.Faq202ColorRadioButton;

public final class FaqFqa202ControlLedColorLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Alias for the root view. bind sets both fields from the same object, so getRoot() and
   * ledRadioGroup return the same instance.
   */
  @NonNull
  public final RadioGroup ledRadioGroup;

  @NonNull
  public final Faq202ColorRadioButton radioButton0;

  @NonNull
  public final Faq202ColorRadioButton radioButton1;

  @NonNull
  public final Faq202ColorRadioButton radioButton2;

  @NonNull
  public final Faq202ColorRadioButton radioButton3;

  @NonNull
  public final Faq202ColorRadioButton radioButton4;

  @NonNull
  public final Faq202ColorRadioButton radioButton5;

  @NonNull
  public final Faq202ColorRadioButton radioButton6;

  private FaqFqa202ControlLedColorLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup ledRadioGroup, @NonNull Faq202ColorRadioButton radioButton0,
      @NonNull Faq202ColorRadioButton radioButton1,
      @NonNull Faq202ColorRadioButton radioButton2,
      @NonNull Faq202ColorRadioButton radioButton3,
      @NonNull Faq202ColorRadioButton radioButton4,
      @NonNull Faq202ColorRadioButton radioButton5,
      @NonNull Faq202ColorRadioButton radioButton6) {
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
  public static FaqFqa202ControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFqa202ControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps a single path into bind whatever the flag
    // is set to. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.faq_fqa202_control_led_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFqa202ControlLedColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Requires the layout's top element to be a RadioGroup. This cast runs before id is first
      // set, so a wrong type fails with ClassCastException, not the missing-id message.
      RadioGroup ledRadioGroup = (RadioGroup) rootView;

      id = R.id.radio_button_0;
      // The result type comes from the assignment, so a view with this id that is not a
      // Faq202ColorRadioButton causes a ClassCastException instead of a null.
      Faq202ColorRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      Faq202ColorRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      Faq202ColorRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      Faq202ColorRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      Faq202ColorRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button_5;
      Faq202ColorRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button_6;
      Faq202ColorRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      return new FaqFqa202ControlLedColorLayoutBinding((RadioGroup) rootView, ledRadioGroup,
          radioButton0, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6);
    }
    // id still holds the id from the step that broke out, for example radio_button_2 when buttons
    // 0 and 1 were found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
