/*
 * A Runnable that refreshes a fragment's colleague adapter: mode 0 only renotifies it about its
 * current data, and any other mode reloads the adapter from the fragment's userData with the
 * footer off.
 */
package com.ms.engage.ui.people.fragment

class ColleagueListUpdater(
    val fragment: BaseColleaguesFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Skip notify while the RecyclerView is computing layout.
                val rv = fragment.binding.teamList
                if (!rv.isComputingLayout) {
                    fragment.colleaguesAdapter?.notifyDataSetChanged()
                }
            }

            else -> {
                // The adapter must exist here, since a null adapter throws at this `!!`.
                fragment.colleaguesAdapter!!.setData(fragment.userData)
                fragment.colleaguesAdapter!!.setFooter(false)
                fragment.colleaguesAdapter!!.notifyData()
            }
        }
    }
}
