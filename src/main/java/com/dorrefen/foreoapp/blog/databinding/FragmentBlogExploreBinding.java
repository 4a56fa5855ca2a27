/*
 * Wraps the fragment_blog_explore layout so callers reach its app bar, collapsing toolbar,
 * category menu list, toolbar and article pager through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up every required child once and either
 * builds the holder or throws, naming the first child it could not find.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentBlogExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout AppFragmentAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCategoryMenu;

  @NonNull
  public final BolgToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerArticles;

  private FragmentBlogExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout AppFragmentAppBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerViewAtViewPager2 rvCategoryMenu, @NonNull BolgToolbar toolbar,
      @NonNull ViewPager2 viewPagerArticles) {
    this.rootView = rootView;
    this.AppFragmentAppBarLayout = AppFragmentAppBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvCategoryMenu = rvCategoryMenu;
    this.toolbar = toolbar;
    this.viewPagerArticles = viewPagerArticles;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_blog_explore, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in the shared variable before searching, so leaving the block
    // through a break keeps the id of the lookup that failed; checks run in this fixed order and
    // stop at the first absent view.
    missingId: {
      id = R.id.AppFragment_AppBarLayout;
      AppBarLayout AppFragmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppFragmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rv_category_menu;
      RecyclerViewAtViewPager2 rvCategoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_articles;
      ViewPager2 viewPagerArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerArticles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentBlogExploreBinding((CoordinatorLayout) rootView, AppFragmentAppBarLayout,
          collapsingToolbarLayout, rvCategoryMenu, toolbar, viewPagerArticles);
    }
    // Example: if the app bar and collapsing toolbar are found but rv_category_menu is not, id
    // still holds R.id.rv_category_menu, so the message ends with "id/rv_category_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
