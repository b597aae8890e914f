/*
 * Supplies the NamesListRepository, which takes no inputs, so the factory keeps no state and
 * create() always hands back one shared factory.
 */
package com.dorvivex.muslimnames.di;

import com.dorvivex.muslimnames.data.repository.NamesListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideNamesListRepositoryFactory implements Factory<NamesListRepository> {
  @Override
  public NamesListRepository get() {
    return provideNamesListRepository();
  }

  public static RepositoryModule_ProvideNamesListRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NamesListRepository provideNamesListRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNamesListRepository());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this class, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideNamesListRepositoryFactory INSTANCE = new RepositoryModule_ProvideNamesListRepositoryFactory();
  }
}
