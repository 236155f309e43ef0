/*
 * Gathers optional user, locale, time-zone and balance-change fields; each defaults to null, so
 * callers may set any subset by name.
 */
package com.ms.dorbero.model

import java.util.ArrayList

data class EntitlementModel(
    val balanceModifiedDate: String? = null,
    val user_name: String? = null,
    val employees_id: String? = null,
    val message_code: String? = null,
    val locale: String? = null,
    val last_updated: String? = null,
    val time_zone: String? = null,
    val balanceModifiedArray: ArrayList<BalanceModified>? = null
)
