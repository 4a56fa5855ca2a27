/*
 * Binds the common_faq_remote_control_fragment_type_2_rf layout to typed fields: a
 * SliderBottomNumberValue slideRf, a CheckBox switchRf, a RelativeLayout rlSwitchRf, a
 * LinearLayout llRf, two icons and a title TextView. inflate turns the resource into a view tree
 * and passes its root to bind. bind resolves all seven children in order and constructs the
 * binding only when each one is present. Any absent child ends binding with a NullPointerException
 * that names that child's ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class CommonFaqRemoteControlFragmentType2RfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView iconType2;

  @NonNull
  public final LinearLayout llRf;

  @NonNull
  public final RelativeLayout rlSwitchRf;

  /**
   * This field has the custom type SliderBottomNumberValue, so the view under slide_rf must be
   * that class or a subclass. If another class is found there, the cast implied by the generic
   * lookup makes bind throw ClassCastException.
   */
  @NonNull
  public final SliderBottomNumberValue slideRf;

  @NonNull
  public final CheckBox switchRf;

  @NonNull
  public final TextView tvTypeTitle2;

  private CommonFaqRemoteControlFragmentType2RfBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull ImageView iconType2, @NonNull LinearLayout llRf,
      @NonNull RelativeLayout rlSwitchRf, @NonNull SliderBottomNumberValue slideRf,
      @NonNull CheckBox switchRf, @NonNull TextView tvTypeTitle2) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.iconType2 = iconType2;
    this.llRf = llRf;
    this.rlSwitchRf = rlSwitchRf;
    this.slideRf = slideRf;
    this.switchRf = switchRf;
    this.tvTypeTitle2 = tvTypeTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType2RfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container layout params apply and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType2RfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, and attachment happens below so
    // that bind receives the layout root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment_type_2_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType2RfBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    // For example, if rl_switch_rf is absent, the first three lookups succeed, id is
    // R.id.rl_switch_rf at the break, and the message names that ID; the later lookups never run.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.icon_type_2;
      ImageView iconType2 = ViewBindings.findChildViewById(rootView, id);
      if (iconType2 == null) {
        break missingId;
      }

      id = R.id.ll_rf;
      LinearLayout llRf = ViewBindings.findChildViewById(rootView, id);
      if (llRf == null) {
        break missingId;
      }

      id = R.id.rl_switch_rf;
      RelativeLayout rlSwitchRf = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchRf == null) {
        break missingId;
      }

      id = R.id.slide_rf;
      SliderBottomNumberValue slideRf = ViewBindings.findChildViewById(rootView, id);
      if (slideRf == null) {
        break missingId;
      }

      id = R.id.switch_rf;
      CheckBox switchRf = ViewBindings.findChildViewById(rootView, id);
      if (switchRf == null) {
        break missingId;
      }

      id = R.id.tv_type_title_2;
      TextView tvTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle2 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView and throws ClassCastException otherwise.
      return new CommonFaqRemoteControlFragmentType2RfBinding((CardView) rootView, iconTitleType1,
          iconType2, llRf, rlSwitchRf, slideRf, switchRf, tvTypeTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
