/*
 * Gives typed references to the views of the view_stub_connect_video layout: a bottom line image,
 * an AutoVideoPlayer, title and message text views, and a Group with the id view_group_text. The
 * inflate overloads only create the view tree, and bind is the single place where views are
 * resolved. bind can wrap any root inflated by other means, as long as it is a ConstraintLayout
 * that contains all five ids. Lookups run in order, and the first missing id ends the binding
 * attempt with a NullPointerException that names it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * This class represents a view binding for the `view_stub_connect_video.xml` layout file.
 * It provides a type-safe and direct way to access views within the layout.
 */
public final class ViewStubConnectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView bottomLine;

  /**
   * Because findChildViewById infers its type from this declaration, the view with id
   * connectPlayerView must be an AutoVideoPlayer or a subclass of it. Otherwise the assignment in
   * bind throws ClassCastException.
   */
  public final AutoVideoPlayer connectPlayerView;

  public final TextView messageTextView;

  public final TextView titleTextView;

  /**
   * Bound from the id view_group_text. Setting this Group's visibility applies it to every view
   * the Group references.
   */
  public final Group viewGroupText;

  /**
   * Private so that bind is the only caller, and it calls this only after all five views are
   * found.
   */
  private ViewStubConnectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull AutoVideoPlayer connectPlayerView,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView,
      @NonNull Group viewGroupText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.connectPlayerView = connectPlayerView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.viewGroupText = viewGroupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubConnectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubConnectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.view_stub_connect_video, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubConnectVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The id is set before each search, so breaking out leaves it naming the first missing view,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.connectPlayerView;
      AutoVideoPlayer connectPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (connectPlayerView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_group_text;
      Group viewGroupText = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ViewStubConnectVideoBinding((ConstraintLayout) rootView, bottomLine,
          connectPlayerView, messageTextView, titleTextView, viewGroupText);
    }
    // Reached only through a break. The numeric id becomes its full resource name, which ends in
    // the id's entry name, for example view_group_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
