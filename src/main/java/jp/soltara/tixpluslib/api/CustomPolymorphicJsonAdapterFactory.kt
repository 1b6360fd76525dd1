/*
 * Lets Moshi read and write a base type whose concrete subclass is chosen by an integer field in
 * each JSON object. Each withSubtype call returns a new factory with one more label and subtype
 * appended to parallel lists, so index i of labels, subtypes and adapters always refers to the
 * same registration. Reading peeks ahead to find the label, then parses the whole object with the
 * matching subtype's adapter, while writing picks the adapter by the value's class.
 */
package jp.soltara.tixpluslib.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Like Moshi's PolymorphicJsonAdapterFactory, but the subtype is chosen by an Int label
 * (e.g. the "status" field: 0 for the error class, 1 for the success class).
 */
class CustomPolymorphicJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val labels: List<Int>,
    private val subtypes: List<Type>
) : JsonAdapter.Factory {

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, labelKey: String): CustomPolymorphicJsonAdapterFactory<T> =
            CustomPolymorphicJsonAdapterFactory(baseType, labelKey, emptyList(), emptyList())
    }

    fun withSubtype(subtype: Class<out T>, label: Int): CustomPolymorphicJsonAdapterFactory<T> {
        // Unique labels keep labels.indexOf unambiguous.
        require(!labels.contains(label)) { "Labels must be unique." }
        return CustomPolymorphicJsonAdapterFactory(baseType, labelKey, labels + label, subtypes + subtype)
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null passes the request on to other factories. Because subtypes have a
        // different raw type, asking for their adapters below never loops back here.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) {
            return null
        }
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        return PolymorphicJsonAdapter(labelKey, labels, subtypes, adapters).nullSafe()
    }

    private class PolymorphicJsonAdapter(
        private val labelKey: String,
        private val labels: List<Int>,
        private val subtypes: List<Type>,
        private val adapters: List<JsonAdapter<Any>>
    ) : JsonAdapter<Any>() {
        private val labelKeyOptions = JsonReader.Options.of(labelKey)

        override fun fromJson(reader: JsonReader): Any? {
            // peekJson leaves the real reader at the opening brace, so the label may appear
            // anywhere in the object and the subtype adapter still sees the whole object. Unknown
            // names are tolerated only on the peek.
            val peeked = reader.peekJson()
            peeked.setFailOnUnknown(false)
            val labelIndex = peeked.use { labelIndex(it) }
            return adapters[labelIndex].fromJson(reader)
        }

        private fun labelIndex(reader: JsonReader): Int {
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.selectName(labelKeyOptions) == -1) {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // For example, with labels [0, 1], a label of 1 gives index 1, so the second
                // subtype's adapter parses the object.
                val label = reader.nextInt()
                val index = labels.indexOf(label)
                if (index == -1) {
                    throw JsonDataException("Expected one of $labels for key '$labelKey' but found $label")
                }
                return index
            }
            throw JsonDataException("Missing label for $labelKey")
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val index = subtypes.indexOf(value!!.javaClass)
            require(index != -1) { "Expected one of $subtypes but found $value, a ${value.javaClass}" }
            adapters[index].toJson(writer, value)
        }
    }
}
