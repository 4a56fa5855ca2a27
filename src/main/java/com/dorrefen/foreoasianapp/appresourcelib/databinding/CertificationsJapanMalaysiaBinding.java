/*
 * Gives typed access to the views of the certifications_japan_malaysia layout: a details
 * container, a device icon and name, separator views, a ConstraintLayout Group and Guideline, the
 * Malaysia icon and title, and the Japan image. inflate builds the tree without attaching it to
 * parent during inflation, adds it afterwards if asked, and passes the root to bind. bind resolves
 * eleven required children in a fixed order, storing each id before its lookup so that a failure
 * can report it, and constructs the binding only when every child was found.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class CertificationsJapanMalaysiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout certificateDetailsLayout;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameText;

  /**
   * Typed as plain View, so whatever widget the layout places under first_line satisfies the
   * lookup as long as it exists; the same holds for secondLine and thirdLine.
   */
  @NonNull
  public final View firstLine;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * changing gpMalaysia's visibility can show or hide several views at once; which views depends
   * on the layout.
   */
  @NonNull
  public final Group gpMalaysia;

  @NonNull
  public final ImageView ivMalaysiaIcon;

  @NonNull
  public final ImageView japanImage;

  /**
   * Guideline is an invisible ConstraintLayout helper used as an anchor for constraints; moving
   * it, e.g. with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextView tvMalaysiaTitle;

  private CertificationsJapanMalaysiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout certificateDetailsLayout, @NonNull ImageView deviceIconView,
      @NonNull TextView deviceNameText, @NonNull View firstLine, @NonNull Group gpMalaysia,
      @NonNull ImageView ivMalaysiaIcon, @NonNull ImageView japanImage,
      @NonNull Guideline middleGuideline, @NonNull View secondLine, @NonNull View thirdLine,
      @NonNull TextView tvMalaysiaTitle) {
    this.rootView = rootView;
    this.certificateDetailsLayout = certificateDetailsLayout;
    this.deviceIconView = deviceIconView;
    this.deviceNameText = deviceNameText;
    this.firstLine = firstLine;
    this.gpMalaysia = gpMalaysia;
    this.ivMalaysiaIcon = ivMalaysiaIcon;
    this.japanImage = japanImage;
    this.middleGuideline = middleGuideline;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.tvMalaysiaTitle = tvMalaysiaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationsJapanMalaysiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationsJapanMalaysiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.certifications_japan_malaysia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationsJapanMalaysiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from certificate_details_layout to tv_malaysia_title. If both gp_malaysia and
    // tv_malaysia_title are missing, the break comes at gp_malaysia and the message names only
    // that id, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.certificate_details_layout;
      ConstraintLayout certificateDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsLayout == null) {
        break missingId;
      }

      id = R.id.device_icon_view;
      ImageView deviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconView == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.gp_malaysia;
      Group gpMalaysia = ViewBindings.findChildViewById(rootView, id);
      if (gpMalaysia == null) {
        break missingId;
      }

      id = R.id.iv_malaysia_icon;
      ImageView ivMalaysiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMalaysiaIcon == null) {
        break missingId;
      }

      id = R.id.japan_image;
      ImageView japanImage = ViewBindings.findChildViewById(rootView, id);
      if (japanImage == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.tv_malaysia_title;
      TextView tvMalaysiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMalaysiaTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view exception.
      return new CertificationsJapanMalaysiaBinding((ConstraintLayout) rootView,
          certificateDetailsLayout, deviceIconView, deviceNameText, firstLine, gpMalaysia,
          ivMalaysiaIcon, japanImage, middleGuideline, secondLine, thirdLine, tvMalaysiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
