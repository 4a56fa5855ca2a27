/*
 * Gives Dagger a way to get HomeRecommendMapper objects: create always returns one shared factory,
 * held in a lazily loaded holder class, and each get builds a new mapper.
 */
package com.dorrefen.foreoapp.presentation.mappers;

import dagger.internal.Factory;

public final class HomeRecommendMapper_Factory implements Factory<HomeRecommendMapper> {
  @Override
  public HomeRecommendMapper get() {
    return newInstance();
  }

  public static HomeRecommendMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRecommendMapper newInstance() {
    return new HomeRecommendMapper();
  }

  private static final class InstanceHolder {
    static final HomeRecommendMapper_Factory INSTANCE = new HomeRecommendMapper_Factory();
  }
}
