package app.focus

/**
 * A field with a drop-down popup behind its end icon. The click dispatcher forwards the icon tap to
 * [onEndIconClick]; the focus dispatcher records [focused], refreshes and, on focus loss, clears the
 * active and pending state; the touch listener toggles the popup, using [popupShownAt] and
 * [popupDirty] to ignore the bounce of the tap that opened it.
 */
interface ActionHandler {
    /** Whether the field has focus. */
    var focused: Boolean

    /** Whether a popup toggle is waiting to be applied. */
    var pending: Boolean

    /** Set right after a toggle; a later touch within 300 ms leaves it set. */
    var popupDirty: Boolean

    /** When the popup was last toggled, in milliseconds since the epoch. */
    var popupShownAt: Long

    /** The end icon was tapped. */
    fun onEndIconClick()

    /** Brings the end icon and popup in line with [focused]. */
    fun refresh()

    /** Marks the drop-down as open or closed. */
    fun setActive(active: Boolean)

    /** Opens the popup when closed and closes it when open. */
    fun togglePopup()
}
