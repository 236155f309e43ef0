package com.ms.engage.ui.task

import androidx.compose.ui.graphics.Color
import java.util.Locale

/** Helpers for a user's avatar when no photo is shown: initials and a colour that stays the same per name. */
object UVHelper {
    private val profileColors = listOf(
        Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFE53935), Color(0xFF8E24AA),
        Color(0xFFFB8C00), Color(0xFF00897B), Color(0xFF3949AB), Color(0xFF6D4C41)
    )

    /** The first letters of the first and last word of [name], upper case ("Ann Lee" gives "AL"). */
    fun getInitials(name: String?): String {
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: emptyList()
        return when {
            words.isEmpty() -> ""
            words.size == 1 -> words[0].take(1).uppercase(Locale.getDefault())
            else -> (words.first().take(1) + words.last().take(1)).uppercase(Locale.getDefault())
        }
    }

    /** A colour picked from the name, so one person always gets the same one. */
    fun getProfileColor(name: String?): Color {
        val key = name?.trim()?.lowercase(Locale.ROOT) ?: ""
        return profileColors[Math.floorMod(key.hashCode(), profileColors.size)]
    }
}
