/*
 * Binds the item_clear_cache layout, a LinearLayout with a title TextView and a subtitle TextView,
 * to typed fields. inflate delegates to bind, which looks up the subtitle first and the title
 * second. It returns the binding only if both exist, and otherwise throws a NullPointerException
 * with the missing view's resource name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearCacheItemSubtitle;

  @NonNull
  public final TextView clearCacheItemTitle;

  private ItemClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearCacheItemSubtitle, @NonNull TextView clearCacheItemTitle) {
    this.rootView = rootView;
    this.clearCacheItemSubtitle = clearCacheItemSubtitle;
    this.clearCacheItemTitle = clearCacheItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout parameters. The addView
    // below does any attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked before the title, so if both ids are missing only
      // clearCacheItemSubtitle appears in the message.
      id = R.id.clearCacheItemSubtitle;
      TextView clearCacheItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheItemSubtitle == null) {
        break missingId;
      }

      id = R.id.clearCacheItemTitle;
      TextView clearCacheItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException.
      return new ItemClearCacheBinding((LinearLayout) rootView, clearCacheItemSubtitle,
          clearCacheItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
