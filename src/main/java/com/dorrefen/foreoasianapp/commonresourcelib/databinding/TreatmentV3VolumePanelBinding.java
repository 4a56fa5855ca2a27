/*
 * Binds the volume panel layout to typed fields. `inflate` builds the view tree from
 * `R.layout.treatment_v3_volume_panel` and hands its root to `bind`, which looks up each required
 * child by ID and passes them all to the private constructor. The panel holds two rows of title,
 * icon and `VolumeSeekBar`, plus a close button, a dismiss area, a background view and a
 * `Barrier`. Views are looked up in a fixed order, and the first one not found ends binding with a
 * `NullPointerException` naming that ID. Once built, the binding only holds these references and
 * keeps no other state.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.VolumeSeekBar;

/**
 * Instances come only from `bind`, since the constructor is private; both `inflate` overloads
 * route through `bind` too.
 */
public final class TreatmentV3VolumePanelBinding implements ViewBinding {
  /**
   * Root view returned by `getRoot`; it is the same object as `volumePanelRoot`, because `bind`
   * casts the one view it receives and uses it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View dismissArea;

  @NonNull
  public final VolumeSeekBar guideVoiceSeekBar;

  @NonNull
  public final TextView guideVoiceTitle;

  @NonNull
  public final AppCompatImageView guideVoiceVolumeIcon;

  @NonNull
  public final LinearLayout guideVoiceVolumeRow;

  @NonNull
  public final View panelBackground;

  /**
   * A `ConstraintLayout` helper rather than a visible widget, yet it is still looked up by ID and
   * must be present for `bind` to succeed.
   */
  @NonNull
  public final Barrier volumeControlsBottomBarrier;

  /**
   * Not found by ID lookup: `bind` casts the root itself to `ConstraintLayout`, so this always
   * equals what `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout volumePanelRoot;

  private TreatmentV3VolumePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull VolumeSeekBar backgroundMusicSeekBar, @NonNull TextView backgroundMusicTitle,
      @NonNull AppCompatImageView backgroundMusicVolumeIcon,
      @NonNull LinearLayout backgroundMusicVolumeRow,
      @NonNull AppCompatImageButton closeVolumeButton, @NonNull View dismissArea,
      @NonNull VolumeSeekBar guideVoiceSeekBar, @NonNull TextView guideVoiceTitle,
      @NonNull AppCompatImageView guideVoiceVolumeIcon, @NonNull LinearLayout guideVoiceVolumeRow,
      @NonNull View panelBackground, @NonNull Barrier volumeControlsBottomBarrier,
      @NonNull ConstraintLayout volumePanelRoot) {
    this.rootView = rootView;
    this.backgroundMusicSeekBar = backgroundMusicSeekBar;
    this.backgroundMusicTitle = backgroundMusicTitle;
    this.backgroundMusicVolumeIcon = backgroundMusicVolumeIcon;
    this.backgroundMusicVolumeRow = backgroundMusicVolumeRow;
    this.closeVolumeButton = closeVolumeButton;
    this.dismissArea = dismissArea;
    this.guideVoiceSeekBar = guideVoiceSeekBar;
    this.guideVoiceTitle = guideVoiceTitle;
    this.guideVoiceVolumeIcon = guideVoiceVolumeIcon;
    this.guideVoiceVolumeRow = guideVoiceVolumeRow;
    this.panelBackground = panelBackground;
    this.volumeControlsBottomBarrier = volumeControlsBottomBarrier;
    this.volumePanelRoot = volumePanelRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentV3VolumePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentV3VolumePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built from it, but attaching is
    // always false here; `addView` below does the attaching, so `attachToParent` true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.treatment_v3_volume_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentV3VolumePanelBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; it is set before each lookup so that, after a
    // break, it names the first view that was not found.
    int id;
    // Labelled block: any missing view breaks out to the error path below, and the return inside
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.backgroundMusicSeekBar;
      // `findChildViewById` searches below `rootView`, not `rootView` itself; a view with this ID
      // but a different class fails with a `ClassCastException` here rather than the missing-ID
      // error.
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

      id = R.id.dismissArea;
      View dismissArea = ViewBindings.findChildViewById(rootView, id);
      if (dismissArea == null) {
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

      id = R.id.panelBackground;
      View panelBackground = ViewBindings.findChildViewById(rootView, id);
      if (panelBackground == null) {
        break missingId;
      }

      id = R.id.volumeControlsBottomBarrier;
      Barrier volumeControlsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlsBottomBarrier == null) {
        break missingId;
      }

      // The root doubles as `volumePanelRoot`; the cast throws `ClassCastException` if the
      // layout's root is not a `ConstraintLayout`.
      ConstraintLayout volumePanelRoot = (ConstraintLayout) rootView;

      return new TreatmentV3VolumePanelBinding((ConstraintLayout) rootView, backgroundMusicSeekBar,
          backgroundMusicTitle, backgroundMusicVolumeIcon, backgroundMusicVolumeRow,
          closeVolumeButton, dismissArea, guideVoiceSeekBar, guideVoiceTitle,
          guideVoiceVolumeIcon, guideVoiceVolumeRow, panelBackground, volumeControlsBottomBarrier,
          volumePanelRoot);
    }
    // Lookups run in declaration order, so with both `guideVoiceTitle` and `panelBackground`
    // absent the message names `guideVoiceTitle`, the earlier one; the resource name is resolved
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
