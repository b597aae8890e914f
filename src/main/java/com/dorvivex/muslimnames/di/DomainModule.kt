/*
 * Hilt module in the singleton component that builds one shared NamesListUseCase around the
 * NamesListRepository the graph supplies.
 */
package com.dorvivex.muslimnames.di

import com.dorvivex.muslimnames.data.domain.NamesListUseCase
import com.dorvivex.muslimnames.data.repository.NamesListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DomainModule {

    @Provides
    @Singleton
    fun providesNamesListUseCase(namesListRepository: NamesListRepository) =
        NamesListUseCase(namesListRepository)
}
