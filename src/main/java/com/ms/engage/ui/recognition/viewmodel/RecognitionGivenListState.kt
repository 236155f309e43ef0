/*
 * States of the given-recognition list. Process covers loading, Failed carries the server's error
 * text, and ShowList holds the accumulated feed together with the footer flag.
 */
package com.ms.engage.ui.recognition.viewmodel

import com.ms.engage.Cache.Feed

sealed class RecognitionGivenListState {
    class AllEmpty: RecognitionGivenListState()
    data object Empty : RecognitionGivenListState()
    data object Process : RecognitionGivenListState()
    class Failed(val msg: String) : RecognitionGivenListState()
    class ShowList(val list: ArrayList<Feed>, val isRemoveFooter: Boolean) :
        RecognitionGivenListState()

    class RefreshList(val list: ArrayList<Feed>) : RecognitionGivenListState()

}
