package reflect.descriptor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * A no-op builder block. It rejects a null receiver and otherwise leaves the
 * ClassSerialDescriptorBuilder untouched.
 */
public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder toDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        // A non-ClassSerialDescriptorBuilder argument fails at the cast above, before this check
        // runs.
        Intrinsics.checkNotNullParameter(toDescriptorBuilder, "$this$null");
        return Unit.INSTANCE;
    }

    public UnitLambda() {
        super(1);
    }
}
