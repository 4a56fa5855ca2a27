/*
 * Holds typed references to thirteen views of a treatments screen with a ConstraintLayout root:
 * two style containers, a GlobalToolbar, two ViewPager2 pagers, a RecyclerView, a start TextView,
 * two images and three plain views. inflate builds the layout and hands its root to bind. bind
 * resolves each id in declaration order and then either builds the holder or throws, naming the
 * first missing id. ufoRootView and the private root field hold the same object, so the root is
 * reachable through getRoot or through a public field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalUfoTreatmentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStyleV1;

  @NonNull
  public final ConstraintLayout layoutStyleV2;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout ufoRootView;

  @NonNull
  public final TextView viewActionStart;

  @NonNull
  public final AppCompatImageView viewImageBgTreatment;

  /**
   * viewLine1, viewLine2 and viewSelectFrame are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerTreatments;

  @NonNull
  public final RecyclerView viewRecyclerList;

  @NonNull
  public final AppCompatImageView viewSelectArrow;

  @NonNull
  public final View viewSelectFrame;

  /**
   * Private, so instances come only from bind, after each lookup has been checked for null.
   */
  private GlobalUfoTreatmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStyleV1, @NonNull ConstraintLayout layoutStyleV2,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout ufoRootView,
      @NonNull TextView viewActionStart, @NonNull AppCompatImageView viewImageBgTreatment,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerTreatments, @NonNull RecyclerView viewRecyclerList,
      @NonNull AppCompatImageView viewSelectArrow, @NonNull View viewSelectFrame) {
    this.rootView = rootView;
    this.layoutStyleV1 = layoutStyleV1;
    this.layoutStyleV2 = layoutStyleV2;
    this.toolbar = toolbar;
    this.ufoRootView = ufoRootView;
    this.viewActionStart = viewActionStart;
    this.viewImageBgTreatment = viewImageBgTreatment;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
    this.viewPagerTreatments = viewPagerTreatments;
    this.viewRecyclerList = viewRecyclerList;
    this.viewSelectArrow = viewSelectArrow;
    this.viewSelectFrame = viewSelectFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same object that ufoRootView holds.
    return rootView;
  }

  @NonNull
  public static GlobalUfoTreatmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoTreatmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; the next line attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_ufo_treatments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoTreatmentsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below; the return at the end of the block is the only
    // normal exit.
    missingId: {
      id = R.id.layoutStyleV1;
      ConstraintLayout layoutStyleV1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleV1 == null) {
        break missingId;
      }

      id = R.id.layoutStyleV2;
      ConstraintLayout layoutStyleV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleV2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar lookup is cast to GlobalToolbar, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, because the search covers only views below
      // rootView; a root that is not a ConstraintLayout throws here, before the remaining lookups
      // run.
      ConstraintLayout ufoRootView = (ConstraintLayout) rootView;

      id = R.id.view_action_start;
      TextView viewActionStart = ViewBindings.findChildViewById(rootView, id);
      if (viewActionStart == null) {
        break missingId;
      }

      id = R.id.view_image_bg_treatment;
      AppCompatImageView viewImageBgTreatment = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBgTreatment == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_treatments;
      ViewPager2 viewPagerTreatments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTreatments == null) {
        break missingId;
      }

      id = R.id.view_recycler_list;
      RecyclerView viewRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerList == null) {
        break missingId;
      }

      id = R.id.view_select_arrow;
      AppCompatImageView viewSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectArrow == null) {
        break missingId;
      }

      id = R.id.view_select_frame;
      View viewSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectFrame == null) {
        break missingId;
      }

      // rootView is cast again and ufoRootView is passed separately, so both fields end up holding
      // the same instance.
      return new GlobalUfoTreatmentsFragmentBinding((ConstraintLayout) rootView, layoutStyleV1,
          layoutStyleV2, toolbar, ufoRootView, viewActionStart, viewImageBgTreatment, viewLine1,
          viewLine2, viewPager, viewPagerTreatments, viewRecyclerList, viewSelectArrow,
          viewSelectFrame);
    }
    // For example, if every view up to view_pager_treatments resolves but view_recycler_list is
    // missing, id holds R.id.view_recycler_list and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
