/*
 * Gives typed, final references to the views of the global_duration_itensity layout, a
 * ConstraintLayout tree with duration and intensity controls. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by its resource id in a fixed order and
 * stops at the first absent one by throwing a NullPointerException that names that id. Once built,
 * the binding holds nothing but these view references, all set once in the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once construction succeeds.
 */
public final class GlobalDurationItensityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object as container, so both fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view, yet it is located by id like the widgets, so a layout without
   * it makes bind fail as well.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintGroupOnlyShow;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInside;

  @NonNull
  public final ImageView durationImage;

  @NonNull
  public final ImageView durationImageShow;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final TextView durationNumber;

  @NonNull
  public final TextView durationNumberShow;

  @NonNull
  public final ImageButton durationPlus;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but bind still requires them, so removing
   * one from the XML breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView intensityImage;

  @NonNull
  public final ImageView intensityImageShow;

  @NonNull
  public final ImageButton intensityMinus;

  @NonNull
  public final TextView intensityNumber;

  @NonNull
  public final TextView intensityNumberShow;

  @NonNull
  public final ImageButton intensityPlus;

  @NonNull
  public final TextView intensityTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSmall;

  @NonNull
  public final TextView tryNowButton;

  @NonNull
  public final TextView tvDurationTitle;

  private GlobalDurationItensityBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintGroupOnlyShow, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerInside, @NonNull ImageView durationImage,
      @NonNull ImageView durationImageShow, @NonNull ImageButton durationMinus,
      @NonNull TextView durationNumber, @NonNull TextView durationNumberShow,
      @NonNull ImageButton durationPlus, @NonNull Guideline guideline,
      @NonNull Guideline guidelineText, @NonNull ImageView intensityImage,
      @NonNull ImageView intensityImageShow, @NonNull ImageButton intensityMinus,
      @NonNull TextView intensityNumber, @NonNull TextView intensityNumberShow,
      @NonNull ImageButton intensityPlus, @NonNull TextView intensityTitle, @NonNull View line,
      @NonNull View lineSmall, @NonNull TextView tryNowButton, @NonNull TextView tvDurationTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintGroupOnlyShow = constraintGroupOnlyShow;
    this.container = container;
    this.containerInside = containerInside;
    this.durationImage = durationImage;
    this.durationImageShow = durationImageShow;
    this.durationMinus = durationMinus;
    this.durationNumber = durationNumber;
    this.durationNumberShow = durationNumberShow;
    this.durationPlus = durationPlus;
    this.guideline = guideline;
    this.guidelineText = guidelineText;
    this.intensityImage = intensityImage;
    this.intensityImageShow = intensityImageShow;
    this.intensityMinus = intensityMinus;
    this.intensityNumber = intensityNumber;
    this.intensityNumberShow = intensityNumberShow;
    this.intensityPlus = intensityPlus;
    this.intensityTitle = intensityTitle;
    this.line = line;
    this.lineSmall = lineSmall;
    this.tryNowButton = tryNowButton;
    this.tvDurationTitle = tvDurationTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root; whatever container later
   * receives it must supply them.
   */
  @NonNull
  public static GlobalDurationItensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDurationItensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it; attach stays false
    // because LayoutInflater would otherwise return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.global_duration_itensity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDurationItensityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into the shared local before searching, so when a search returns
    // null and the labelled block is left early, id still holds the id of the missing view for the
    // code after the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraint_group_only_show;
      ConstraintLayout constraintGroupOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupOnlyShow == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of any other type fails here with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_inside;
      ConstraintLayout containerInside = ViewBindings.findChildViewById(rootView, id);
      if (containerInside == null) {
        break missingId;
      }

      id = R.id.duration_image;
      ImageView durationImage = ViewBindings.findChildViewById(rootView, id);
      if (durationImage == null) {
        break missingId;
      }

      id = R.id.duration_image_show;
      ImageView durationImageShow = ViewBindings.findChildViewById(rootView, id);
      if (durationImageShow == null) {
        break missingId;
      }

      id = R.id.duration_minus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.duration_number;
      TextView durationNumber = ViewBindings.findChildViewById(rootView, id);
      if (durationNumber == null) {
        break missingId;
      }

      id = R.id.duration_number_show;
      TextView durationNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (durationNumberShow == null) {
        break missingId;
      }

      id = R.id.duration_plus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.intensity_image;
      ImageView intensityImage = ViewBindings.findChildViewById(rootView, id);
      if (intensityImage == null) {
        break missingId;
      }

      id = R.id.intensity_image_show;
      ImageView intensityImageShow = ViewBindings.findChildViewById(rootView, id);
      if (intensityImageShow == null) {
        break missingId;
      }

      id = R.id.intensity_minus;
      ImageButton intensityMinus = ViewBindings.findChildViewById(rootView, id);
      if (intensityMinus == null) {
        break missingId;
      }

      id = R.id.intensity_number;
      TextView intensityNumber = ViewBindings.findChildViewById(rootView, id);
      if (intensityNumber == null) {
        break missingId;
      }

      id = R.id.intensity_number_show;
      TextView intensityNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (intensityNumberShow == null) {
        break missingId;
      }

      id = R.id.intensity_plus;
      ImageButton intensityPlus = ViewBindings.findChildViewById(rootView, id);
      if (intensityPlus == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_small;
      View lineSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineSmall == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // parameter, giving the same object as container.
      return new GlobalDurationItensityBinding((ConstraintLayout) rootView, barrier,
          constraintGroupOnlyShow, container, containerInside, durationImage, durationImageShow,
          durationMinus, durationNumber, durationNumberShow, durationPlus, guideline, guidelineText,
          intensityImage, intensityImageShow, intensityMinus, intensityNumber, intensityNumberShow,
          intensityPlus, intensityTitle, line, lineSmall, tryNowButton, tvDurationTitle);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, for example
    // one ending in id/duration_minus when that button is absent, so the message points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so an incomplete layout shows up as a crash at bind time rather
    // than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
