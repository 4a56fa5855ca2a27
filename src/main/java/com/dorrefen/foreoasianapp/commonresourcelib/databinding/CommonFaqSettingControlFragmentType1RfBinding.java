/*
 * Binds the type-1 rf card of the setting-control FAQ layout, exposing its title icon, lock icon,
 * a relative layout, the radio group with its two FaqLockRadioButton options, and the title text.
 * The two inflate overloads turn the layout resource into views and delegate to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only once all seven are
 * found. The root view itself must be a CardView, checked by a cast when the binding is
 * constructed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton;

public final class CommonFaqSettingControlFragmentType1RfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView ivLockRf;

  /**
   * Typed as RelativeLayout. The view with id ll_led in this layout must be one, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLed;

  @NonNull
  public final RadioGroup radioGroupTypeRf;

  @NonNull
  public final FaqLockRadioButton rbRfType1;

  @NonNull
  public final FaqLockRadioButton rbRfType2;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaqSettingControlFragmentType1RfBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull ImageView ivLockRf,
      @NonNull RelativeLayout llLed, @NonNull RadioGroup radioGroupTypeRf,
      @NonNull FaqLockRadioButton rbRfType1, @NonNull FaqLockRadioButton rbRfType2,
      @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.ivLockRf = ivLockRf;
    this.llLed = llLed;
    this.radioGroupTypeRf = radioGroupTypeRf;
    this.rbRfType1 = rbRfType1;
    this.rbRfType2 = rbRfType2;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType1RfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType1RfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.common_faq_setting_control_fragment_type_1_rf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType1RfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so the code after this block can name
    // whichever lookup returned null.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.iv_lock_rf;
      ImageView ivLockRf = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRf == null) {
        break missingId;
      }

      id = R.id.ll_led;
      RelativeLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.radio_group_type_rf;
      RadioGroup radioGroupTypeRf = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTypeRf == null) {
        break missingId;
      }

      // The radio buttons are found by id from the root, not from radioGroupTypeRf. bind does not
      // check that they sit inside that group.
      id = R.id.rb_rf_type_1;
      FaqLockRadioButton rbRfType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType1 == null) {
        break missingId;
      }

      id = R.id.rb_rf_type_2;
      FaqLockRadioButton rbRfType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      return new CommonFaqSettingControlFragmentType1RfBinding((CardView) rootView, iconTitleType1,
          ivLockRf, llLed, radioGroupTypeRf, rbRfType1, rbRfType2, tvTypeTitle1);
    }
    // For example, if rb_rf_type_2 is absent, id still equals R.id.rb_rf_type_2 here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
