package com.ms.engage.reactactivity

/** Told which resource was tapped in the resource picker. */
interface ResourceItemClick {
    fun onItemClick(model: ResourceModel)
}
