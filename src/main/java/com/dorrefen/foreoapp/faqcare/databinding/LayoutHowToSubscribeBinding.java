/*
 * Binds the how-to-subscribe layout, a ConstraintLayout with a title text and a description text,
 * to two public fields. Both inflate paths end in bind, which throws with the missing ID if either
 * text view is absent.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutHowToSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howToSubscribeDescriptionView;

  @NonNull
  public final TextView howToSubscribeTitleView;

  private LayoutHowToSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howToSubscribeDescriptionView, @NonNull TextView howToSubscribeTitleView) {
    this.rootView = rootView;
    this.howToSubscribeDescriptionView = howToSubscribeDescriptionView;
    this.howToSubscribeTitleView = howToSubscribeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, so a given parent only supplies layout
    // params. Attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.layout_how_to_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The description is looked up before the title, so when both are absent the exception names
    // the description ID.
    missingId: {
      id = R.id.how_To_Subscribe_Description_View;
      TextView howToSubscribeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribeDescriptionView == null) {
        break missingId;
      }

      id = R.id.how_To_Subscribe_Title_View;
      TextView howToSubscribeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribeTitleView == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutHowToSubscribeBinding((ConstraintLayout) rootView,
          howToSubscribeDescriptionView, howToSubscribeTitleView);
    }
    // getResourceName gives the full package:type/entry name of the integer ID left in id at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
