package com.ms.engage.model

/**
 * A folder of the vault as a tab of the vault screen: its id and name (the name is also the tag of
 * the folder's fragment).
 */
data class VaultTabModel(var id: String, var name: String)
