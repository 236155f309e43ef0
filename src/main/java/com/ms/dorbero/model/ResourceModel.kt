/*
 * Describes one resource record that kotlinx.serialization reads and writes under keys matching
 * these snake_case property names.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when active is absent, since only it lacks a default; any other missing key
 * becomes null.
 */
@Serializable
data class ResourceModel(
    val id: Int?=null,
    val domain_id: Int?=null,
    val name: String?=null,
    val resource_type: String?=null,
    val description: String?=null,
    val assigned_manager_id: String?=null,
    val office_location_id: Int?=null,
    val image_url : String?=null,
    val active: Boolean,
    val created_at: String?=null,
    val updated_at: String?=null
)
