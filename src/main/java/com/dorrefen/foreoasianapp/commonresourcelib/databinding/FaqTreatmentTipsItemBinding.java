/*
 * Binds a small list-row layout holding a single text view. inflate builds the layout and passes
 * its root to bind, which finds the text view by id, or throws with that id's resource name if it
 * is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqTreatmentTipsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvItem;

  /**
   * Private, so each instance comes from bind with a checked, non-null text view.
   */
  private FaqTreatmentTipsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvItem) {
    this.rootView = rootView;
    this.mTvItem = mTvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTreatmentTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_treatment_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentTipsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or the cast after this lookup throws
      // ClassCastException.
      id = R.id.mTvItem;
      TextView mTvItem = ViewBindings.findChildViewById(rootView, id);
      if (mTvItem == null) {
        break missingId;
      }

      return new FaqTreatmentTipsItemBinding((RelativeLayout) rootView, mTvItem);
    }
    // Reached only when the text view was not found. The id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
