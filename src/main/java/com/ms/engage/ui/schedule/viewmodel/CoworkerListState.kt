/*
 * Sealed states for a coworker list screen: loading, empty, failed, or showing coworkers with a
 * selection.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.CoWorker
import java.util.ArrayList

sealed class CoworkerListState {
    /**
     * selectedList is a var, so the chosen subset can be replaced without building a new state.
     */
    class ShowList(val list: ArrayList<CoWorker>, var selectedList: ArrayList<CoWorker>) :
        CoworkerListState()

    class Empty() : CoworkerListState()

    class Process() : CoworkerListState()

    class Failed(val msg: String) : CoworkerListState()
}
