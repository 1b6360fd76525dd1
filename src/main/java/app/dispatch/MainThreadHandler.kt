package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Written once and read from other threads, so the field is volatile to make the stored instance
 * visible to them.
 */
@Volatile
private var choreographer: Choreographer? = null

/**
 * Any exception from building the dispatcher or its Handler leaves this null instead of failing the
 * file's static initialisation.
 */
private val mainDispatcher = runCatching {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

// Builds an asynchronous Handler through reflection, falling back to a plain Handler
// when the hidden constructor is not available.
fun createHandler(looper: Looper): Handler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and later the public static factory is used; a failure here is not caught.
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Only a missing constructor is caught here; other reflection errors still propagate.
        try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(looper, null, true) as Handler
        } catch (e: NoSuchMethodException) {
            // This Handler is not asynchronous, so its messages wait behind sync barriers.
            Handler(looper)
        }
    }
