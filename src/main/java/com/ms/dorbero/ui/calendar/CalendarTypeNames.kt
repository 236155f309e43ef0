package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.MeetingLinkModel

/**
 * The add/edit event screen's online meeting answer, under the name its tab handler uses.
 */
typealias CloseLoopModel = MeetingLinkModel

/**
 * An entry of the company location resources, under the name the tab handler uses.
 */
typealias MeetingTypeModel = CompanyResourceModel
