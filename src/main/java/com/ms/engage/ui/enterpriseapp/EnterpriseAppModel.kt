/*
 * Immutable record of one enterprise app: id, name, image URL and URL.
 */
package com.ms.engage.ui.enterpriseapp

data class EnterpriseAppModel(val id:String,val name: String,val imageUrl: String,val url: String)
