/*
 * Gives typed access to the views of the common_faq_setting_control_fragment_type_4_tsonic layout,
 * whose root is a CardView. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up six required child views by ID and keeps them, with the root, in final fields.
 * Callers can also pass an existing tree straight to bind. If a required child is absent, binding
 * stops with a NullPointerException that names its ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue;

public final class CommonFaqSettingControlFragmentType4TsonicBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. Every public field below is a view found beneath
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final RelativeLayout rlTsonic;

  @NonNull
  public final SliderBottomNumberValue slideTsonic;

  @NonNull
  public final TextView tvTsonciPulse;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaqSettingControlFragmentType4TsonicBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull LinearLayout llLed,
      @NonNull RelativeLayout rlTsonic, @NonNull SliderBottomNumberValue slideTsonic,
      @NonNull TextView tvTsonciPulse, @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.llLed = llLed;
    this.rlTsonic = rlTsonic;
    this.slideTsonic = slideTsonic;
    this.tvTsonciPulse = tvTsonciPulse;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType4TsonicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType4TsonicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while the
    // parent still supplies the root's layout params. Attaching is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_faq_setting_control_fragment_type_4_tsonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType4TsonicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id holding exactly the ID that was
    // not found. Lookups run in field order and the first missing view is the one reported. For
    // example, if ll_led is absent, the icon is found, the break fires with id equal to
    // R.id.ll_led, and the later views are never searched.
    missingId: {
      id = R.id.icon_title_type_1;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the ID.
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.rl_tsonic;
      RelativeLayout rlTsonic = ViewBindings.findChildViewById(rootView, id);
      if (rlTsonic == null) {
        break missingId;
      }

      id = R.id.slide_tsonic;
      SliderBottomNumberValue slideTsonic = ViewBindings.findChildViewById(rootView, id);
      if (slideTsonic == null) {
        break missingId;
      }

      id = R.id.tv_tsonci_pulse;
      TextView tvTsonciPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonciPulse == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast requires the layout root to be
      // a CardView; otherwise it throws ClassCastException.
      return new CommonFaqSettingControlFragmentType4TsonicBinding((CardView) rootView,
          iconTitleType1, llLed, rlTsonic, slideTsonic, tvTsonciPulse, tvTypeTitle1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/ll_led.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
