/*
 * Supplies a FavoriteNameDao by pulling an AppDatabase from the injected provider and passing it
 * to AppModule's singleton instance. Each get() asks the provider again, so whether the database
 * or DAO is shared depends on the provider passed in.
 */
package com.dorvivex.muslimnames.di;

import com.dorvivex.muslimnames.data.room.AppDatabase;
import com.dorvivex.muslimnames.data.room.FavoriteNameDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteNameDaoFactory implements Factory<FavoriteNameDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFavoriteNameDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteNameDao get() {
    return provideFavoriteNameDao(dbProvider.get());
  }

  public static AppModule_ProvideFavoriteNameDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFavoriteNameDaoFactory(dbProvider);
  }

  public static FavoriteNameDao provideFavoriteNameDao(AppDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteNameDao(db));
  }
}
