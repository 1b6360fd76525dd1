/*
 * Sets up process-wide state held in companion-object fields: it stores the given context, builds
 * the Room database with its migration chain and creates the logout LiveData. Call init before
 * reading any of these fields, because reading a lateinit field first throws.
 */
package jp.soltara.tixpluslib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.database.AppDatabase
import jp.soltara.tixpluslib.ticket.Event

class Application : android.app.Application() {
    fun init(context: Context) {
        appContext = context

        val callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }

        // Each migration moves the schema up one version, from 1 through 5; Room throws on open if
        // the on-disk version has no path here.
        val migrationList = arrayOf<Migration>(
            AppDatabase.MIGRATION_1_2,
            AppDatabase.MIGRATION_2_3,
            AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5
        )

        // Room's builder picks the journal mode (WAL unless the device has low RAM), runs queries
        // and transactions on the arch io executor and loads AppDatabase_Impl.
        database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db")
            .addCallback(callback)
            .addMigrations(*migrationList)
            .build()
        // Starts with no value; calling init again replaces it, so observers of the old instance
        // stop getting updates.
        onLogout = MutableLiveData ()
    }

    companion object {
        lateinit var appContext: Context
        lateinit var database: AppDatabase
        lateinit var onLogout: MutableLiveData<Event<ApiResult>>
    }
}
