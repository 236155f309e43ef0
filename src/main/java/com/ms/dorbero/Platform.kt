/*
 * Exposes a platform's name through one read-only property.
 */
package com.ms.dorbero

interface Platform {
    val name: String
}
