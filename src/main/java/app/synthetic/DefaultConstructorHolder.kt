/*
 * Declares a class whose only constructor takes a marker argument and keeps nothing.
 */
package app.synthetic

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(
  marker: DefaultConstructorMarker,
)
