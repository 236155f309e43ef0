package com.ms.engage.ui

import com.ms.engage.Cache.Project

/** Implemented by a screen that hosts the join-team panel: the Join button asks it to join the team. */
interface JoinActionListener {
    fun onJoinClick(project: Project)
}
