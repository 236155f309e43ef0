/*
 * Outcomes a profile load emits: a profile, an error message with any stored profile, or
 * unauthorised.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.MinimalProfile

sealed class UserState {
    class Success(val data: MinimalProfile) : UserState()

    class Failed(val data: String, val user: MinimalProfile?) : UserState()

    data object UnAuthorised : UserState()
}
