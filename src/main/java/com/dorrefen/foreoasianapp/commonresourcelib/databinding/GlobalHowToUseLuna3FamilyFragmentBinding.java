/*
 * Holds the inflated root of a how-to-use screen and exposes its children as final fields: three
 * step images, three description texts, three nested ConstraintLayouts, three guidelines, a
 * toolbar and a gotItButton text view. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every child id in a fixed order and calls the private constructor
 * only once all are found. bind also works on a view inflated elsewhere, and any missing child
 * stops binding with an exception that names its id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalHowToUseLuna3FamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView desc3Text;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView gotItButton;

  /**
   * Guidelines are bound like the visible views, so a layout lacking any of the three fails bind
   * in the same way.
   */
  @NonNull
  public final Guideline middle2Guideline;

  @NonNull
  public final Guideline middle3Guideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup returned non-null; the
   * NonNull marks on the fields rest on that.
   */
  private GlobalHowToUseLuna3FamilyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc1Text, @NonNull TextView desc2Text, @NonNull TextView desc3Text,
      @NonNull ConstraintLayout firstLayout, @NonNull TextView gotItButton,
      @NonNull Guideline middle2Guideline, @NonNull Guideline middle3Guideline,
      @NonNull Guideline middleGuideline, @NonNull ConstraintLayout secondLayout,
      @NonNull ImageView step1Image, @NonNull ImageView step2Image, @NonNull ImageView step3Image,
      @NonNull ConstraintLayout thirdLayout, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.desc3Text = desc3Text;
    this.firstLayout = firstLayout;
    this.gotItButton = gotItButton;
    this.middle2Guideline = middle2Guideline;
    this.middle3Guideline = middle3Guideline;
    this.middleGuideline = middleGuideline;
    this.secondLayout = secondLayout;
    this.step1Image = step1Image;
    this.step2Image = step2Image;
    this.step3Image = step3Image;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHowToUseLuna3FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHowToUseLuna3FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, so LayoutInflater returns the layout root itself; a
    // non-null parent then only supplies layout params.
    View root = inflater.inflate(R.layout.global_how_to_use_luna3_family_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static GlobalHowToUseLuna3FamilyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.desc1_text;
      TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc2_text;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.desc3_text;
      TextView desc3Text = ViewBindings.findChildViewById(rootView, id);
      if (desc3Text == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.middle2_guideline;
      Guideline middle2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (middle2Guideline == null) {
        break missingId;
      }

      id = R.id.middle3_guideline;
      Guideline middle3Guideline = ViewBindings.findChildViewById(rootView, id);
      if (middle3Guideline == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.step1_image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step2_image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step3_image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all fourteen lookups have passed.
      return new GlobalHowToUseLuna3FamilyFragmentBinding((ConstraintLayout) rootView, desc1Text,
          desc2Text, desc3Text, firstLayout, gotItButton, middle2Guideline, middle3Guideline,
          middleGuideline, secondLayout, step1Image, step2Image, step3Image, thirdLayout, toolbar);
    }
    // id still holds the lookup that failed, so the first missing view in lookup order is named:
    // with desc2_text and toolbar both absent, the message names desc2_text, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
