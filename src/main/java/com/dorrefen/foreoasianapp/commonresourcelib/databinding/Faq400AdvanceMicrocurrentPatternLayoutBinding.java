/*
 * Holds the views of the faq400_advance_microcurrent_pattern_layout layout as typed, non-null
 * fields. inflate builds the view tree and hands its root to bind, or a caller can call bind on a
 * tree that is already inflated. bind looks up six child ids in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. getRoot returns the LinearLayout
 * at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Faq400AdvanceMicrocurrentPatternLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind throws as
   * soon as any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout patten;

  @NonNull
  public final ImageView patternArrow;

  @NonNull
  public final ImageView patternIcon;

  @NonNull
  public final TextView patternName;

  @NonNull
  public final TextView patternNo;

  @NonNull
  public final TextView tryNow;

  private Faq400AdvanceMicrocurrentPatternLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout patten, @NonNull ImageView patternArrow,
      @NonNull ImageView patternIcon, @NonNull TextView patternName, @NonNull TextView patternNo,
      @NonNull TextView tryNow) {
    this.rootView = rootView;
    this.patten = patten;
    this.patternArrow = patternArrow;
    this.patternIcon = patternIcon;
    this.patternName = patternName;
    this.patternNo = patternNo;
    this.tryNow = tryNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentPatternLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentPatternLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq400_advance_microcurrent_pattern_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentPatternLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // id; if patten is found but patternArrow is not, id equals R.id.patternArrow and the later
    // lookups never run.
    missingId: {
      id = R.id.patten;
      ConstraintLayout patten = ViewBindings.findChildViewById(rootView, id);
      if (patten == null) {
        break missingId;
      }

      id = R.id.patternArrow;
      ImageView patternArrow = ViewBindings.findChildViewById(rootView, id);
      if (patternArrow == null) {
        break missingId;
      }

      id = R.id.patternIcon;
      ImageView patternIcon = ViewBindings.findChildViewById(rootView, id);
      if (patternIcon == null) {
        break missingId;
      }

      id = R.id.patternName;
      TextView patternName = ViewBindings.findChildViewById(rootView, id);
      if (patternName == null) {
        break missingId;
      }

      id = R.id.patternNo;
      TextView patternNo = ViewBindings.findChildViewById(rootView, id);
      if (patternNo == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      return new Faq400AdvanceMicrocurrentPatternLayoutBinding((LinearLayout) rootView, patten,
          patternArrow, patternIcon, patternName, patternNo, tryNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
