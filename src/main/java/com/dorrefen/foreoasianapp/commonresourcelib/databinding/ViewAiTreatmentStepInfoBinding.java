/*
 * Gives typed references to the views of the view_ai_treatment_step_info layout: a player card and
 * player, a texture preview, several image views, four corner decorations with a group over them,
 * a page indicator and a ViewPager2. Both inflate methods create the view tree and hand its root
 * to bind, and bind can also wrap a root that was inflated some other way. bind looks up all
 * fourteen views by id in a fixed order. It builds the binding only if every one is found, and
 * otherwise throws for the first id that is missing. Each field is final and set once in the
 * private constructor, so a binding always describes a single inflated tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.google.android.exoplayer2.ui.PlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout file {@code view_ai_treatment_step_info.xml}.
 * <p>
 * This class provides direct access to the views contained within the XML layout.
 */
public final class ViewAiTreatmentStepInfoBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final CardView cvPlayerView;

  public final AppCompatImageView ivCameraPlaceholder;

  public final AppCompatImageView ivCameraVisibility;

  public final AppCompatImageView ivModeChange;

  public final AppCompatImageView ivModernModeChange;

  /**
   * Bound from the id magic_indicator; the field name is its camel-case form, so search the layout
   * for the underscored id.
   */
  public final MagicIndicator magicIndicator;

  /**
   * ExoPlayer's UI view; it shows no video until a player is set on it.
   */
  public final PlayerView playerView;

  public final TextureView previewView;

  public final AppCompatImageView stepInfoDecorationBottomEnd;

  public final AppCompatImageView stepInfoDecorationBottomStart;

  public final AppCompatImageView stepInfoDecorationTopEnd;

  public final AppCompatImageView stepInfoDecorationTopStart;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references in the
   * layout, so toggling the decorations one by one can be overridden by it.
   */
  public final Group stepInfoDecorations;

  public final ViewPager2 vp2Container;

  /**
   * Private so that bind is the only way to create a binding, and it calls this only after every
   * lookup has succeeded.
   */
  private ViewAiTreatmentStepInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlayerView, @NonNull AppCompatImageView ivCameraPlaceholder,
      @NonNull AppCompatImageView ivCameraVisibility, @NonNull AppCompatImageView ivModeChange,
      @NonNull AppCompatImageView ivModernModeChange, @NonNull MagicIndicator magicIndicator,
      @NonNull PlayerView playerView, @NonNull TextureView previewView,
      @NonNull AppCompatImageView stepInfoDecorationBottomEnd,
      @NonNull AppCompatImageView stepInfoDecorationBottomStart,
      @NonNull AppCompatImageView stepInfoDecorationTopEnd,
      @NonNull AppCompatImageView stepInfoDecorationTopStart,
      @NonNull Group stepInfoDecorations, @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.cvPlayerView = cvPlayerView;
    this.ivCameraPlaceholder = ivCameraPlaceholder;
    this.ivCameraVisibility = ivCameraVisibility;
    this.ivModeChange = ivModeChange;
    this.ivModernModeChange = ivModernModeChange;
    this.magicIndicator = magicIndicator;
    this.playerView = playerView;
    this.previewView = previewView;
    this.stepInfoDecorationBottomEnd = stepInfoDecorationBottomEnd;
    this.stepInfoDecorationBottomStart = stepInfoDecorationBottomStart;
    this.stepInfoDecorationTopEnd = stepInfoDecorationTopEnd;
    this.stepInfoDecorationTopStart = stepInfoDecorationTopStart;
    this.stepInfoDecorations = stepInfoDecorations;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewAiTreatmentStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiTreatmentStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies the root's layout
    // params, and the addView below does the attaching. Inflating with attach set to true would
    // return the parent instead of the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.view_ai_treatment_step_info, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiTreatmentStepInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, and a failed lookup breaks out with that id
    // still set, so the code after the block can report which view was absent. Lookups stop at the
    // first miss. For example, if ivModeChange and playerView are both absent, only ivModeChange
    // is reported.
    missingId: {
      id = R.id.cvPlayerView;
      CardView cvPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerView == null) {
        break missingId;
      }

      id = R.id.ivCameraPlaceholder;
      AppCompatImageView ivCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivCameraVisibility;
      AppCompatImageView ivCameraVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraVisibility == null) {
        break missingId;
      }

      id = R.id.ivModeChange;
      AppCompatImageView ivModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivModeChange == null) {
        break missingId;
      }

      id = R.id.ivModernModeChange;
      AppCompatImageView ivModernModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivModernModeChange == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.previewView;
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.stepInfoDecorationBottomEnd;
      AppCompatImageView stepInfoDecorationBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoDecorationBottomEnd == null) {
        break missingId;
      }

      id = R.id.stepInfoDecorationBottomStart;
      AppCompatImageView stepInfoDecorationBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoDecorationBottomStart == null) {
        break missingId;
      }

      id = R.id.stepInfoDecorationTopEnd;
      AppCompatImageView stepInfoDecorationTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoDecorationTopEnd == null) {
        break missingId;
      }

      id = R.id.stepInfoDecorationTopStart;
      AppCompatImageView stepInfoDecorationTopStart = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoDecorationTopStart == null) {
        break missingId;
      }

      id = R.id.stepInfoDecorations;
      Group stepInfoDecorations = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoDecorations == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all fourteen lookups have succeeded.
      return new ViewAiTreatmentStepInfoBinding((ConstraintLayout) rootView, cvPlayerView,
          ivCameraPlaceholder, ivCameraVisibility, ivModeChange, ivModernModeChange, magicIndicator,
          playerView, previewView, stepInfoDecorationBottomEnd, stepInfoDecorationBottomStart,
          stepInfoDecorationTopEnd, stepInfoDecorationTopStart, stepInfoDecorations, vp2Container);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/ivModeChange, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
