/*
 * Binds the activity_custom_view_debugging_page layout, whose LinearLayout root holds three shape
 * views: a RoundRectView, a BubbleView and a CircleView. inflate builds the tree and passes it to
 * bind. bind finds the three views in order, shapeView1 to shapeView3, and either returns a
 * binding holding all of them or throws, naming the first one not found.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.CircleView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.RoundRectView;

public final class ActivityCustomViewDebuggingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectView shapeView1;

  @NonNull
  public final BubbleView shapeView2;

  @NonNull
  public final CircleView shapeView3;

  private ActivityCustomViewDebuggingPageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectView shapeView1, @NonNull BubbleView shapeView2,
      @NonNull CircleView shapeView3) {
    this.rootView = rootView;
    this.shapeView1 = shapeView1;
    this.shapeView2 = shapeView2;
    this.shapeView3 = shapeView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomViewDebuggingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomViewDebuggingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_custom_view_debugging_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomViewDebuggingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeView1;
      // The lookup's result type follows the variable, so a view with this ID that is not a
      // RoundRectView fails here with ClassCastException rather than returning null.
      RoundRectView shapeView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView1 == null) {
        break missingId;
      }

      id = R.id.shapeView2;
      BubbleView shapeView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView2 == null) {
        break missingId;
      }

      id = R.id.shapeView3;
      CircleView shapeView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView3 == null) {
        break missingId;
      }

      return new ActivityCustomViewDebuggingPageBinding((LinearLayout) rootView, shapeView1,
          shapeView2, shapeView3);
    }
    // id still holds the ID of the lookup that broke out, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
