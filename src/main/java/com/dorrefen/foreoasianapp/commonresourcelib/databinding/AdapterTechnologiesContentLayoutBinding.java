/*
 * Wraps the adapter_technologies_content_layout layout, whose only view is its root, a
 * RichTextView. The inflate overloads inflate the layout and hand the root to bind, which casts it
 * and stores it twice, so getRoot and richTextView return the same object.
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

public final class AdapterTechnologiesContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView richTextView;

  private AdapterTechnologiesContentLayoutBinding(@NonNull RichTextView rootView,
      @NonNull RichTextView richTextView) {
    this.rootView = rootView;
    this.richTextView = richTextView;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTechnologiesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTechnologiesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // parameters. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.adapter_technologies_content_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTechnologiesContentLayoutBinding bind(@NonNull View rootView) {
     // The @NonNull note is not enforced at run time, so a null root is rejected here with the
     // parameter's name.
     if (rootView == null) {
        throw new NullPointerException("rootView");
      } 
    // Throws ClassCastException if the root is any other view type.
    RichTextView richTextView = (RichTextView) rootView;

    return new AdapterTechnologiesContentLayoutBinding((RichTextView) rootView, richTextView);
  }
}
