/*
 * Gives typed access to the views of a list item layout whose root is a LinearLayoutCompat, not a
 * ConstraintLayout, holding six required children. inflate creates the layout and hands the root
 * to bind, or bind is called on an existing root. bind finds each child by id and only then calls
 * the private constructor, so each public field of a returned instance is non-null. The binding
 * keeps only these final references and sets no content.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FaqcareProModeItemViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, which matches both the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as ConstraintLayout even though its name starts with ll, so the view under
   * ll_pro_mode_layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llProModeLayout;

  @NonNull
  public final CardView proMode;

  @NonNull
  public final TextView proModeContentView;

  @NonNull
  public final ImageView proModeImageView;

  @NonNull
  public final TextView proModeNameView;

  @NonNull
  public final TextView proModeSubtitleView;

  /**
   * Private; reached only from bind once every child has been found non-null.
   */
  private FaqcareProModeItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llProModeLayout, @NonNull CardView proMode,
      @NonNull TextView proModeContentView, @NonNull ImageView proModeImageView,
      @NonNull TextView proModeNameView, @NonNull TextView proModeSubtitleView) {
    this.rootView = rootView;
    this.llProModeLayout = llProModeLayout;
    this.proMode = proMode;
    this.proModeContentView = proModeContentView;
    this.proModeImageView = proModeImageView;
    this.proModeNameView = proModeNameView;
    this.proModeSubtitleView = proModeSubtitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcareProModeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareProModeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the parent
    // only helps build LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.faqcare_pro_mode_item_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat: passing a root of any other class throws
   * ClassCastException at the cast, after all six lookups have succeeded.
   */
  @NonNull
  public static FaqcareProModeItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The only way past this block is a break, which leaves id on the first missing view; for
    // example, with pro_mode and pro_mode_name_view both absent, pro_mode is reported.
    missingId: {
      id = R.id.ll_pro_mode_layout;
      ConstraintLayout llProModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProModeLayout == null) {
        break missingId;
      }

      id = R.id.pro_mode;
      CardView proMode = ViewBindings.findChildViewById(rootView, id);
      if (proMode == null) {
        break missingId;
      }

      id = R.id.pro_mode_content_view;
      TextView proModeContentView = ViewBindings.findChildViewById(rootView, id);
      if (proModeContentView == null) {
        break missingId;
      }

      id = R.id.pro_mode_image_view;
      ImageView proModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (proModeImageView == null) {
        break missingId;
      }

      id = R.id.pro_mode_name_view;
      TextView proModeNameView = ViewBindings.findChildViewById(rootView, id);
      if (proModeNameView == null) {
        break missingId;
      }

      id = R.id.pro_mode_subtitle_view;
      TextView proModeSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (proModeSubtitleView == null) {
        break missingId;
      }

      return new FaqcareProModeItemViewBinding((LinearLayoutCompat) rootView, llProModeLayout,
          proMode, proModeContentView, proModeImageView, proModeNameView, proModeSubtitleView);
    }
    // getResourceName gives the full package:id/entry name, so the exception text points at the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
