/*
 * A one-shot watchdog for the thread it runs on: an interrupt within the delay cancels it,
 * otherwise the escaping exception wraps a TimeoutException such as "timeout after 3000 ms".
 */
package jp.soltara.tixpluslib.helper

import java.util.concurrent.TimeoutException

/**
 * Sleeps for the given milliseconds, then throws so the thread's uncaught-exception handler runs;
 * an interrupt before then ends it quietly.
 */
class TimeoutTimerThread(private val timeoutMillis: Int) : Runnable {
    override fun run() {
        try {
            // Zero fires at once; a negative value makes sleep throw IllegalArgumentException,
            // which escapes in place of the timeout.
            Thread.sleep(timeoutMillis.toLong())
        } catch (e: InterruptedException) {
            return
        }
        throw RuntimeException(TimeoutException("timeout after $timeoutMillis ms"))
    }
}
