/*
 * Keeps one Room database per process, built lazily on the first request and cleared by
 * destroyInstance so that the next request builds a fresh one.
 */
package com.bravazo.online.data

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase: RoomDatabase() {

    companion object {

        private var INSTANCE: AppDatabase? = null

        fun getAppDatabase(context: Context, databaseName: String): AppDatabase {
            // Only the first call's databaseName is used, and later names are ignored until
            // destroyInstance runs.
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, databaseName)
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return INSTANCE!!
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
