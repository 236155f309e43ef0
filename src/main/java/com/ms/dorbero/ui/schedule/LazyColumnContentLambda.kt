/*
 * Builds a reusable callback of type (Any?) -> Unit whose behaviour is fixed by the variant passed
 * at construction. The valueRef holder is shared state: variants 0 to 3 read a String message from
 * it, while any other variant writes a JsonElement into it, so one instance can write the holder
 * and another can read it. The message is read when the added item composes, not when invoke runs.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.ui.common.toComposeColor

import kotlinx.serialization.json.JsonElement

import kotlin.jvm.internal.Ref

// Variants 0-3 fill a LazyColumn with the empty-message item; any other variant stores a JSON element.
internal class LazyColumnContentLambda(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0, 1, 2, 3 -> {
                // This cast throws ClassCastException if a variant 0 to 3 instance is invoked with
                // anything other than a LazyListScope.
                val lazyColumn = value as LazyListScope
                lazyColumn.item {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(500.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = valueRef.element as String,
                                modifier = Modifier.padding(
                                    horizontal = 15.dp
                                ),
                                color = "#878787".toComposeColor(),
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.height(5.dp))
                        }
                    }
                }
            }

            else -> {
                valueRef.element = value as JsonElement
            }
        }
    }
}
