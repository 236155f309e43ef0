/*
 * Models what an onboarding task list screen can show: loading, nothing, first or refreshed
 * onboarding data, or an error message.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.ui.task.OnBoarding

sealed class OnBoardingTaskListState {
    object Progress : OnBoardingTaskListState()
    object Empty : OnBoardingTaskListState()
    class Success(val data: OnBoarding) : OnBoardingTaskListState()
    class SuccessRefresh(val data: OnBoarding) : OnBoardingTaskListState()
    class Error(val msg: String) : OnBoardingTaskListState()
}
