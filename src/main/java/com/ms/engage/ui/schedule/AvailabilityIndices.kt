package com.ms.engage.ui.schedule

import com.ms.dorbero.model.AvailabilityEmployeeItem

/**
 * The positions in [list] of the entries whose user id is [userId] (the signed-in user's Felix id),
 * in list order.
 */
fun findIndicesWithSameNumber(list: List<AvailabilityEmployeeItem>, userId: String): List<Int> =
    list.indices.filter { list[it].user_id == userId }
