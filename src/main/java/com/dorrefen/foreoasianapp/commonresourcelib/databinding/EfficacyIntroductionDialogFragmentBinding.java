/*
 * Binds the efficacy_introduction_dialog_fragment layout, giving typed access to its
 * ConstraintLayout root and five children. These are a close image, an inner dialogLayout
 * ConstraintLayout, a PercentHeightRecyclerView, a title text and a touchOutside view. Both
 * inflate overloads end in bind, which looks up the children by id in declared order. It returns a
 * binding only after all five lookups succeed, and otherwise throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView;

public final class EfficacyIntroductionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A second ConstraintLayout nested under the root, distinct from rootView and from what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final PercentHeightRecyclerView introductionRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * A plain View reference for the touch_outside id; this class attaches no listener or behaviour
   * to it.
   */
  @NonNull
  public final View touchOutside;

  private EfficacyIntroductionDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout dialogLayout,
      @NonNull PercentHeightRecyclerView introductionRecyclerView, @NonNull TextView title,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.close = close;
    this.dialogLayout = dialogLayout;
    this.introductionRecyclerView = introductionRecyclerView;
    this.title = title;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfficacyIntroductionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfficacyIntroductionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the branch below, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.efficacy_introduction_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfficacyIntroductionDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks it up and breaks on null. For example, a miss at touch_outside
    // means the four views before it were found, and id then equals R.id.touch_outside.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.introductionRecyclerView;
      // Assigned to PercentHeightRecyclerView, so the element with this id must be that class or a
      // subclass.
      PercentHeightRecyclerView introductionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (introductionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new EfficacyIntroductionDialogFragmentBinding((ConstraintLayout) rootView, close,
          dialogLayout, introductionRecyclerView, title, touchOutside);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
