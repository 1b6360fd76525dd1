package vg;

import he.EmptyListValue;
import re.Function0;

public final class ConstantMemoized extends Memoizer.Memoized<Object> {
    public final Object emptyValue;

    public ConstantMemoized(Memoizer memoizer, Function0 computation) {
        super(memoizer, computation);
        this.emptyValue = EmptyListValue.INSTANCE;
    }

    @Override
    public final Memoizer.MemoResult<Object> fallbackResult(boolean flag) {
        return new Memoizer.MemoResult<>(this.emptyValue, false);
    }
}
