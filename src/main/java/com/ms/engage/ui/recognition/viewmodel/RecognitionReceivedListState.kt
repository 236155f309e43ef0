/*
 * States of the received-recognition list that RecognitionReceivedListContent switches on. Failed
 * carries the error text, and ShowList carries the feed plus the footer flag passed to
 * ReceivedList.
 */
package com.ms.engage.ui.recognition.viewmodel

import com.ms.engage.Cache.Feed

sealed class RecognitionReceivedListState {
    class AllEmpty: RecognitionReceivedListState()
    data object Empty : RecognitionReceivedListState()
    data object Process : RecognitionReceivedListState()
    class Failed(val msg: String) : RecognitionReceivedListState()
    class ShowList(val list: ArrayList<Feed>, val isRemoveFooter: Boolean) :
        RecognitionReceivedListState()

    class RefreshList(val list: ArrayList<Feed>) : RecognitionReceivedListState()
}
