/*
 * Lets a picker read and write the selected users; the setter also receives an integer tag.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.Cache.EngageUser

import java.util.ArrayList

interface SelectPeopleCallBack {
    fun getSelectedList(): ArrayList<EngageUser>
    fun setSelectedList(list: ArrayList<EngageUser>, tag: Int)
}
