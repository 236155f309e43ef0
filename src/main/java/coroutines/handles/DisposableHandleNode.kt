/*
 * Wraps a failure handler in a lock-free list node; disposing the handle unlinks that node.
 */
package coroutines.handles

import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

internal class DisposableHandleNode(
    val handler: (Throwable?) -> Unit,
) : LockFreeLinkedListNode(), DisposableHandle {
    override fun dispose() {
        remove()
    }
}
