/*
 * Downloads a plain-text list of country endpoints over HTTP on the injected dispatcher and parses
 * it into CountryEndpoint pairs, returned inside a Result. The host comes from baseUrl(), which a
 * system property can override. An exception from the request or the parsing is logged and
 * returned as a failure instead of being thrown.
 */
package com.norlefen.wgt.data.repository

import com.norlefen.wgt.domain.model.CountryEndpoint
import com.norlefen.wgt.domain.repository.CountryEndpointRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GitHubCountryEndpointRepository(
    private val httpClient: HttpClient,
    private val ioDispatcher: CoroutineDispatcher
) : CountryEndpointRepository {

    override suspend fun fetchCountries(): Result<List<CountryEndpoint>> =
        withContext(ioDispatcher) {
            try {
                val body = httpClient
                    .get("${baseUrl()}/EXAMPLE/API/raw/branch/main/API%20WG")
                    .bodyAsText()

                // Each usable line has the form "name|endpoint"
                val list = body.lines()
                    .map { it.trim() }
                    .filter { it.isNotBlank() && it.contains("|") }
                    .mapNotNull { line ->
                        val parts = line.split("|", limit = 2)
                        // Because of limit = 2, only the first "|" splits the line, so "A|b|c"
                        // yields name "A" and endpoint "b|c".
                        if (parts.size == 2) {
                            CountryEndpoint(parts[0].trim(), parts[1].trim())
                        } else null
                    }

                Timber.i("Fetched ${list.size} country endpoints from API")
                // An empty body, or one with no usable lines, still gives success with an empty
                // list.
                Result.success(list)
            } catch (e: Exception) {
                Timber.e(e, "Failed to fetch country endpoints from API")
                Result.failure(e)
            }
        }

    companion object {
        const val DEFAULT_BASE_URL = "https://203.0.113.10:3000"

        /** The list's host: the system property `countries.api.base`, else [DEFAULT_BASE_URL]. */
        fun baseUrl(): String = System.getProperty("countries.api.base") ?: DEFAULT_BASE_URL
    }
}
