package com.ms.engage.widget

import kotlinx.serialization.Serializable

/*
* Sub menu navigation model
* */
@Serializable
object SubModelMenuNav
