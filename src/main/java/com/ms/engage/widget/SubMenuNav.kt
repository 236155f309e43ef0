package com.ms.engage.widget

import kotlinx.serialization.Serializable

// Stores the sub menu ID and passes it to nav component
@Serializable
class SubMenuNav (val id: String)
