/*
 * Implements `SupportSQLiteOpenHelper` by forwarding the database name and the write-ahead-logging
 * setting to the wrapped `delegate`, which `getDelegate` exposes. Closing goes through the held
 * `database` instead, and any `IOException` from that is rethrown unchecked via `sneakyThrow`.
 * Both fields are public and are not set in the shown code, so callers must assign them before
 * using the helper.
 */
package app.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CachedOpenHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    /**
     * Must be set before `getDatabaseName`, `setWriteAheadLoggingEnabled` or `getDelegate` is
     * used; a null value makes the first two throw `NullPointerException`.
     */
    public SupportSQLiteOpenHelper delegate;

    public StubDatabase database;

    /**
     * Only holds SQL text and its bind arguments in public fields; no methods are declared.
     */
    public static final class SqlQuery implements SupportSQLiteStatement {
        public String sql;
        public ArrayList<Object> bindArgs;
    }

    public static final class StubDatabase implements SupportSQLiteDatabase {
        @Override
        public void close() throws IOException {
            throw new NullPointerException();
        }
    }

    @Override
    public void close() {
        // `SupportSQLiteOpenHelper.close` declares no checked exception, so the `IOException` from
        // the database cannot be thrown directly.
        try {
            this.database.close();
        } catch (IOException e) {
            // `sneakyThrow` always throws, and the `throw` in front only lets the compiler see
            // that the method ends here.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(database);
        BundleFactory noOp = BundleFactory.KIND_1;
        throw new NullPointerException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so the original exception propagates unchanged
        // and unwrapped.
        throw (T) thrown;
    }
}
