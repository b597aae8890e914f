/*
 * Dagger factory for AppModule.provideAppDatabase: get() pulls a Context from its provider and
 * calls the Kotlin object's method through AppModule.INSTANCE. The static create and
 * provideAppDatabase methods are the entry points the component code calls. The static
 * provideAppDatabase throws if the module returns null instead of passing the null on.
 */
package com.dorvivex.muslimnames.di;

import android.content.Context;

import com.dorvivex.muslimnames.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand: Dagger generates a module's @Provides factories only from the module's source, and
 * AppModule is a Kotlin object that javac sees only as a class file.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context));
  }
}
