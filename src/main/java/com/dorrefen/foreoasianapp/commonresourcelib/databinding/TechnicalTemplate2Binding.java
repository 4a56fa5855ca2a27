/*
 * Holds typed references to the nine child views of the technical_template_2 resource under a
 * ConstraintLayout root, among them a scroll area, an items container and a touchOutside view. The
 * inflate overloads inflate that resource and pass the root to bind, which may also be given a
 * view inflated elsewhere. bind resolves the nine children in a fixed order and builds the binding
 * only if all are present. The first absent one stops the process with a NullPointerException
 * naming its id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TechnicalTemplate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final RichTextView sectionTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the lookup for it accepts any view class the layout declares under
   * that id.
   */
  @NonNull
  public final View touchOutside;

  private TechnicalTemplate2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull NestedScrollView contentScroll, @NonNull TextView ctaButton,
      @NonNull ImageView deviceImage, @NonNull ConstraintLayout dialogLayout,
      @NonNull LinearLayout itemsContainer, @NonNull RichTextView sectionTitle,
      @NonNull TextView title, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.close = close;
    this.contentScroll = contentScroll;
    this.ctaButton = ctaButton;
    this.deviceImage = deviceImage;
    this.dialogLayout = dialogLayout;
    this.itemsContainer = itemsContainer;
    this.sectionTitle = sectionTitle;
    this.title = title;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-derived layout params while the attach
    // is deferred to the next step. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.technical_template_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalTemplate2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id whose view
    // was not found below the root.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      RichTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource id is touch_outside while the field is touchOutside; renaming either side
      // means updating this lookup.
      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TechnicalTemplate2Binding((ConstraintLayout) rootView, close, contentScroll,
          ctaButton, deviceImage, dialogLayout, itemsContainer, sectionTitle, title, touchOutside);
    }
    // Example: if itemsContainer is missing, the sequence stops at that sixth lookup with id equal
    // to R.id.itemsContainer, and the message ends in its package:id/itemsContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
