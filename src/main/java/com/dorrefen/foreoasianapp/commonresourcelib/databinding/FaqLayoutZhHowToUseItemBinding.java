/*
 * Gives typed access to a list-item layout made of a card, two images and a title, so callers can
 * reach each view without looking it up again. Callers either go through inflate, which inflates
 * the layout and can attach it to a parent, or pass an already inflated view to bind. bind finds
 * each child by id in a fixed order and builds the object only when all four are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqLayoutZhHowToUseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the root, because bind takes it from the root view itself rather
   * than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAboutDevice;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvTitle;

  private FaqLayoutZhHowToUseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutDevice, @NonNull CardView cv, @NonNull ImageView ivImg,
      @NonNull ImageView ivRightImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAboutDevice = clAboutDevice;
    this.cv = cv;
    this.ivImg = ivImg;
    this.ivRightImg = ivRightImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutZhHowToUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutZhHowToUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead,
    // so both cases produce the same view tree before bind runs.
    View root = inflater.inflate(R.layout.faq_layout_zh_how_to_use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutZhHowToUseItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    ConstraintLayout clAboutDevice = (ConstraintLayout) rootView;
    // Holds the id being looked up at each step, so that after the block the code knows which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FaqLayoutZhHowToUseItemBinding((ConstraintLayout) rootView, clAboutDevice, cv,
          ivImg, ivRightImg, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tv_title, so the
    // message reads as the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
