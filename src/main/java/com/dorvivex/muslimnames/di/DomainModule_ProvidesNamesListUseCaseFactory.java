/*
 * Turns a NamesListRepository into a NamesListUseCase for Dagger. get() resolves the repository
 * from its provider, then the static helper delegates to DomainModule's singleton and rejects a
 * null result. The same helper serves callers that already hold a repository.
 */
package com.dorvivex.muslimnames.di;

import com.dorvivex.muslimnames.data.domain.NamesListUseCase;
import com.dorvivex.muslimnames.data.repository.NamesListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesNamesListUseCaseFactory implements Factory<NamesListUseCase> {
  private final Provider<NamesListRepository> namesListRepositoryProvider;

  public DomainModule_ProvidesNamesListUseCaseFactory(
      Provider<NamesListRepository> namesListRepositoryProvider) {
    this.namesListRepositoryProvider = namesListRepositoryProvider;
  }

  @Override
  public NamesListUseCase get() {
    // The repository is resolved only when get() runs, so building the factory itself never
    // touches the repository graph.
    return providesNamesListUseCase(namesListRepositoryProvider.get());
  }

  public static DomainModule_ProvidesNamesListUseCaseFactory create(
      Provider<NamesListRepository> namesListRepositoryProvider) {
    return new DomainModule_ProvidesNamesListUseCaseFactory(namesListRepositoryProvider);
  }

  public static NamesListUseCase providesNamesListUseCase(NamesListRepository namesListRepository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesNamesListUseCase(namesListRepository));
  }
}
