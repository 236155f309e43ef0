package com.ms.engage.widget

import com.ms.engage.Engage

/** The signed-in user's name for the menu header ("" before sign-in). */
fun fetchUserName(): String = Engage.myFullName ?: Engage.myUser?.name ?: ""

/** The signed-in user's presence value for the menu header's dot (0 when unknown). */
fun fetchUserPresence(): Int = Engage.myUser?.presence?.toInt() ?: 0
