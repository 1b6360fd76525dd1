package jp.soltara.tixpluslib

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.v_2
import arch.TaskExecutors
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.database.AppDatabase
import jp.soltara.tixpluslib.ticket.Event
import migration.VersionMigration
import room.BaseDatabase
import room.DatabaseConfig
import sqlite.SqlDatabase
import sqlitehelper.OpenHelperFactory
import java.util.TreeMap

class Application : android.app.Application() {
    /**
     * Must run before anything reads appContext, database or onLogout; calling it again replaces
     * all three.
     */
    fun init(context: Context) {
        appContext = context

        val migrationContainer = BaseDatabase.MigrationRegistry()
        val callbackList = ArrayList<BaseDatabase.Callback>()
        val callback = object : BaseDatabase.Callback() {
            override fun onCreate(db: SqlDatabase) {
                super.onCreate(db)
            }
        }
        callbackList.add(callback)

        val migrationList = arrayOf<VersionMigration>(
            AppDatabase.MIGRATION_1_2,
            AppDatabase.MIGRATION_2_3,
            AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5
        )

        val versions = HashSet<Int>()
        for (migration in migrationList) {
            versions.add(migration.startVersion)
            versions.add(migration.endVersion)
        }

        // registers each migration by its start and end version
        for (migration in migrationList) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            // Migrations are grouped by start version, each in a TreeMap keyed by end version, so
            // ends stay sorted.
            var targetMap = migrationContainer.migrations[startVersion]
            if (targetMap == null) {
                targetMap = TreeMap()
                migrationContainer.migrations[startVersion] = targetMap
            }
            val existing = targetMap[endVersion]
            if (existing != null) {
                existing.toString()
                migration.toString()
            }
            // A second migration with the same start and end version overwrites the first.
            targetMap[endVersion] = migration
        }

        val builder = migrationContainer.run {
            val executor = TaskExecutors.ioExecutor
            val openHelperFactory = OpenHelperFactory()
            // Query logging and transactions share the one io executor.
            val logQueryExecutor = executor
            val transactionExecutor = executor

            val allowMainThreadQueries = false
            // A null ActivityManager gets the same journal mode as a low-RAM device.
            val activityManager = context.getSystemService("activity") as ActivityManager?
            // journal mode depends on whether the device has low RAM
            val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
            val name = "app_database.db"

            val config = DatabaseConfig(
                context, name, openHelperFactory, migrationContainer,
                callbackList, journalMode, logQueryExecutor, transactionExecutor,
                allowMainThreadQueries, true
            )

            val fullPackage = AppDatabase::class.java.getPackage().name
            val canonicalName = AppDatabase::class.java.canonicalName
            val postPackageName = if (fullPackage.isEmpty()) {
                canonicalName
            } else {
                // The +1 skips the dot after the package, e.g.
                // "jp.soltara.tixpluslib.database.AppDatabase" gives "AppDatabase".
                canonicalName.substring(fullPackage.length + 1)
            }
            // A nested class Outer.Inner becomes "Outer_Inner_Impl"; here "AppDatabase_Impl".
            val implName = postPackageName.replace('.', '_') + "_Impl"

            // In the default package there is no prefix, so the bare impl name is loaded.
            val fullClassName = if (fullPackage.isEmpty()) {
                implName
            } else {
                fullPackage + "." + implName
            }
            // Loaded through AppDatabase's class loader with initialization; every failure ends
            // init with a RuntimeException.
            val builder = try {
                Class.forName(
                    fullClassName,
                    true,
                    AppDatabase::class.java.classLoader
                ).newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "cannot find implementation for ${
                        AppDatabase::class.java.canonicalName
                    }. $implName does not exist"
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Cannot access the constructor" + AppDatabase::class.java.canonicalName
                )
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to create an instance of "
                            + AppDatabase::class.java.canonicalName
                )
            } as BaseDatabase
            // Config must be applied before the instance is published as database.
            builder.init(config)
            builder
        }
        database = builder as AppDatabase
        onLogout = v_2 ()
    }

    companion object {
        lateinit var appContext: Context
        lateinit var database: AppDatabase
        lateinit var onLogout: v_2<Event<ApiResult>>
    }
}
