/*
 * Holds the views of the faq400_regular_microcurrent_layout layout as typed, non-null fields.
 * inflate builds the view tree and passes its root to bind. bind looks up four child ids in order
 * and either returns the binding or throws, naming the first id that is absent. getRoot returns
 * the LinearLayout at the top of the tree.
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

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.PatternSelectListLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;

public final class Faq400RegularMicrocurrentLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout, or
   * creation fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LowHighButtonView intensity;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View intensityDivider;

  @NonNull
  public final PatternSelectListLayout pattern;

  @NonNull
  public final TitleTryView titleView;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private Faq400RegularMicrocurrentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LowHighButtonView intensity, @NonNull View intensityDivider,
      @NonNull PatternSelectListLayout pattern, @NonNull TitleTryView titleView) {
    this.rootView = rootView;
    this.intensity = intensity;
    this.intensityDivider = intensityDivider;
    this.pattern = pattern;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq400RegularMicrocurrentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq400RegularMicrocurrentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.faq400_regular_microcurrent_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Faq400RegularMicrocurrentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break reports the first absent view; if intensity
    // is found but intensityDivider is not, id is R.id.intensityDivider and the pattern and
    // titleView lookups are skipped.
    missingId: {
      id = R.id.intensity;
      LowHighButtonView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      id = R.id.intensityDivider;
      View intensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (intensityDivider == null) {
        break missingId;
      }

      id = R.id.pattern;
      PatternSelectListLayout pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleTryView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new Faq400RegularMicrocurrentLayoutBinding((LinearLayout) rootView, intensity,
          intensityDivider, pattern, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
