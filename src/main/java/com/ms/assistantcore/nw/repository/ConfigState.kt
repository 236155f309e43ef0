/*
 * Configuration load outcome: the parsed response, or a failure message string.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.ConfigurationResponse

sealed class ConfigState {
    class Success(val data: ConfigurationResponse) : ConfigState()
    class Failed(val data: String) : ConfigState()
}
