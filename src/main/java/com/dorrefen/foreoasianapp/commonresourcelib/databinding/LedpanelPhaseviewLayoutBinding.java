/*
 * Binds the ledpanel_phaseview_layout resource to typed fields, so callers reach its eight child
 * views without repeated lookups. Both inflate methods end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind resolves each child by ID in a fixed order.
 * If any child is absent it throws and names the first missing ID; otherwise it builds the binding
 * through the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LedpanelPhaseviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgPhase;

  @NonNull
  public final LinearLayout colorGroup;

  @NonNull
  public final ImageView ivCongtats;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final Guideline tvtitleGuideline;

  @NonNull
  public final Guideline tvtitleGuideline2;

  private LedpanelPhaseviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgPhase, @NonNull LinearLayout colorGroup,
      @NonNull ImageView ivCongtats, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvtitle, @NonNull Guideline tvtitleGuideline,
      @NonNull Guideline tvtitleGuideline2) {
    this.rootView = rootView;
    this.bgPhase = bgPhase;
    this.colorGroup = colorGroup;
    this.ivCongtats = ivCongtats;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvtitle = tvtitle;
    this.tvtitleGuideline = tvtitleGuideline;
    this.tvtitleGuideline2 = tvtitleGuideline2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LedpanelPhaseviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedpanelPhaseviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflation never attaches the view, and a non-null parent
    // only supplies layout parameters. Attaching happens below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ledpanel_phaseview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedpanelPhaseviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.bgPhase;
      AppCompatImageView bgPhase = ViewBindings.findChildViewById(rootView, id);
      if (bgPhase == null) {
        break missingId;
      }

      id = R.id.colorGroup;
      LinearLayout colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.ivCongtats;
      ImageView ivCongtats = ViewBindings.findChildViewById(rootView, id);
      if (ivCongtats == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvtitleGuideline;
      Guideline tvtitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleGuideline == null) {
        break missingId;
      }

      id = R.id.tvtitleGuideline2;
      Guideline tvtitleGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleGuideline2 == null) {
        break missingId;
      }

      return new LedpanelPhaseviewLayoutBinding((FrameLayout) rootView, bgPhase, colorGroup,
          ivCongtats, tvDesc, tvTime, tvtitle, tvtitleGuideline, tvtitleGuideline2);
    }
    // Converts the numeric ID to its full resource name. For example, if bgPhase and colorGroup
    // are found but ivCongtats is not, the message names the ivCongtats ID. Later lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
