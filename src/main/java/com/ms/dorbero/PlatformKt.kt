/*
 * JvmName fixes the class name as PlatformKt; each getPlatform call creates a new AndroidPlatform.
 */
@file:JvmName("PlatformKt")

package com.ms.dorbero

fun getPlatform(): Platform = AndroidPlatform()
