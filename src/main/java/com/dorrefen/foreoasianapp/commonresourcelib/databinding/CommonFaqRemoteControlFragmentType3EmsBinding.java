/*
 * Binds the type-3 ems card of the remote-control FAQ layout to typed fields, so callers reach its
 * icons, title, container rows, checkbox switch and slider without their own view lookups. Either
 * inflate overload turns the layout resource into a view tree and hands its root to bind. bind
 * looks up every required child, stops at the first one that is absent, and otherwise builds the
 * instance. The root must be a CardView, and the careviewEms field holds that same root object
 * rather than a child.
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

public final class CommonFaqRemoteControlFragmentType3EmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView careviewEms;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView iconType3;

  @NonNull
  public final LinearLayout llEms;

  @NonNull
  public final RelativeLayout rlSwitchEms;

  @NonNull
  public final SliderBottomNumberValue slideEms;

  @NonNull
  public final CheckBox switchEms;

  @NonNull
  public final TextView tvTypeTitle3;

  private CommonFaqRemoteControlFragmentType3EmsBinding(@NonNull CardView rootView,
      @NonNull CardView careviewEms, @NonNull ImageView iconTitleType1,
      @NonNull ImageView iconType3, @NonNull LinearLayout llEms,
      @NonNull RelativeLayout rlSwitchEms, @NonNull SliderBottomNumberValue slideEms,
      @NonNull CheckBox switchEms, @NonNull TextView tvTypeTitle3) {
    this.rootView = rootView;
    this.careviewEms = careviewEms;
    this.iconTitleType1 = iconTitleType1;
    this.iconType3 = iconType3;
    this.llEms = llEms;
    this.rlSwitchEms = rlSwitchEms;
    this.slideEms = slideEms;
    this.switchEms = switchEms;
    this.tvTypeTitle3 = tvTypeTitle3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType3EmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType3EmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the root itself, which bind needs. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment_type_3_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType3EmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView careviewEms = (CardView) rootView;

    // Holds the id of the lookup in progress, so the code after the block knows which id was
    // missing when a lookup fails.
    int id;
    // Every lookup breaks out of this block on null. Only a complete set of children reaches the
    // return, so a binding never has a null field.
    missingId: {
      id = R.id.icon_title_type_1;
      // findChildViewById searches the descendants of rootView. For example, if icon_type_3 were
      // absent, this lookup would succeed, id would become R.id.icon_type_3, the next lookup would
      // return null, and the break would leave id naming it.
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.icon_type_3;
      ImageView iconType3 = ViewBindings.findChildViewById(rootView, id);
      if (iconType3 == null) {
        break missingId;
      }

      id = R.id.ll_ems;
      LinearLayout llEms = ViewBindings.findChildViewById(rootView, id);
      if (llEms == null) {
        break missingId;
      }

      id = R.id.rl_switch_ems;
      RelativeLayout rlSwitchEms = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchEms == null) {
        break missingId;
      }

      id = R.id.slide_ems;
      SliderBottomNumberValue slideEms = ViewBindings.findChildViewById(rootView, id);
      if (slideEms == null) {
        break missingId;
      }

      id = R.id.switch_ems;
      CheckBox switchEms = ViewBindings.findChildViewById(rootView, id);
      if (switchEms == null) {
        break missingId;
      }

      id = R.id.tv_type_title_3;
      TextView tvTypeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle3 == null) {
        break missingId;
      }

      return new CommonFaqRemoteControlFragmentType3EmsBinding((CardView) rootView, careviewEms,
          iconTitleType1, iconType3, llEms, rlSwitchEms, slideEms, switchEms, tvTypeTitle3);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
