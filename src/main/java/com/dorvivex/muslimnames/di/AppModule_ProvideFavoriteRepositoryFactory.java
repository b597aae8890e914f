/*
 * Builds a FavoriteRepository from a FavoriteNameDao: get() fetches the DAO from its provider and
 * sends it through the static helper to AppModule.INSTANCE. The DAO is requested again on every
 * get(), not once at construction.
 */
package com.dorvivex.muslimnames.di;

import com.dorvivex.muslimnames.data.repository.FavoriteRepository;
import com.dorvivex.muslimnames.data.room.FavoriteNameDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteNameDao> daoProvider;

  public AppModule_ProvideFavoriteRepositoryFactory(Provider<FavoriteNameDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(daoProvider.get());
  }

  public static AppModule_ProvideFavoriteRepositoryFactory create(
      Provider<FavoriteNameDao> daoProvider) {
    return new AppModule_ProvideFavoriteRepositoryFactory(daoProvider);
  }

  /**
   * Static so code that already holds a DAO can build a repository without a factory instance; a
   * null from the module fails at once with NullPointerException.
   */
  public static FavoriteRepository provideFavoriteRepository(FavoriteNameDao dao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteRepository(dao));
  }
}
