/*
 * Gives typed access to the background and gift images, the preview text and the start button of
 * the beauty_quiz_preview_layout layout. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind resolves five required children
 * in order and builds the binding only if each is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.CommonResizableImageView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;

public final class BeautyQuizPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Typed as the library's CommonResizableImageView, so the giftImage entry in the layout must be
   * that class or a subclass; findChildViewById returns a generic type, so a mismatch surfaces as
   * a ClassCastException at the assignment in bind rather than as the missing-view exception.
   */
  @NonNull
  public final CommonResizableImageView giftImage;

  @NonNull
  public final RichTextView previewDesc;

  @NonNull
  public final TextView previewSubtitle;

  @NonNull
  public final TextView startNowButton;

  private BeautyQuizPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull CommonResizableImageView giftImage,
      @NonNull RichTextView previewDesc, @NonNull TextView previewSubtitle,
      @NonNull TextView startNowButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.giftImage = giftImage;
    this.previewDesc = previewDesc;
    this.previewSubtitle = previewSubtitle;
    this.startNowButton = startNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyQuizPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyQuizPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.beauty_quiz_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyQuizPreviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order from bgImage to startNowButton, so if previewSubtitle and
    // startNowButton are both missing, id still holds previewSubtitle's id when the break happens
    // and the message names previewSubtitle.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.giftImage;
      CommonResizableImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.previewDesc;
      RichTextView previewDesc = ViewBindings.findChildViewById(rootView, id);
      if (previewDesc == null) {
        break missingId;
      }

      id = R.id.previewSubtitle;
      TextView previewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtitle == null) {
        break missingId;
      }

      id = R.id.startNowButton;
      TextView startNowButton = ViewBindings.findChildViewById(rootView, id);
      if (startNowButton == null) {
        break missingId;
      }

      return new BeautyQuizPreviewLayoutBinding((ConstraintLayout) rootView, bgImage, giftImage,
          previewDesc, previewSubtitle, startNowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
