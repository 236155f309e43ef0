/*
 * Fetches three JSON resources for the current user (actual hours, entitlement and store
 * schedules) from the configured base URL through the shared HTTP client. Each method builds its
 * URL, drops any /api/ segment, logs the URL and the status code, then decodes the body into its
 * own response type. A 401 notifies the optional session handler and yields null, as does a true
 * result from checkWPandCD. Other exceptions, except coroutine cancellation, come back as a
 * response holding an Internal Server Error entry, so callers can tell null apart from an error
 * result.
 */
package com.ms.dorbero

import com.ms.dorbero.model.CustomActualHourListResponse
import com.ms.dorbero.model.CustomEntitlementResponse
import com.ms.dorbero.model.CustomScheduleListResponse
import com.ms.dorbero.model.Error
import com.ms.dorbero.model.MsErrors
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.cancellation.CancellationException

class CustomScheduleRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {


    suspend fun getCustomActualHourList(isForceRefresh: Boolean, weekNumber: String): CustomActualHourListResponse? {
        println("isForceRefresh value >>>${isForceRefresh}")
        val urlTemp = configuration.baseURl + "user/actual_hours.json"
        // An empty weekNumber leaves the query off; otherwise it is appended unescaped, so week 12
        // gives user/actual_hours.json?week=12.
        var newURL = if (weekNumber.isNotEmpty()) "$urlTemp?week=$weekNumber" else urlTemp
        // Strip the /api/ segment from the request URL
        if (newURL.contains("/api/")) {
            // replace acts on every occurrence in the whole string, the query included, so a base
            // ending in /api/ plus user/actual_hours.json becomes a base ending in
            // /user/actual_hours.json.
            newURL = newURL.replace("/api/", "/")
        }
        try {
            logger.log(newURL)
            val response: HttpResponse = client.get {
                url(newURL)
            }
            logger.log("Response Code: ${response.status.value}")
            if (response.status.value == 401) {
                // The handler is optional; when errorHanding is null, a 401 still ends in null and
                // nothing is notified.
                configuration.errorHanding?.handleInvalidSession()
                return null

            } else {
                val responseBody: CustomActualHourListResponse? = response.body()
                // A true result from checkWPandCD for these errors and this status ends the call
                // with null instead of the body.
                if (checkWPandCD(responseBody?.ms_errors, response.status.value)) {
                    return null
                }
                // If the body decodes to null, the !! throws inside the try, so the catch below
                // turns that into the error response.
                return responseBody!!
            }

        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch so coroutine cancellation propagates instead of
            // becoming an error response.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logger.log("${e.message}")
            // The Error holds a fixed title, a null second field and the exception message with
            // the URL on both sides; MsErrors gets false.
            return CustomActualHourListResponse(
                ms_errors = MsErrors(
                    Error(
                        "Internal Server Error",
                        null,
                        "$newURL ${e.message}  $newURL"
                    ), false
                )
            )
        }
    }
    /**
     * Follows the same flow as getCustomActualHourList, but its URL never carries a week query.
     */
    suspend fun getCustomEntitlementData(isForceRefresh: Boolean): CustomEntitlementResponse? {
        println("isForceRefresh value >>>${isForceRefresh}")
        var url = configuration.baseURl + "user/entitlement.json"
        // Strip the /api/ segment from the request URL
        if (url.contains("/api/")) {
            url = url.replace("/api/", "/")
        }
        try {
            logger.log(url)
            val response: HttpResponse = client.get {
                url(url)
            }
            logger.log("Response Code: ${response.status.value}")
            if (response.status.value == 401) {
                configuration.errorHanding?.handleInvalidSession()
                return null

            } else {
                val responseBody: CustomEntitlementResponse? = response.body()
                if (checkWPandCD(responseBody?.ms_errors, response.status.value)) {
                    return null
                }
                return responseBody!!
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logger.log("${e.message}")
            return CustomEntitlementResponse(
                ms_errors = MsErrors(
                    Error(
                        "Internal Server Error",
                        null,
                        "$url ${e.message}  $url"
                    ), false
                )
            )
        }
    }


    suspend fun getCustomStoreScheduleList(isForceRefresh: Boolean, weekNumber: String): CustomScheduleListResponse? {
        println("isForceRefresh value >>>${isForceRefresh}")
        val urlTemp = configuration.baseURl + "user/store_schedules.json"
        var newURL = if (weekNumber.isNotEmpty()) "$urlTemp?week=$weekNumber" else urlTemp
        // Strip the /api/ segment from the request URL
        if (newURL.contains("/api/")) {
            newURL = newURL.replace("/api/", "/")
        }
        try {
            logger.log(newURL)
            val response: HttpResponse = client.get {
                url(newURL)
            }
            logger.log("Response Code: ${response.status.value}")
            if (response.status.value == 401) {
                configuration.errorHanding?.handleInvalidSession()
                return null

            } else {
                var responseBody: CustomScheduleListResponse? = response.body()
                val ms_errors = responseBody?.ms_errors
                if (checkWPandCD(ms_errors, response.status.value)) {
                    return null
                }
                // This runs only after checkWPandCD, so a 500 that passes that check replaces the
                // decoded body with a built error that uses the status description. A 500 body
                // that cannot be decoded fails earlier and reaches the catch instead.
                if(response.status.value==500){
                    responseBody= CustomScheduleListResponse(
                        ms_errors = MsErrors(
                            Error(
                                "Internal Server Error",
                                null,
                                "$newURL ${response.status.description}  $newURL"
                            ), false
                        )
                    )
                }
                return responseBody!!
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logger.log("${e.message}")
            return CustomScheduleListResponse(
                ms_errors = MsErrors(
                    Error(
                        "Internal Server Error",
                        null,
                        "$newURL ${e.message}  $newURL"
                    ), false
                )
            )
        }
    }

}
