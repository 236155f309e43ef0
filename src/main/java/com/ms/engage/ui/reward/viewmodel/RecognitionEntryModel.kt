/*
 * Holds one page of recognition entries, with neighbouring page links and a banner.
 */
package com.ms.engage.ui.reward.viewmodel

data class RecognitionEntryModel(val previousUrl:String,val nextUrl:String,val bannerUrl:String,val columns:ArrayList<RecognitionEntry>)
