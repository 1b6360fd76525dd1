package vg;

import re.Function1;

public final class InvocationFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ((Memoizer.Invocation) p1).computation.invoke();
    }
}
