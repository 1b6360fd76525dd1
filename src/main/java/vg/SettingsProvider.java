package vg;

import ge.Unit;
import re.Function0;
import re.Function1;

/**
 * Creates producers, caches, builders and function wrappers from plain functions.
 */
public interface SettingsProvider {
    <T> LazyProducer<T> producerOf(Function0<? extends T> function0);

    <K, V> Builder<K, V> createBuilder();

    <K, V> Cache<K, V> createCache();

    <T> ValueProducer<T> singleOf(Function0<? extends T> function0);

    <K, V> Transformer<K, V> mappedOf(Function1<? super K, ? extends V> function1);

    <T> ValueProducer<T> fallbackOf(Function0<? extends T> function0, Function1<? super Boolean, ? extends T> function1, Function1<? super T, Unit> function12);

    /**
     * Uses raw types, unlike the generic factory methods beside it.
     */
    public ValueProducer rawOf(Function0 f);

    <K, V> Converter<K, V> keyedOf(Function1<? super K, ? extends V> function1);
}
