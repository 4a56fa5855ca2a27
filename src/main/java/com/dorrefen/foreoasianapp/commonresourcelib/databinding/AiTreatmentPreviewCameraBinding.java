/*
 * Binds ai_treatment_preview_camera, a ConstraintLayout holding a CameraX PreviewView and a
 * GraphicOverlay. bind checks that both children exist, then stores the root under two fields: the
 * private root that getRoot returns and the public rootView. Both refer to the same
 * ConstraintLayout, so changes made through either one affect a single view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay;

public final class AiTreatmentPreviewCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * Same object as root. Because it is public, callers can reach the root through a field as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private AiTreatmentPreviewCameraBinding(@NonNull ConstraintLayout root,
      @NonNull GraphicOverlay graphicOverlay, @NonNull PreviewView previewView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.graphicOverlay = graphicOverlay;
    this.previewView = previewView;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiTreatmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTreatmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_treatment_preview_camera, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTreatmentPreviewCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Only graphicOverlay and previewView are looked up; the root is taken from the argument
    // itself.
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Casting again yields the same reference that is passed as the first constructor argument.
      // A root of another type throws ClassCastException here, before construction.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new AiTreatmentPreviewCameraBinding((ConstraintLayout) rootView, graphicOverlay,
          previewView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
