/*
 * Binds a RadioGroup-rooted dialog layout of eight FaqColorRadioButton views, one more than the
 * seven-button colour bindings. inflate builds the views from the layout resource, attaches them
 * to a parent only when asked, and hands the root to bind. bind uses the root as the radio group
 * and looks up buttons 0 through 7 in order. A binding is returned only when all eight exist; the
 * first absent one ends binding with a NullPointerException carrying its resource name.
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

public final class FaqFqaControlLedColorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same instance as rootView, assigned from the root in bind.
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

  /**
   * The eighth button. Its id must exist in this layout, or bind fails even when buttons 0 to 6
   * are all present.
   */
  @NonNull
  public final FaqColorRadioButton radioButton7;

  private FaqFqaControlLedColorDialogLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup ledRadioGroup, @NonNull FaqColorRadioButton radioButton0,
      @NonNull FaqColorRadioButton radioButton1, @NonNull FaqColorRadioButton radioButton2,
      @NonNull FaqColorRadioButton radioButton3, @NonNull FaqColorRadioButton radioButton4,
      @NonNull FaqColorRadioButton radioButton5, @NonNull FaqColorRadioButton radioButton6,
      @NonNull FaqColorRadioButton radioButton7) {
    this.rootView = rootView;
    this.ledRadioGroup = ledRadioGroup;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFqaControlLedColorDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFqaControlLedColorDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. A non-null parent still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.faq_fqa_control_led_color_dialog_layout, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFqaControlLedColorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup and requires a RadioGroup root, so a different root
      // type throws ClassCastException.
      RadioGroup ledRadioGroup = (RadioGroup) rootView;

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

      // This is the last lookup, so reaching the constructor means all eight ids resolved. If only
      // this one is missing, the error names radio_button_7.
      id = R.id.radio_button_7;
      FaqColorRadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      return new FaqFqaControlLedColorDialogLayoutBinding((RadioGroup) rootView, ledRadioGroup,
          radioButton0, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6, radioButton7);
    }
    // getResourceName maps the id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
