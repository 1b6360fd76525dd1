package reflect.descriptor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * A no-op builder block. It rejects a null receiver and otherwise leaves the DescriptorBuilder
 * untouched.
 */
public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder toDescriptorBuilder = (DescriptorBuilder) obj;
        // A non-DescriptorBuilder argument fails at the cast above, before this check runs.
        Intrinsics.checkNotNullParameter(toDescriptorBuilder, "$this$null");
        return Unit.INSTANCE;
    }

    public UnitLambda() {
        super(1);
    }
}
