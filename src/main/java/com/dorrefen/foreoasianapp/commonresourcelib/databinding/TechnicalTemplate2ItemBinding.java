/*
 * Wraps the technical_template_2_item resource, whose root is a single RichTextView used as
 * contentWeb, so both fields point to one object. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TechnicalTemplate2ItemBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView contentWeb;

  private TechnicalTemplate2ItemBinding(@NonNull RichTextView rootView,
      @NonNull RichTextView contentWeb) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalTemplate2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalTemplate2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.technical_template_2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalTemplate2ItemBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure: a null root throws a NullPointerException
    // with the message rootView, and there is no child lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RichTextView.
    RichTextView contentWeb = (RichTextView) rootView;

    return new TechnicalTemplate2ItemBinding((RichTextView) rootView, contentWeb);
  }
}
