/*
 * Builds a multipart moment registration request and forwards it to api.postMomentRegister. Text
 * fields become text/plain parts through createPartFromString. The mediaOrder list becomes a map
 * of indexed form keys. Image and movie parts pass through unchanged, so any left at their null
 * default are given as null.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every nullable text field except blogId is sent as an empty part when null, so those keys are
 * always present; blogId alone stays null when absent.
 */
fun MomentApi.postMoment(
    blogId: String?,
    categoryId: String?,
    writerId: String?,
    startTime: String?,
    inspectionStatus: String?,
    title: String?,
    body: String?,
    image1: MultipartBody.Part? = null,
    image2: MultipartBody.Part? = null,
    image3: MultipartBody.Part? = null,
    image4: MultipartBody.Part? = null,
    image5: MultipartBody.Part? = null,
    movie1: MultipartBody.Part? = null,
    movie2: MultipartBody.Part? = null,
    movie3: MultipartBody.Part? = null,
    movie4: MultipartBody.Part? = null,
    movie5: MultipartBody.Part? = null,
    mediaOrder: List<String>?,
    backgroundStartColor: String?,
    backgroundEndColor: String?,
    textColor: String?
): Observable<MomentRegisterApiResponse> {

    // 配列を再現
    val data = if(mediaOrder != null) {
        // Keys carry the list index, so ["a","b"] becomes media_order[0] to a and media_order[1]
        // to b; indices are unique, so toMap drops nothing, and a null list sends an empty map.
        mediaOrder.mapIndexed { index, value ->
            "media_order[$index]" to value.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }.toMap()
    } else emptyMap()

    // The first five values stay nullable strings, but the next four are wrapped as parts and fall
    // back to an empty part when MomentApi.config is null.
    return api.postMomentRegister(
        MomentApi.config?.let { AppIdentity.INSTANCE.langCode },
        MomentApi.config?.let { "2.6.1" },
        MomentApi.config?.let { "" },
        MomentApi.config?.let { AppIdentity.INSTANCE.uid },
        MomentApi.config?.let { AppIdentity.INSTANCE.aid },
        createPartFromString(MomentApi.config?.let { "286" } ?: ""),
        createPartFromString(MomentApi.config?.let { "415" } ?: ""),
        createPartFromString(MomentApi.config?.let { "1" } ?: ""),
        createPartFromString(MomentApi.config?.let { "1" } ?: ""),
        blogId?.let { createPartFromString(blogId) } ,
        categoryId?.let { createPartFromString(categoryId) } ?: run { createPartFromString("") },
        writerId?.let { createPartFromString(writerId) } ?: run { createPartFromString("") },
        startTime?.let { createPartFromString(startTime) } ?: run { createPartFromString("") },
        inspectionStatus?.let { createPartFromString(inspectionStatus) } ?: run { createPartFromString("") },
        title?.let { createPartFromString(title) } ?: run { createPartFromString("") },
        body?.let { createPartFromString(body) } ?: run { createPartFromString("") },
        image1,
        image2,
        image3,
        image4,
        image5,
        movie1,
        movie2,
        movie3,
        movie4,
        movie5,
        data,
        backgroundStartColor?.let { createPartFromString(backgroundStartColor) } ?: run { createPartFromString("") },
        backgroundEndColor?.let { createPartFromString(backgroundEndColor) } ?: run { createPartFromString("") },
        textColor?.let { createPartFromString(textColor) } ?: run { createPartFromString("") }
    )
}

/**
 * Wraps a string as a text/plain request body; "text/plain" always parses, so the media type
 * passed on is never null.
 */
fun createPartFromString(partString: String): RequestBody {
    return RequestBody.create(
        "text/plain".toMediaTypeOrNull(), partString
    )
}
