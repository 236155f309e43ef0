package app.synthetic.marker

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; its only constructor takes a DefaultConstructorMarker.
class SyntheticCtorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
