/*
 * Maps the treatment volume panel layout onto typed fields. The panel has a close button and two
 * rows, one for background music and one for guide voice, each with a title, an icon, a
 * LinearLayout row and a VolumeSeekBar. Callers get an instance either from inflate, which
 * inflates and optionally attaches the root, or from bind on a view they already have. bind
 * resolves nine children by id in a fixed order and throws NullPointerException naming the first
 * one not found, so a returned binding never holds a null field. The root ConstraintLayout backs
 * both getRoot and volumePanelRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.VolumeSeekBar;

public final class TreatmentV2VolumePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom seek bar type; the found view is assigned to it, so the layout must use a VolumeSeekBar
   * under this id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final VolumeSeekBar backgroundMusicSeekBar;

  @NonNull
  public final TextView backgroundMusicTitle;

  @NonNull
  public final AppCompatImageView backgroundMusicVolumeIcon;

  @NonNull
  public final LinearLayout backgroundMusicVolumeRow;

  @NonNull
  public final AppCompatImageButton closeVolumeButton;

  @NonNull
  public final VolumeSeekBar guideVoiceSeekBar;

  @NonNull
  public final TextView guideVoiceTitle;

  @NonNull
  public final AppCompatImageView guideVoiceVolumeIcon;

  @NonNull
  public final LinearLayout guideVoiceVolumeRow;

  /**
   * Same object as rootView, filled from the root itself and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout volumePanelRoot;

  private TreatmentV2VolumePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull VolumeSeekBar backgroundMusicSeekBar, @NonNull TextView backgroundMusicTitle,
      @NonNull AppCompatImageView backgroundMusicVolumeIcon,
      @NonNull LinearLayout backgroundMusicVolumeRow,
      @NonNull AppCompatImageButton closeVolumeButton, @NonNull VolumeSeekBar guideVoiceSeekBar,
      @NonNull TextView guideVoiceTitle, @NonNull AppCompatImageView guideVoiceVolumeIcon,
      @NonNull LinearLayout guideVoiceVolumeRow, @NonNull ConstraintLayout volumePanelRoot) {
    this.rootView = rootView;
    this.backgroundMusicSeekBar = backgroundMusicSeekBar;
    this.backgroundMusicTitle = backgroundMusicTitle;
    this.backgroundMusicVolumeIcon = backgroundMusicVolumeIcon;
    this.backgroundMusicVolumeRow = backgroundMusicVolumeRow;
    this.closeVolumeButton = closeVolumeButton;
    this.guideVoiceSeekBar = guideVoiceSeekBar;
    this.guideVoiceTitle = guideVoiceTitle;
    this.guideVoiceVolumeIcon = guideVoiceVolumeIcon;
    this.guideVoiceVolumeRow = guideVoiceVolumeRow;
    this.volumePanelRoot = volumePanelRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentV2VolumePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentV2VolumePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params shape the root while still returning the
    // layout root; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.treatment_v2_volume_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentV2VolumePanelBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that returned
    // null.
    int id;
    missingId: {
      // Lookups run one after another, so if several ids are absent, only the first in this order
      // is reported.
      id = R.id.backgroundMusicSeekBar;
      VolumeSeekBar backgroundMusicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicSeekBar == null) {
        break missingId;
      }

      id = R.id.backgroundMusicTitle;
      TextView backgroundMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicTitle == null) {
        break missingId;
      }

      id = R.id.backgroundMusicVolumeIcon;
      AppCompatImageView backgroundMusicVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicVolumeIcon == null) {
        break missingId;
      }

      id = R.id.backgroundMusicVolumeRow;
      LinearLayout backgroundMusicVolumeRow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicVolumeRow == null) {
        break missingId;
      }

      id = R.id.closeVolumeButton;
      AppCompatImageButton closeVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeVolumeButton == null) {
        break missingId;
      }

      id = R.id.guideVoiceSeekBar;
      VolumeSeekBar guideVoiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceSeekBar == null) {
        break missingId;
      }

      id = R.id.guideVoiceTitle;
      TextView guideVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceTitle == null) {
        break missingId;
      }

      id = R.id.guideVoiceVolumeIcon;
      AppCompatImageView guideVoiceVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceVolumeIcon == null) {
        break missingId;
      }

      id = R.id.guideVoiceVolumeRow;
      LinearLayout guideVoiceVolumeRow = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceVolumeRow == null) {
        break missingId;
      }

      // Taken from the root directly; a root of another type fails with ClassCastException even
      // though all nine children were found.
      ConstraintLayout volumePanelRoot = (ConstraintLayout) rootView;

      return new TreatmentV2VolumePanelBinding((ConstraintLayout) rootView,
          backgroundMusicSeekBar, backgroundMusicTitle, backgroundMusicVolumeIcon,
          backgroundMusicVolumeRow, closeVolumeButton, guideVoiceSeekBar, guideVoiceTitle,
          guideVoiceVolumeIcon, guideVoiceVolumeRow, volumePanelRoot);
    }
    // Resolved only on failure; the message ends with a resource name of the form
    // package:id/entry, for example guideVoiceVolumeRow if that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
