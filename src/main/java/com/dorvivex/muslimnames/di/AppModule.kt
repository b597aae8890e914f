/*
 * Tells Hilt how to build the Room database, its favourites DAO and the repository over that DAO,
 * all in the singleton component. Only the database is scoped, so it is built once per
 * application. The DAO and repository providers run again each time one is requested, always over
 * that one database.
 */
package com.dorvivex.muslimnames.di

import android.content.Context
import androidx.room.Room
import com.dorvivex.muslimnames.data.repository.FavoriteRepository
import com.dorvivex.muslimnames.data.room.AppDatabase
import com.dorvivex.muslimnames.data.room.FavoriteNameDao
import com.dorvivex.muslimnames.utils.AppConstant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppConstant.DATABASE_NAME).build()

    @Provides
    fun provideFavoriteNameDao(db: AppDatabase): FavoriteNameDao = db.favoriteNameDao()

    @Provides
    fun provideFavoriteRepository(dao: FavoriteNameDao): FavoriteRepository = FavoriteRepository(dao)
}
