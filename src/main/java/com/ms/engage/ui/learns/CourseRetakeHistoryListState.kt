/*
 * Models a course retake history list as progressing, empty, failed with a message, or successful
 * with items and a footer flag.
 */
package com.ms.engage.ui.learns

sealed class CourseRetakeHistoryListState() {

    object Progress : CourseRetakeHistoryListState()

    object EMPTY: CourseRetakeHistoryListState()

    class Failed(val msg: String): CourseRetakeHistoryListState()

    class Success(val list : ArrayList<CourseRetakeHistoryModel>, val isRemoveFooter: Boolean) : CourseRetakeHistoryListState()

}
