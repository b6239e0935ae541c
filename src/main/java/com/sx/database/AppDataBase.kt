/*
 * Room database for the city table, shared as one lazily built instance that getDatabase creates
 * under double-checked locking; main-thread queries are permitted.
 */
package com.sx.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.sx.database.entity.City

import app.database.CityDao

@Database(entities = [City::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
	
	abstract fun cityDao(): CityDao
	
	companion object {
		@Volatile
		private var instance: AppDataBase? = null
		
		private fun buildDatabase(context: Context): AppDataBase {
			return Room.databaseBuilder(
				context.applicationContext,
				AppDataBase::class.java,
				"sx_database.db"
			)
				.allowMainThreadQueries()
				.build()
		}
		
		fun getDatabase(context: Context): AppDataBase {
			return instance ?: synchronized(this) {
				// Rechecked under the lock so two racing threads don't each build a database.
				instance ?: buildDatabase(context).also { instance = it }
			}
		}
	}
}
