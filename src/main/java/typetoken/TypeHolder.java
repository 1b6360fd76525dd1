/*
 * Defines one shared UserDataKey instance for attaching Object data to callable descriptors.
 */
package typetoken;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class TypeHolder {
    public static final CallableDescriptor.UserDataKey<Object> typeToken = new CallableDescriptor.UserDataKey<Object>() {};
}
