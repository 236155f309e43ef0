/*
 * Lets a host store and fetch the coworkers selected for a user id.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.CoWorker

interface SelectCoworkerCallBack {
    fun setSelectedCoworkerList(list: ArrayList<CoWorker>, userId: Int)
    fun getSelectedCoworkerList(userId: Int): ArrayList<CoWorker>
}
