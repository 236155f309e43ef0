package network.chaintech.kmp_date_time_picker.ui.datepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.datetime.LocalDate

/**
 * Mode 0 stores a snapped date into the target state and returns its index;
 * any other mode draws the content masked by the target brush.
 */
internal class DatePickerActionFunction(
    val target:Any,
    val mode: Int
)
    : (Any?)-> Any? {
    /**
     * The casts are unchecked: a target or argument of the wrong type for the mode throws
     * ClassCastException here.
     */
    override fun invoke(p1: Any?): Any? {
      return when(mode){
          0->{
              val mutableDate = target as MutableState<LocalDate>
              val snappedDate = p1 as SnappedDate
              mutableDate.value = snappedDate.snappedLocalDate
              // Mode 0 returns the snapped index after the state is updated.
              snappedDate.snappedIndex
          }
          else->{
              val brush = target as Brush
              val contentDrawScope = p1 as ContentDrawScope
              contentDrawScope.run {
                  drawContent()
                  // DstIn keeps the drawn content only where the brush is opaque, so the brush's
                  // alpha fades the content.
                  drawRect(
                      brush = brush,
                      blendMode = BlendMode.DstIn
                  )
              }
              // Drawing mode returns Unit, not null.
              Unit
          }
      }
    }

}
