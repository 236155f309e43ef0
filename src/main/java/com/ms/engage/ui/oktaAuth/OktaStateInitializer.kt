/*
 * Builds one value per call, chosen by the index given at construction. Indices 0 and 1 give an
 * ObjectSerializer for ResetPasswordUI or SmsOtpUI, and 2, 3, 5 and 11 give Unit. Index 4 gives an
 * int state seeded from the current user's reward points, and 6 to 9 give pixel sizes. Every other
 * index gives a Compose mutable state seeded with "admin", false or an empty string. Nothing is
 * cached, so each call creates a new state holder. The file-level suppression lets this code call
 * ObjectSerializer, which kotlinx.serialization marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.ms.engage.Engage
import com.ms.engage.utils.px

import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies a serializer, a pixel size or an initial state value, chosen by [switching_field].
 */
class OktaStateInitializer(val switching_field: Int) : Function0<Any> {
    override fun invoke(): Any {
        val result: Any
        when (this.switching_field) {
            0 -> {
                // The serial name is the object's fully qualified name, the object itself is the
                // instance returned on decode, and no class annotations are attached.
                result = ObjectSerializer("com.ms.engage.ui.oktaAuth.ResetPasswordUI", ResetPasswordUI, arrayOf<Annotation>())
            }
            1 -> {
                result = ObjectSerializer("com.ms.engage.ui.oktaAuth.SmsOtpUI", SmsOtpUI, arrayOf<Annotation>())
            }
            2 -> {
                result = Unit
            }
            3 -> {
                result = Unit
            }
            4 -> {
                // Reads rewardPointReceived at call time, so the state starts from the user's
                // points at that moment and does not follow later changes.
                result = mutableIntStateOf(Engage.myUser.rewardPointReceived)
            }
            5 -> {
                result = Unit
            }
            6 -> {
                // Indices 6 to 9 step down through the px conversion of 50, 40, 30 and 10.
                result = 50.px
            }
            7 -> {
                result = 40.px
            }
            8 -> {
                result = 30.px
            }
            9 -> {
                result = 10.px
            }
            10 -> {
                result = mutableStateOf("admin")
            }
            11 -> {
                result = Unit
            }
            12 -> {
                result = mutableStateOf(false)
            }
            13 -> {
                result = mutableStateOf("admin")
            }
            14 -> {
                result = mutableStateOf(false)
            }
            15 -> {
                result = mutableStateOf(false)
            }
            16 -> {
                result = mutableStateOf("")
            }
            17 -> {
                result = mutableStateOf("")
            }
            18 -> {
                result = mutableStateOf("")
            }
            19 -> {
                result = mutableStateOf("")
            }
            20 -> {
                result = mutableStateOf(false)
            }
            21 -> {
                result = mutableStateOf(false)
            }
            22 -> {
                result = mutableStateOf("")
            }
            23 -> {
                result = mutableStateOf("")
            }
            24 -> {
                result = mutableStateOf("")
            }
            25 -> {
                result = mutableStateOf("")
            }
            26 -> {
                result = mutableStateOf(false)
            }
            27 -> {
                result = mutableStateOf(false)
            }
            28 -> {
                result = mutableStateOf("")
            }
            else -> {
                // Any index outside 0..28, including a negative one, lands here and gets the same
                // empty-string state as index 28.
                result = mutableStateOf("")
            }
        }
        return result
    }
}
