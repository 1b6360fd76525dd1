/*
 * Both methods are empty, so any call to observe or snapshotModel has no effect and returns
 * nothing.
 */
package app.moment

/**
 * The comment list's model holder. The comment list calls observe() when it is attached and when
 * its view is made, and snapshotModel() when it is detached; no caller reads anything from it, so
 * it holds no state.
 */
class SubscriptionHolder {
    fun observe() {}

    fun snapshotModel() {}
}
