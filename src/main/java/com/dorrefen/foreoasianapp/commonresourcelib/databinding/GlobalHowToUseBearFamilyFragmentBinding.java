/*
 * Maps the global_how_to_use_bear_family_fragment layout onto seventeen typed view fields: four
 * description texts, four step images, three nested ConstraintLayouts, four guidelines, a TextView
 * named gotItButton and a GlobalToolbar. inflate creates the layout and passes its root to bind,
 * which looks up each view by id below that root in a fixed order. The first lookup that returns
 * null ends the search and raises a NullPointerException naming that id, so a returned binding has
 * every field set.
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

/**
 * Instances only hold references; nothing in this class sets text, images or click handling on the
 * views, so callers must do that.
 */
public final class GlobalHowToUseBearFamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView desc3Text;

  @NonNull
  public final TextView desc4Text;

  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * Typed as TextView, not Button, so callers get TextView methods only without a cast.
   */
  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final Guideline middle2Guideline;

  @NonNull
  public final Guideline middle3Guideline;

  @NonNull
  public final Guideline middle4Guideline;

  /**
   * The four guidelines are checked in the order middle2, middle3, middle4, then middle_guideline,
   * so this one is looked up last of them.
   */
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
  public final ImageView step4Image;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private; takes the root plus seventeen views, all already checked non-null by bind.
   */
  private GlobalHowToUseBearFamilyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc1Text, @NonNull TextView desc2Text, @NonNull TextView desc3Text,
      @NonNull TextView desc4Text, @NonNull ConstraintLayout firstLayout,
      @NonNull TextView gotItButton, @NonNull Guideline middle2Guideline,
      @NonNull Guideline middle3Guideline, @NonNull Guideline middle4Guideline,
      @NonNull Guideline middleGuideline, @NonNull ConstraintLayout secondLayout,
      @NonNull ImageView step1Image, @NonNull ImageView step2Image, @NonNull ImageView step3Image,
      @NonNull ImageView step4Image, @NonNull ConstraintLayout thirdLayout,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.desc3Text = desc3Text;
    this.desc4Text = desc4Text;
    this.firstLayout = firstLayout;
    this.gotItButton = gotItButton;
    this.middle2Guideline = middle2Guideline;
    this.middle3Guideline = middle3Guideline;
    this.middle4Guideline = middle4Guideline;
    this.middleGuideline = middleGuideline;
    this.secondLayout = secondLayout;
    this.step1Image = step1Image;
    this.step2Image = step2Image;
    this.step3Image = step3Image;
    this.step4Image = step4Image;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHowToUseBearFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHowToUseBearFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only informs layout parameters.
    // addView on the next lines attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.global_how_to_use_bear_family_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalHowToUseBearFamilyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in sequence, each storing its id first so a break carries the id of
    // the view that failed. Work stops at the first failure: if desc3_text and toolbar were both
    // absent, desc3_text is reported and toolbar is never looked up.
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

      id = R.id.desc4_text;
      TextView desc4Text = ViewBindings.findChildViewById(rootView, id);
      if (desc4Text == null) {
        break missingId;
      }

      // The nested layouts are required just like the leaf views; a missing firstLayout fails bind
      // even when every view checked before it was found.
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

      id = R.id.middle4_guideline;
      Guideline middle4Guideline = ViewBindings.findChildViewById(rootView, id);
      if (middle4Guideline == null) {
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

      id = R.id.step4_image;
      ImageView step4Image = ViewBindings.findChildViewById(rootView, id);
      if (step4Image == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the cast requires the root to be a
      // ConstraintLayout, else ClassCastException.
      return new GlobalHowToUseBearFamilyFragmentBinding((ConstraintLayout) rootView, desc1Text,
          desc2Text, desc3Text, desc4Text, firstLayout, gotItButton, middle2Guideline,
          middle3Guideline, middle4Guideline, middleGuideline, secondLayout, step1Image, step2Image,
          step3Image, step4Image, thirdLayout, toolbar);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
