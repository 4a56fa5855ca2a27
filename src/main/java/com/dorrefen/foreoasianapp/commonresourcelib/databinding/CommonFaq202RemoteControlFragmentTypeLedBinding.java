/*
 * Binds the views of one inflated layout whose root is a FAQSwitchLayout, exposing seven child
 * views plus the root as final fields. inflate builds the tree detached, adds it to the parent
 * only on request, then hands it to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.switchlayout.FAQSwitchLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class CommonFaq202RemoteControlFragmentTypeLedBinding implements ViewBinding {
  @NonNull
  private final FAQSwitchLayout rootView;

  @NonNull
  public final RichTextView ledColorDesc;

  @NonNull
  public final DynamicSegmentGroup ledSegment;

  @NonNull
  public final View ledSegmentDivider;

  /**
   * Refers to the root itself, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FAQSwitchLayout ledSwitchlayout;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final BubbleView shapeView;

  @NonNull
  public final TextView tvLedDescSubtitle;

  private CommonFaq202RemoteControlFragmentTypeLedBinding(@NonNull FAQSwitchLayout rootView,
      @NonNull RichTextView ledColorDesc, @NonNull DynamicSegmentGroup ledSegment,
      @NonNull View ledSegmentDivider, @NonNull FAQSwitchLayout ledSwitchlayout,
      @NonNull LinearLayout llLed, @NonNull NirSwitchView nirIntensity,
      @NonNull BubbleView shapeView, @NonNull TextView tvLedDescSubtitle) {
    this.rootView = rootView;
    this.ledColorDesc = ledColorDesc;
    this.ledSegment = ledSegment;
    this.ledSegmentDivider = ledSegmentDivider;
    this.ledSwitchlayout = ledSwitchlayout;
    this.llLed = llLed;
    this.nirIntensity = nirIntensity;
    this.shapeView = shapeView;
    this.tvLedDescSubtitle = tvLedDescSubtitle;
  }

  @Override
  @NonNull
  public FAQSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the layout root no parent layout params, and the result stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done below when requested. That way bind always gets the
    // layout's own root rather than the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.common_faq202_remote_control_fragment_type_led, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentTypeLedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id is reassigned before each search, so after a break it still names the missing view. For
    // example, if ledColorDesc and ledSegment are found but ledSegmentDivider is not, the message
    // names ledSegmentDivider.
    missingId: {
      id = R.id.ledColorDesc;
      RichTextView ledColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorDesc == null) {
        break missingId;
      }

      id = R.id.ledSegment;
      DynamicSegmentGroup ledSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledSegment == null) {
        break missingId;
      }

      id = R.id.ledSegmentDivider;
      View ledSegmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (ledSegmentDivider == null) {
        break missingId;
      }

      // No lookup here, since the switch layout is the root itself. A root of any other type
      // throws ClassCastException at this point, before ll_led and the later ids are checked.
      FAQSwitchLayout ledSwitchlayout = (FAQSwitchLayout) rootView;

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.shapeView;
      BubbleView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tv_led_desc_subtitle;
      TextView tvLedDescSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedDescSubtitle == null) {
        break missingId;
      }

      // Casting the root again makes rootView and ledSwitchlayout the same FAQSwitchLayout object.
      return new CommonFaq202RemoteControlFragmentTypeLedBinding((FAQSwitchLayout) rootView,
          ledColorDesc, ledSegment, ledSegmentDivider, ledSwitchlayout, llLed, nirIntensity,
          shapeView, tvLedDescSubtitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name. If the id is unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
