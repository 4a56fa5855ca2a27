/*
 * Gives typed access to the views of the certifications_malaysia layout: a details container,
 * device icon and name, two separator views, a Group and Guideline, and the Malaysia icon and
 * title. It shares ids such as certificate_details_layout and gp_malaysia with
 * CertificationsJapanMalaysiaBinding but has no japan_image or third_line. inflate creates the
 * tree detached, attaches it on request and passes it to bind, which requires nine children and a
 * ConstraintLayout root before building the binding.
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

public final class CertificationsMalaysiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout certificateDetailsLayout;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final View firstLine;

  /**
   * A ConstraintLayout Group: its visibility is applied to each view it references, so a
   * visibility set directly on one of those views can be replaced by the group's.
   */
  @NonNull
  public final Group gpMalaysia;

  @NonNull
  public final ImageView ivMalaysiaIcon;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvMalaysiaTitle;

  private CertificationsMalaysiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout certificateDetailsLayout, @NonNull ImageView deviceIconView,
      @NonNull TextView deviceNameText, @NonNull View firstLine, @NonNull Group gpMalaysia,
      @NonNull ImageView ivMalaysiaIcon, @NonNull Guideline middleGuideline,
      @NonNull View secondLine, @NonNull TextView tvMalaysiaTitle) {
    this.rootView = rootView;
    this.certificateDetailsLayout = certificateDetailsLayout;
    this.deviceIconView = deviceIconView;
    this.deviceNameText = deviceNameText;
    this.firstLine = firstLine;
    this.gpMalaysia = gpMalaysia;
    this.ivMalaysiaIcon = ivMalaysiaIcon;
    this.middleGuideline = middleGuideline;
    this.secondLine = secondLine;
    this.tvMalaysiaTitle = tvMalaysiaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationsMalaysiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationsMalaysiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes become layout params for
    // that parent while keeping the returned view the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.certifications_malaysia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationsMalaysiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each missing lookup breaks with id still set to the view being sought; e.g. a layout lacking
    // only second_line passes the first seven checks, then id holds second_line when the break
    // happens, and the message names it.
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

      id = R.id.tv_malaysia_title;
      TextView tvMalaysiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMalaysiaTitle == null) {
        break missingId;
      }

      return new CertificationsMalaysiaBinding((ConstraintLayout) rootView, certificateDetailsLayout,
          deviceIconView, deviceNameText, firstLine, gpMalaysia, ivMalaysiaIcon, middleGuideline,
          secondLine, tvMalaysiaTitle);
    }
    // getResourceName converts the id to a package:type/entry name, so the message identifies the
    // view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
