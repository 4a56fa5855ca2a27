/*
 * Binds the faq400_advance_microcurrent_layout layout, exposing its LinearLayout root and six
 * children. Two of these use the project's LowHighButtonView and TitleTryView classes. inflate
 * builds the tree and bind looks up the children by id in declared order. bind creates the binding
 * only when every lookup succeeds; the first missing child stops the sequence and is reported by
 * resource name in a NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;

public final class Faq400AdvanceMicrocurrentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Typed as LowHighButtonView, so the element with the intensity id must be that class or a
   * subclass.
   */
  @NonNull
  public final LowHighButtonView intensity;

  @NonNull
  public final View intensityDivider;

  /**
   * The name pattentLayout matches the resource id R.id.pattentLayout used in bind.
   */
  @NonNull
  public final LinearLayout pattentLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * Typed as TitleTryView; a different element type for this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TitleTryView titleView;

  private Faq400AdvanceMicrocurrentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull LowHighButtonView intensity,
      @NonNull View intensityDivider, @NonNull LinearLayout pattentLayout,
      @NonNull TextView subtitleView, @NonNull TitleTryView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.intensity = intensity;
    this.intensityDivider = intensityDivider;
    this.pattentLayout = pattentLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params without attaching. The addView
    // below attaches the view at most once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.faq400_advance_microcurrent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Faq400AdvanceMicrocurrentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six sequential lookups, each setting id first. For example, a miss at subtitleView means
    // descriptionView through pattentLayout were found, and id then holds R.id.subtitleView.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.intensity;
      LowHighButtonView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      id = R.id.intensityDivider;
      View intensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (intensityDivider == null) {
        break missingId;
      }

      id = R.id.pattentLayout;
      LinearLayout pattentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pattentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The TitleTryView lookup comes last, so it runs only after the other five have been found.
      TitleTryView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new Faq400AdvanceMicrocurrentLayoutBinding((LinearLayout) rootView, descriptionView,
          intensity, intensityDivider, pattentLayout, subtitleView, titleView);
    }
    // Reached only through a break; id names the first child whose lookup returned null, turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
