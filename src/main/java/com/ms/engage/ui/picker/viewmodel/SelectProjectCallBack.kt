/*
 * Lets a picker read and write the selected projects; the setter also receives a ccTeam flag.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.Cache.Project

import java.util.ArrayList

interface SelectProjectCallBack {
    fun getSelectedProjectList(): ArrayList<Project>
    fun setSelectedProjectList(list: ArrayList<Project>, ccTeam: Boolean)
}
