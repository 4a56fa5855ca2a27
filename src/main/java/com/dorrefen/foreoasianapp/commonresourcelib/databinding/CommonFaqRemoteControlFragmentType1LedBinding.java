/*
 * Gives typed access to the nine child views of the common_faq_remote_control_fragment_type_1_led
 * layout. These include a RichTextView ledColorDesc, a BubbleView shapeView, a CheckBox switchLed,
 * a RelativeLayout rlSwitchLed and a LinearLayout llLed. Callers get an instance either through
 * inflate, which inflates the resource and forwards the root to bind, or through bind on an
 * existing view. bind fails fast on the first absent child, so a returned binding never holds a
 * null field.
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

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CommonFaqRemoteControlFragmentType1LedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView iconType1;

  /**
   * This view is found by the camelCase ID ledColorDesc, unlike the snake_case IDs of most sibling
   * views. Renaming that ID in the layout changes which R.id constant bind must use.
   */
  @NonNull
  public final RichTextView ledColorDesc;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final RelativeLayout rlSwitchLed;

  @NonNull
  public final BubbleView shapeView;

  @NonNull
  public final CheckBox switchLed;

  @NonNull
  public final TextView tvLedDescSubtitle;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaqRemoteControlFragmentType1LedBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull ImageView iconType1,
      @NonNull RichTextView ledColorDesc, @NonNull LinearLayout llLed,
      @NonNull RelativeLayout rlSwitchLed, @NonNull BubbleView shapeView,
      @NonNull CheckBox switchLed, @NonNull TextView tvLedDescSubtitle,
      @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.iconType1 = iconType1;
    this.ledColorDesc = ledColorDesc;
    this.llLed = llLed;
    this.rlSwitchLed = rlSwitchLed;
    this.shapeView = shapeView;
    this.switchLed = switchLed;
    this.tvLedDescSubtitle = tvLedDescSubtitle;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the same CardView instance that bind received.
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the inflated root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root for bind. When
    // attachToParent is true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment_type_1_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    // The labeled block gives all nine lookups one failure exit. A null result breaks out with id
    // still naming that lookup, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.icon_type_1;
      ImageView iconType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconType1 == null) {
        break missingId;
      }

      id = R.id.ledColorDesc;
      RichTextView ledColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorDesc == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.rl_switch_led;
      RelativeLayout rlSwitchLed = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLed == null) {
        break missingId;
      }

      // Lookups run in field order, so if both shapeView and tv_type_title_1 are absent, only
      // shapeView is reported because the block exits at the first miss.
      id = R.id.shapeView;
      BubbleView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.switch_led;
      CheckBox switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.tv_led_desc_subtitle;
      TextView tvLedDescSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedDescSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      return new CommonFaqRemoteControlFragmentType1LedBinding((CardView) rootView, iconTitleType1,
          iconType1, ledColorDesc, llLed, rlSwitchLed, shapeView, switchLed, tvLedDescSubtitle,
          tvTypeTitle1);
    }
    // getResourceName maps the integer ID back to its package:type/name string for the message,
    // and it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
