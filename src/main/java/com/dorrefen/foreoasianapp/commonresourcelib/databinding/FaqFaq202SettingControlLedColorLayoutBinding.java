/*
 * Binds a layout whose RadioGroup root holds seven FaqColorSettingRadioButton views. inflate
 * produces the view tree from its layout resource, attaches it on request, and passes the root to
 * bind. bind treats the root itself as the radio group and looks up buttons 0 through 6 in order,
 * returning a holder only when all seven are present. The first absent button aborts binding with
 * a NullPointerException that carries its resource name. The fields are public and final, so
 * callers read the views directly but cannot replace them.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorSettingRadioButton;

public final class FaqFaq202SettingControlLedColorLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both, so listeners set
   * here act on the layout's top element.
   */
  @NonNull
  public final RadioGroup ledRadioGroup;

  @NonNull
  public final FaqColorSettingRadioButton radioButton0;

  @NonNull
  public final FaqColorSettingRadioButton radioButton1;

  @NonNull
  public final FaqColorSettingRadioButton radioButton2;

  @NonNull
  public final FaqColorSettingRadioButton radioButton3;

  @NonNull
  public final FaqColorSettingRadioButton radioButton4;

  @NonNull
  public final FaqColorSettingRadioButton radioButton5;

  @NonNull
  public final FaqColorSettingRadioButton radioButton6;

  private FaqFaq202SettingControlLedColorLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup ledRadioGroup, @NonNull FaqColorSettingRadioButton radioButton0,
      @NonNull FaqColorSettingRadioButton radioButton1,
      @NonNull FaqColorSettingRadioButton radioButton2,
      @NonNull FaqColorSettingRadioButton radioButton3,
      @NonNull FaqColorSettingRadioButton radioButton4,
      @NonNull FaqColorSettingRadioButton radioButton5,
      @NonNull FaqColorSettingRadioButton radioButton6) {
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

  /**
   * Convenience overload with no parent, so the root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static FaqFaq202SettingControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFaq202SettingControlLedColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment stays under this method's control. A non-null
    // parent still supplies layout params built from the root element's layout attributes.
    View root = inflater.inflate(R.layout.faq_faq202_setting_control_led_color_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFaq202SettingControlLedColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast requires the layout's top element to be a RadioGroup. Otherwise a
      // ClassCastException is thrown before any lookup runs, and no missing-id message is
      // produced.
      RadioGroup ledRadioGroup = (RadioGroup) rootView;

      // Buttons are looked up in index order from 0 to 6. If button 3 is absent, buttons 4 to 6
      // are never searched and the error names the radio_button_3 id.
      id = R.id.radio_button_0;
      FaqColorSettingRadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      FaqColorSettingRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      FaqColorSettingRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      FaqColorSettingRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      FaqColorSettingRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button_5;
      FaqColorSettingRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button_6;
      FaqColorSettingRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      return new FaqFaq202SettingControlLedColorLayoutBinding((RadioGroup) rootView, ledRadioGroup,
          radioButton0, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
