/*
 * Registers FavoriteViewModel with Hilt's view-model lookup. BindsModule places the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. Both strings spell the class name, so moving or renaming the class means changing
 * both.
 */
package com.dorvivex.muslimnames.features.favorite.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel";
    }
  }
}
