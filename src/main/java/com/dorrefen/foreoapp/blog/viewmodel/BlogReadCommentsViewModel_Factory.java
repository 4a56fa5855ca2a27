/*
 * Has no dependencies: create() takes no arguments, the factory keeps no fields, and get() just
 * constructs a new BlogReadCommentsViewModel through newInstance().
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogReadCommentsViewModel on each get().
 */
public final class BlogReadCommentsViewModel_Factory implements Factory<BlogReadCommentsViewModel> {
  private BlogReadCommentsViewModel_Factory() {
  }

  @Override
  public BlogReadCommentsViewModel get() {
    return newInstance();
  }

  /**
   * Each call makes a separate, stateless factory; any of them behaves the same.
   */
  public static BlogReadCommentsViewModel_Factory create() {
    return new BlogReadCommentsViewModel_Factory();
  }

  public static BlogReadCommentsViewModel newInstance() {
    return new BlogReadCommentsViewModel();
  }
}
