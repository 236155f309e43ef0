/*
 * Packs many unrelated two-argument functions into one Function2, whose behavior is chosen by the
 * kind fixed at construction. Several kinds are fold steps over coroutine context elements: adding
 * elements with the interceptor kept last, copying copyable thread-context elements, and counting
 * or applying thread-context elements. Others compute snap offsets for picker layouts, build
 * serializers for parameterized classes, or create app objects from a Koin scope. Arguments are
 * cast unchecked, so a wrong argument type fails with ClassCastException, and any kind not
 * matched, negatives included, builds a UserRepo.
 */
package io.ktor.http.content

import androidx.room.Room

import com.ms.assistantcore.nw.AppDatabase
import com.ms.assistantcore.nw.NetworkInterceptor
import com.ms.assistantcore.nw.repository.UserRepo
import com.ms.assistantcore.ui.compose.MaGPTViewModel

import io.ktor.http.HttpHeaders

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.i_2
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

import network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutInfo
import network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutItemInfo

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Two-argument lambdas, selected by [kind]. */
class b(val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // Header filter: keeps everything except Content-Length
            0 -> !(arg1 as String).equals(HttpHeaders.ContentLength, ignoreCase = true)
            1 -> CombinedContext.a(arg1 as String, arg2 as CoroutineContext.Element)
            // This fold step adds contexts, and the element replaces any entry with the same key.
            // Example: folding B into [A, Interceptor] removes nothing, finds the interceptor,
            // leaves A, and yields [[A, B], Interceptor].
            2 -> {
                val accumulated = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                val removed = accumulated.minusKey(element.key)
                // When the accumulated context held nothing besides the element's key, the element
                // alone is the result.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Keeps the continuation interceptor last in the combined context
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            3 -> arg1 to arg2
            4 -> arg1 to arg2
            // This fold predicate turns true once any element is a CopyableThreadContextElement
            // and then stays true.
            5 -> (arg1 as Boolean) || (arg2 as CoroutineContext.Element) is CopyableThreadContextElement<*>
            // Rebuilds a context in which the child gets a copy of each copyable thread-context
            // element instead of the parent's instance.
            6 -> {
                val context = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) context + element.copyForChild() else context + element
            }
            7 -> arg1 to arg2
            8 -> arg1
            9 -> kotlinx.coroutines.debug.internal.c(arg1, arg2)
            10 -> arg1 == arg2
            11 -> SafeCollector.a(arg1 as Int, arg2 as CoroutineContext.Element)
            // Counts thread-context elements, starting from 0. The first such element replaces the
            // count with itself, a second turns that non-Int into 2 (read as 1, plus one), then 3
            // and so on. Other elements leave the accumulator unchanged.
            12 -> {
                val accumulated: Any? = arg1
                val element = arg2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count: Int = accumulated as? Int ?: 1
                    if (count == 0) element else count + 1
                } else accumulated
            }
            // Keeps the first ThreadContextElement met in the fold, or null if none has appeared
            // yet.
            13 -> {
                val result = arg1 as ThreadContextElement<*>?
                val element = arg2 as CoroutineContext.Element
                result ?: (element as? ThreadContextElement<*>)
            }
            // Each thread-context element is applied to the thread with state.a. The returned old
            // state goes into state.b and the element into state.c, both at slot state.d, which
            // then advances. Both arrays must have room for every such element.
            14 -> {
                val state = arg1 as i_2
                val element = arg2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as ThreadContextElement<Any?>
                    val oldState = threadElement.updateThreadContext(state.a)
                    val index = state.d
                    state.b[index] = oldState
                    state.d = index + 1
                    state.c[index] = threadElement
                }
                state
            }
            15 -> (arg1 as SnapperLayoutInfo).startScrollOffset
            // Centers the item: start plus half the space left beside it. Example: start 0, end
            // 300, size 100 gives (300 - 0 - 100) / 2 = 100, with integer division dropping any
            // remainder.
            16 -> {
                val layout = arg1 as SnapperLayoutInfo
                val item = arg2 as SnapperLayoutItemInfo
                layout.startScrollOffset + (layout.endScrollOffset - layout.startScrollOffset - item.size) / 2
            }
            // Aligns the item's end with the layout's end: with end 300 and size 100 the offset is
            // 200.
            17 -> {
                val layout = arg1 as SnapperLayoutInfo
                val item = arg2 as SnapperLayoutItemInfo
                layout.endScrollOffset - item.size
            }
            // Kinds 18 to 20 repeat the three alignments of kinds 15 to 17 for the date-time
            // picker's layout types, and kinds 21 to 23 do the same for the time picker.
            18 -> (arg1 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutInfo).startScrollOffset
            19 -> {
                val layout = arg1 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutInfo
                val item = arg2 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutItemInfo
                layout.startScrollOffset + (layout.endScrollOffset - layout.startScrollOffset - item.size) / 2
            }
            20 -> {
                val layout = arg1 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutInfo
                val item = arg2 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutItemInfo
                layout.endScrollOffset - item.size
            }
            21 -> (arg1 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutInfo).startScrollOffset
            22 -> {
                val layout = arg1 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutInfo
                val item = arg2 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutItemInfo
                layout.startScrollOffset + (layout.endScrollOffset - layout.startScrollOffset - item.size) / 2
            }
            23 -> {
                val layout = arg1 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutInfo
                val item = arg2 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutItemInfo
                layout.endScrollOffset - item.size
            }
            // Serializers for the type arguments come from an empty module with failure on missing
            // serializers enabled, and the double-bang turns a null result into
            // NullPointerException. The lambda supplies the first type's classifier.
            24 -> {
                val clazz = arg1 as KClass<Any>
                val types = arg2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }
            // As kind 24, but the serializer also accepts null.
            25 -> {
                val clazz = arg1 as KClass<Any>
                val types = arg2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
            }
            // These Koin factory bodies each build their object from the scope's Android context.
            26 -> NetworkInterceptor((arg1 as Scope).androidContext())
            // With destructive fallback, Room drops and recreates the database when a version
            // change has no migration, losing stored rows.
            27 -> Room.databaseBuilder((arg1 as Scope).androidContext(), AppDatabase::class.java, "assistant-db")
                .fallbackToDestructiveMigration()
                .build()
            28 -> MaGPTViewModel((arg1 as Scope).androidContext())
            else -> UserRepo((arg1 as Scope).androidContext())
        }
    }
}
