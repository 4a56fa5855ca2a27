/*
 * Holds typed references to the faq_dialog_faq202_color_setting layout under a ConstraintLayout
 * root: a close image, a RichTextView, two LinearLayouts, five TextViews and a BubbleView. The
 * inflate overloads load that layout and pass its root to bind, which can also wrap a view
 * inflated elsewhere. bind resolves the ten children in a fixed order and builds the holder only
 * if each is found; otherwise it throws, naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqDialogFaq202ColorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RichTextView ledColorDesc;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView massageNameText;

  @NonNull
  public final TextView massageStartButton;

  @NonNull
  public final BubbleView shapeView;

  @NonNull
  public final TextView tvLedDescSubtitle;

  @NonNull
  public final TextView tvLedLight;

  @NonNull
  public final TextView tvLedLightEnd;

  private FaqDialogFaq202ColorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RichTextView ledColorDesc, @NonNull LinearLayout llLed,
      @NonNull LinearLayout llTopContent, @NonNull TextView massageNameText,
      @NonNull TextView massageStartButton, @NonNull BubbleView shapeView,
      @NonNull TextView tvLedDescSubtitle, @NonNull TextView tvLedLight,
      @NonNull TextView tvLedLightEnd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ledColorDesc = ledColorDesc;
    this.llLed = llLed;
    this.llTopContent = llTopContent;
    this.massageNameText = massageNameText;
    this.massageStartButton = massageStartButton;
    this.shapeView = shapeView;
    this.tvLedDescSubtitle = tvLedDescSubtitle;
    this.tvLedLight = tvLedLight;
    this.tvLedLightEnd = tvLedLightEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDialogFaq202ColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not sized by any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDialogFaq202ColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but attachToRoot false gives the root layout params from parent while
    // returning the root itself; attaching afterwards by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_dialog_faq202_color_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDialogFaq202ColorSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so leaving the block keeps the first missing one;
    // e.g. with shapeView absent, the earlier six views are found, the message names shapeView,
    // and the three later ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ledColorDesc;
      // The ledColorDesc id must be on a RichTextView in the layout; otherwise this assignment
      // fails with ClassCastException rather than yielding null.
      RichTextView ledColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorDesc == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.massage_name_text;
      TextView massageNameText = ViewBindings.findChildViewById(rootView, id);
      if (massageNameText == null) {
        break missingId;
      }

      id = R.id.massage_start_button;
      TextView massageStartButton = ViewBindings.findChildViewById(rootView, id);
      if (massageStartButton == null) {
        break missingId;
      }

      id = R.id.shapeView;
      // Same kind of requirement: the found view must be a BubbleView, or the assignment throws
      // ClassCastException.
      BubbleView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tv_led_desc_subtitle;
      TextView tvLedDescSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedDescSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_led_light;
      TextView tvLedLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLight == null) {
        break missingId;
      }

      id = R.id.tv_led_light_end;
      TextView tvLedLightEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLightEnd == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all ten lookups succeed, so a
      // wrong root type is reported after the missing-view checks.
      return new FaqDialogFaq202ColorSettingBinding((ConstraintLayout) rootView, ivClose,
          ledColorDesc, llLed, llTopContent, massageNameText, massageStartButton, shapeView,
          tvLedDescSubtitle, tvLedLight, tvLedLightEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
