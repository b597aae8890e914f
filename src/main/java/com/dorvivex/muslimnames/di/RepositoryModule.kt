/*
 * Hilt module that tells the singleton graph how to build NamesListRepository.
 */
package com.dorvivex.muslimnames.di

import com.dorvivex.muslimnames.data.repository.NamesListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Unscoped, so each injection point receives a new repository instance.
     */
    @Provides
    fun provideNamesListRepository() = NamesListRepository()
}
