/*
 * Creates NamesListViewModel instances from a SavedStateHandle and a NamesListUseCase, each drawn
 * from its own provider. get() resolves both providers on every call and passes them to
 * newInstance, so each call yields a new view model. create() and newInstance let callers build
 * the factory or the view model directly.
 */
package com.dorvivex.muslimnames.features.namelist.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dorvivex.muslimnames.data.domain.NamesListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamesListViewModel_Factory implements Factory<NamesListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NamesListUseCase> namesListUseCaseProvider;

  public NamesListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NamesListUseCase> namesListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.namesListUseCaseProvider = namesListUseCaseProvider;
  }

  @Override
  public NamesListViewModel get() {
    // Unlike the module-backed factories, there is no null check, because a constructor call
    // cannot return null.
    return newInstance(savedStateHandleProvider.get(), namesListUseCaseProvider.get());
  }

  public static NamesListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NamesListUseCase> namesListUseCaseProvider) {
    return new NamesListViewModel_Factory(savedStateHandleProvider, namesListUseCaseProvider);
  }

  public static NamesListViewModel newInstance(SavedStateHandle savedStateHandle,
      NamesListUseCase namesListUseCase) {
    return new NamesListViewModel(savedStateHandle, namesListUseCase);
  }
}
