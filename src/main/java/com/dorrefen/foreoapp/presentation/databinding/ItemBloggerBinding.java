/*
 * Binds the item_blogger layout, whose root is a CardView that holds an ExoPlayer PlayerView and a
 * name TextView. Inflate creates the views and hands the root to bind. Bind casts the root, finds
 * the two children by id and builds the binding. Because the root itself is the card, cd00 and the
 * private rootView field hold the same object.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemBloggerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view, exposed publicly as its own field.
   */
  @NonNull
  public final CardView cd00;

  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final TextView tvBloggerName;

  /**
   * Receives the root twice, as rootView and as cd00, both from the same cast in bind.
   */
  private ItemBloggerBinding(@NonNull CardView rootView, @NonNull CardView cd00,
      @NonNull PlayerView pvBlogger, @NonNull TextView tvBloggerName) {
    this.rootView = rootView;
    this.cd00 = cd00;
    this.pvBlogger = pvBlogger;
    this.tvBloggerName = tvBloggerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blogger, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloggerBinding bind(@NonNull View rootView) {
    // The root itself is the card; each other required child is looked up and
    // the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root throws ClassCastException even
      // when both children exist.
      CardView cd00 = (CardView) rootView;

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.tv_blogger_name;
      TextView tvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerName == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and cd00 end up referring to one CardView.
      return new ItemBloggerBinding((CardView) rootView, cd00, pvBlogger, tvBloggerName);
    }
    // Produces the resource name of whichever child lookup failed, pv_blogger or tv_blogger_name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
