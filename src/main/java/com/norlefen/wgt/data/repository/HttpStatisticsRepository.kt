/*
 * Wraps a statistics web service reached through Ktor: one GET reads aggregate statistics, and two
 * POSTs report an install event or a warp generation event. Each call runs on the injected
 * dispatcher and builds its URL by appending a path to apiBaseUrl. Each call catches any
 * Exception, logs it with Timber and returns it as a failed Result rather than throwing. The
 * private serializable classes at the end are the response envelope and the event body.
 */
package com.norlefen.wgt.data.repository

import com.norlefen.wgt.domain.model.AppStatistics
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * HTTP implementation of StatisticsRepository using Ktor
 */
class HttpStatisticsRepository(
    private val httpClient: HttpClient,
    private val apiBaseUrl: String,
    private val ioDispatcher: CoroutineDispatcher
) : StatisticsRepository {

    companion object {
        const val API_BASE_URL = "https://stats-api.example/api"
    }

    override suspend fun getStatistics(): Result<AppStatistics> = withContext(ioDispatcher) {
        try {
            val response = httpClient.get("$apiBaseUrl/statistics").body<StatisticsApiResponse>()
            // Both checks are needed: a reply of success true with no data still becomes a
            // failure.
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Timber.w("Statistics API returned unsuccessful response: ${response.message}")
                // A failure reply without a message, such as {"success":false}, yields the text
                // "Unknown error".
                Result.failure(Exception(response.message ?: "Unknown error"))
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get statistics")
            Result.failure(e)
        }
    }

    override suspend fun reportInstall(): Result<Unit> = withContext(ioDispatcher) {
        try {
            // The response is never read, so success here only means the request did not throw.
            httpClient.post("$apiBaseUrl/statistics/install") {
                contentType(ContentType.Application.Json)
                // The timestamp is not passed, so it takes the client's clock when this object is
                // built.
                setBody(StatisticsEvent("install"))
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to report install")
            Result.failure(e)
        }
    }

    override suspend fun reportWarpGeneration(): Result<Unit> = withContext(ioDispatcher) {
        try {
            httpClient.post("$apiBaseUrl/statistics/warp") {
                contentType(ContentType.Application.Json)
                setBody(StatisticsEvent("warp_generation"))
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to report warp generation")
            Result.failure(e)
        }
    }

    /**
     * Envelope of the statistics reply; data and message default to null, so the JSON may leave
     * them out.
     */
    @Serializable
    private data class StatisticsApiResponse(
        val success: Boolean,
        val data: AppStatistics? = null,
        val message: String? = null
    )

    /**
     * Event body whose type string names the event, with a timestamp in epoch milliseconds.
     */
    @Serializable
    private data class StatisticsEvent(
        val type: String,
        val timestamp: Long = System.currentTimeMillis()
    )
}
