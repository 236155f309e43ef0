/*
 * Adapts activity callbacks to Kotlin's three-argument function type, so they can be passed where
 * such a lambda is expected. The target and kind are fixed at construction.
 */
package com.ms.engage.ui.trackers

import android.widget.TextView
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.FlowLayout
import kotlin.coroutines.CoroutineContext

// kind selects which of the bundled three-argument callbacks this instance performs
class TrackerFormDispatchFunction(private val target: Any, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        when (kind) {
                0 -> {
                    val flowLayout = param1 as FlowLayout
                    val textView = param2 as TextView
                    val lookupsModel = param3 as TrackerLookupsTypeModel
                    val trackerFormActivity = target as TrackerFormActivity
                    // Kind 0 stores the lookup's layout, text view, model and id on the activity.
                    // The parameters must have these exact types or the casts throw.
                    trackerFormActivity.lookupOption = flowLayout
                    trackerFormActivity.editOption = textView
                    trackerFormActivity.trackerLookupModel = lookupsModel
                    trackerFormActivity.lookupId = lookupsModel.id
                    return Unit
                }
                1-> {
                    // Kind 1 matches an exception-handler shape of throwable, unused value and
                    // context. Only the throwable reaches the target, which must be a one-argument
                    // function.
                    val th = param1 as Throwable
                    param3 as CoroutineContext
                    (target as Function1<Throwable, Unit>).invoke(th)
                    return Unit
                }
            }
        return Unit
    }
}
