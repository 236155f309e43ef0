/*
 * Exposes reading the selected location list and replacing it with an integer tag.
 */
package com.ms.engage.ui.picker.locationpicker

import com.ms.engage.model.OfficeLocationModelLite

interface SelectLocationsCallBack {
    fun getSelectedLocationsList(): ArrayList<OfficeLocationModelLite>
    fun setSelectedLocationsList(list: ArrayList<OfficeLocationModelLite>, tag:Int)
}
