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

public final class CommonFaq202RemoteControlFragmentTypeLightIntensityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final RelativeLayout llLed;

  @NonNull
  public final RadioGroup radioGroupTypeRf;

  /**
   * rbRfType1 to rbRfType3 are looked up separately from radioGroupTypeRf. bind does not check
   * that they sit inside that group, only that each id is found from the root.
   */
  @NonNull
  public final FaqLockRadioButton rbRfType1;

  @NonNull
  public final FaqLockRadioButton rbRfType2;

  @NonNull
  public final FaqLockRadioButton rbRfType3;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaq202RemoteControlFragmentTypeLightIntensityBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull RelativeLayout llLed,
      @NonNull RadioGroup radioGroupTypeRf, @NonNull FaqLockRadioButton rbRfType1,
      @NonNull FaqLockRadioButton rbRfType2, @NonNull FaqLockRadioButton rbRfType3,
      @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.llLed = llLed;
    this.radioGroupTypeRf = radioGroupTypeRf;
    this.rbRfType1 = rbRfType1;
    this.rbRfType2 = rbRfType2;
    this.rbRfType3 = rbRfType3;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLightIntensityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLightIntensityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater use the parent for layout params
    // yet still return the layout root for bind.
    View root = inflater.inflate(R.layout.common_faq202_remote_control_fragment_type_light_intensity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLightIntensityBinding bind(
      @NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order and stop at the first miss. When all seven ids are present
    // the block returns, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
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

      id = R.id.rb_rf_type_3;
      FaqLockRadioButton rbRfType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // This cast to CardView throws ClassCastException if the given root is some other view type,
      // even when every child was found.
      return new CommonFaq202RemoteControlFragmentTypeLightIntensityBinding((CardView) rootView,
          iconTitleType1, llLed, radioGroupTypeRf, rbRfType1, rbRfType2, rbRfType3, tvTypeTitle1);
    }
    // Resolves the id of the failing lookup to its resource name, so the message names the exact
    // view, such as the first missing radio button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
