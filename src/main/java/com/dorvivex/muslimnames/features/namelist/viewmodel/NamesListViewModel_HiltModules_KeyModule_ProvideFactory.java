/*
 * Wraps NamesListViewModel_HiltModules.KeyModule.provide() as a Factory<String>. It has no inputs,
 * so create() returns one lazily built shared instance, and get() returns the view-model key after
 * a non-null check.
 */
package com.dorvivex.muslimnames.features.namelist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NamesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NamesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NamesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NamesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
