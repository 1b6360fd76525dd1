/*
 * Every observer given to observe is wrapped in a SingleEventObserver, and all wrappers share the
 * pending flag that setValue raises. With several observers, the first one notified consumes the
 * value and the rest skip it.
 */
package vd;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

// Each value set is passed on to observers only once.
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new SingleEventObserver<>(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // The flag is raised before dispatch because super.setValue notifies the wrappers
        // synchronously, and they test this flag.
        pending.set(true);
        super.setValue(value);
    }
}
