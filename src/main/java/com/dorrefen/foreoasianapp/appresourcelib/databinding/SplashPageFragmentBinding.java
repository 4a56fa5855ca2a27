/*
 * Binds the splash_page_fragment layout: bind resolves ten required children by id and returns
 * them as final fields, and inflate creates the tree and delegates to bind. The outer view must be
 * a ConstraintLayout, and the same object backs both the private root used by getRoot and the
 * public rootView field. bind checks each child once in a fixed order and throws a
 * NullPointerException naming the first missing id, so callers never see a partly filled binding.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.countdownview.CountDownView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashTemplateView;

public final class SplashPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CountDownView countDownView;

  /**
   * As a ConstraintLayout helper, setting this view's visibility changes the visibility of the
   * views it references rather than of its own content.
   */
  @NonNull
  public final Group groupDefault;

  @NonNull
  public final ImageView imageAnimatedContent;

  @NonNull
  public final ImageView imageSplash;

  @NonNull
  public final ImageView ivDefaultLogo;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final LinearLayoutCompat skipView;

  @NonNull
  public final SplashTemplateView splashTemplateView;

  private SplashPageFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull CountDownView countDownView, @NonNull Group groupDefault,
      @NonNull ImageView imageAnimatedContent, @NonNull ImageView imageSplash,
      @NonNull ImageView ivDefaultLogo, @NonNull AutoVideoPlayer playerView,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView skipText,
      @NonNull LinearLayoutCompat skipView, @NonNull SplashTemplateView splashTemplateView) {
    this.root = root;
    this.countDownView = countDownView;
    this.groupDefault = groupDefault;
    this.imageAnimatedContent = imageAnimatedContent;
    this.imageSplash = imageSplash;
    this.ivDefaultLogo = ivDefaultLogo;
    this.playerView = playerView;
    this.rootView = rootView;
    this.skipText = skipText;
    this.skipView = skipView;
    this.splashTemplateView = splashTemplateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root view, which bind needs; parent, when
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.splash_page_fragment, parent, false);
    if (attachToParent) {
      // This is only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashPageFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters for the error: with both group_default and skipText absent, the message names
    // group_default, because it is checked first and the later lookups are skipped.
    missingId: {
      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.group_default;
      Group groupDefault = ViewBindings.findChildViewById(rootView, id);
      if (groupDefault == null) {
        break missingId;
      }

      id = R.id.image_animated_content;
      ImageView imageAnimatedContent = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimatedContent == null) {
        break missingId;
      }

      id = R.id.image_splash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      id = R.id.iv_default_logo;
      ImageView ivDefaultLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultLogo == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up, so the rootView field and getRoot
      // return one view. The cast fails with ClassCastException on any other root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skipText;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.skipView;
      LinearLayoutCompat skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splashTemplateView;
      SplashTemplateView splashTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (splashTemplateView == null) {
        break missingId;
      }

      // The first and eighth constructor arguments are the same ConstraintLayout.
      return new SplashPageFragmentBinding((ConstraintLayout) rootView, countDownView, groupDefault,
          imageAnimatedContent, imageSplash, ivDefaultLogo, playerView, root, skipText, skipView,
          splashTemplateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
