/*
 * Factory contract that wraps Kotlin functions in this package's function subtypes (LazyProducer,
 * ValueProducer, Transformer, Converter) or hands out Kotlin storage caches with nullable or
 * not-null values.
 */
package vg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;

public interface SettingsProvider {
    <T> LazyProducer<T> producerOf(Function0<? extends T> function0);

    <K, V> CacheWithNullableValues<K, V> createBuilder();

    <K, V> CacheWithNotNullValues<K, V> createCache();

    <T> ValueProducer<T> singleOf(Function0<? extends T> function0);

    <K, V> Transformer<K, V> mappedOf(Function1<? super K, ? extends V> function1);

    <T> ValueProducer<T> fallbackOf(Function0<? extends T> function0, Function1<? super Boolean, ? extends T> function1, Function1<? super T, Unit> function12);

    /**
     * Uses raw types, so neither the function nor the returned producer is checked for its value
     * type.
     */
    public ValueProducer rawOf(Function0 f);

    <K, V> Converter<K, V> keyedOf(Function1<? super K, ? extends V> function1);
}
