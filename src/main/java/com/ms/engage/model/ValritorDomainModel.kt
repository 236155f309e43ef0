/*
 * Holds a bundle ID, an enable flag and a list of domain URLs.
 */
package com.ms.engage.model

import java.util.ArrayList

data class ValritorDomainModel (var bundleID: String,var valritorEnabledDomain: Boolean,var arrayListDomainUrl : ArrayList<String>)
