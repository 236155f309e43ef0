/*
 * Captures the full generic list type so Gson can deserialize custom event settings.
 */
package com.ms.engage.ui.calendar

import com.google.gson.reflect.TypeToken
import com.ms.dorbero.model.CustomEventSettingItemModel

class CalendarFilterListType : TypeToken<ArrayList<CustomEventSettingItemModel?>?>()
