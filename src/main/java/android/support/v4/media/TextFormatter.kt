/*
 * Gathers static helpers that build strings with StringBuilder, fill CameraX SurfaceCombination
 * objects, read list items counted from the end, and tie a coroutine scope to a Compose
 * composition. Many string helpers take their parts in an order that differs from the order they
 * are appended, so the parameter list does not show the layout of the output. The scope helper
 * stores a ScopeCanceller in the composer, and the composer's later forget or abandon callback is
 * what cancels the scope.
 */
package android.support.v4.media

import android.net.Uri
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope

object TextFormatter {

    @JvmStatic
    fun newBuilderString(value: String?): StringBuilder {
        // A null value is appended as the text null, as with every nullable String parameter here,
        // so a null argument gives "null".
        return StringBuilder().append(value)
    }

    @JvmStatic
    fun newBuilderIntString(value: Int, value1: String, value2: String?): StringBuilder {
        // value1 starts the text, then the int, then value2: (3, "a", "b") gives a3b.
        return StringBuilder(value1).append(value).append(value2)
    }

    @JvmStatic
    fun newBuilderIntsStrings(first: Int, value1: Int, value2: String, value3: String?, value4: String?): StringBuilder {
        // The output order is value2, first, value3, value1, value4: (1, 2, "x", "y", "z") gives
        // x1y2z.
        return StringBuilder(value2).append(first).append(value3).append(value1).append(value4)
    }

    @JvmStatic
    fun concatThreeStr(value1: String, value2: String?, value3: String?): String {
        return StringBuilder(value1).append(value2).append(value3).toString()
    }

    @JvmStatic
    fun concatIntWithTwo(value1: Int, value2: String, value3: String?): String {
        return StringBuilder(value2).append(value1).append(value3).toString()
    }

    @JvmStatic
    fun concatFourStr(value1: String, value2: String?, value3: String?, value4: String?): String {
        return StringBuilder(value1).append(value2).append(value3).append(value4).toString()
    }

    @JvmStatic
    fun appendTwoStrings(value1: StringBuilder, value2: String?, value3: String?): String {
        // The text is appended into the caller's builder, so the builder keeps it after this
        // returns, as with every helper that takes a StringBuilder.
        return value1.append(value2).append(value3).toString()
    }

    @JvmStatic
    fun concatFiveStr(value1: String, value2: String?, value3: String?, value4: String?, value5: String?): String {
        return StringBuilder(value1).append(value2).append(value3).append(value4).append(value5).toString()
    }

    @JvmStatic
    fun appendThreeStrings(value1: StringBuilder, value2: String?, value3: String?, value4: String?): String {
        return value1.append(value2).append(value3).append(value4).toString()
    }

    @JvmStatic
    fun appendLongToBuilderStr(first: Long, value1: String?, value2: StringBuilder): String {
        return value2.append(first).append(value1).toString()
    }

    @JvmStatic
    fun appendFloatToBuilder(first: Float, value1: String?, value2: StringBuilder): String {
        // The float is written in its standard decimal form: 1.5f with "s" on a builder holding
        // "w=" returns w=1.5s.
        return value2.append(first).append(value1).toString()
    }

    @JvmStatic
    fun appendFourStrings(value1: StringBuilder, value2: String?, value3: String?, value4: String?, value5: String?): String {
        return value1.append(value2).append(value3).append(value4).append(value5).toString()
    }

    @JvmStatic
    fun concatWithLong(value1: String, first: Long, value2: String?): StringBuilder {
        return StringBuilder(value1).append(first).append(value2)
    }

    @JvmStatic
    fun appendCharToBuilder(value1: Char, value2: String?, value3: StringBuilder): String {
        // The char is appended first, then value2.
        return value3.append(value1).append(value2).toString()
    }

    @JvmStatic
    fun appendIntAndString(value1: StringBuilder, first: Int, value2: String?): String {
        return value1.append(first).append(value2).toString()
    }

    @JvmStatic
    fun appendStringAndInt(value1: StringBuilder, value2: String?, first: Int): String {
        return value1.append(value2).append(first).toString()
    }

    @JvmStatic
    fun appendTwoStringsAndInt(value1: StringBuilder, value2: String?, value3: String?, first: Int): String {
        return value1.append(value2).append(value3).append(first).toString()
    }

    @JvmStatic
    fun concatThree(value1: String?, value2: String?, value3: String?): String {
        // Kotlin's nullable plus turns each null into the text null, so (null, "a", null) gives
        // nullanull.
        return value1 + value2 + value3
    }

    @JvmStatic
    fun appendIntAndChar(value1: StringBuilder, first: Int, value2: Char): String {
        return value1.append(first).append(value2).toString()
    }

    @JvmStatic
    fun concatIntAndString(first: Int, value1: String): String {
        return StringBuilder(value1).append(first).toString()
    }

    @JvmStatic
    fun concatTwo(value1: String?, value2: String?): String {
        return value1 + value2
    }

    @JvmStatic
    fun concatFour(value1: String, value2: String?, value3: String?, value4: String?, value5: String?): StringBuilder {
        // Joins five strings with value1 first and returns the builder itself, so the caller can
        // keep appending.
        return StringBuilder(value1).append(value2).append(value3).append(value4).append(value5)
    }

    @JvmStatic
    fun addSurfaceConfigPair(
        type: SurfaceConfig.ConfigType,
        size: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        type1: SurfaceConfig.ConfigType,
        size1: SurfaceConfig.ConfigSize
    ) {
        // The configs are added in argument order, (type, size) first and then (type1, size1).
        combination.addSurfaceConfig(SurfaceConfig.create(type, size))
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1))
    }

    // Adds a config to one combination, stores another in the list and returns a new empty one.
    @JvmStatic
    fun addSurfaceConfigAndStartNext(
        type: SurfaceConfig.ConfigType,
        size: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        list: ArrayList<SurfaceCombination>,
        combination1: SurfaceCombination
    ): SurfaceCombination {
        combination.addSurfaceConfig(SurfaceConfig.create(type, size))
        // The new config goes into combination, while combination1, a separate object, is what
        // joins the list, and the caller goes on building with the returned empty combination.
        list.add(combination1)
        return SurfaceCombination()
    }

    @JvmStatic
    fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): RememberObserver {
        val canceller = ScopeCanceller(scope)
        // Storing the canceller as the remembered value is what lets the composer send it the
        // forget or abandon callback later.
        composer.updateRememberedValue(canceller)
        return canceller
    }

    @JvmStatic
    fun fromEndOfArrayList(offset: Int, list: ArrayList<*>): Any? {
        // offset counts back from the end, so 1 gives the last item and size gives the first; 0 or
        // a value above size throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    @JvmStatic
    fun fromEndOfList(offset: Int, list: List<*>): Any? {
        // This is the same lookup for any List, with the same 1 to size range for offset.
        return list[list.size - offset]
    }

    @JvmStatic
    fun concatTwoIntsWithStrings(first: Int, second: Int, value1: String, value2: String?, value3: String?): String {
        // The output order is value1, first, value2, second, value3: (1, 2, "a", "b", "c") gives
        // a1b2c.
        return StringBuilder(value1).append(first).append(value2).append(second).append(value3).toString()
    }

    @JvmStatic
    fun concatUri(value1: String, uri: Uri?): String {
        // The Uri is appended through its toString, and a null uri adds the text null.
        return StringBuilder(value1).append(uri).toString()
    }

    @JvmStatic
    fun appendObjectAndString(value1: StringBuilder, value2: String?, value: Any?): String {
        // value is appended before value2 even though it is passed after it.
        return value1.append(value).append(value2).toString()
    }
}

/** Cancels a composition's coroutine scope when the composition forgets or abandons it. */
private class ScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
        // The scope keeps running while the composition remembers it.
    }

    override fun onForgotten() {
        // CoroutineScope.cancel throws IllegalStateException when the scope's context holds no
        // Job.
        coroutineScope.cancel()
    }

    override fun onAbandoned() {
        // Compose calls this when the value was remembered but its composition never completed, so
        // the scope is cancelled here too.
        coroutineScope.cancel()
    }
}
