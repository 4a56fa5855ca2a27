/*
 * Binds the treatment_prep_tip_item layout, a LinearLayout root holding one RichTextView with id
 * tipText, to a typed field. inflate builds the view tree and defers to bind, which throws if
 * tipText is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentPrepTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView tipText;

  private TreatmentPrepTipItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentPrepTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentPrepTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout params. addView is then called by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.treatment_prep_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentPrepTipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipText;
      RichTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view with any other root type throws
      // ClassCastException.
      return new TreatmentPrepTipItemBinding((LinearLayout) rootView, tipText);
    }
    // Reached only when tipText was not found. id still holds R.id.tipText, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
