/*
 * Holds the labels for the card showcase as fixed lambdas on a single object. Each lambda is
 * created once, and the same instance is passed on every recomposition, so Compose can skip the
 * slots whose content has not changed. The first fifteen fill a plain content slot; the last three
 * take RowScope because they sit inside a button.
 */
package com.ms.assistantcore.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The fixed contents of the card showcase (app.ui.sample.CardShowcaseScreen): the label of each
 * of its fifteen cards and of its three buttons, built once and reused across recompositions.
 */
object `ComposableSingletons$TestKt` {
    val `lambda-1`: @Composable () -> Unit = { Text("Card 1") }
    val `lambda-2`: @Composable () -> Unit = { Text("Card 2") }
    val `lambda-3`: @Composable () -> Unit = { Text("Card 3") }
    val `lambda-4`: @Composable () -> Unit = { Text("Card 4") }
    val `lambda-5`: @Composable () -> Unit = { Text("Card 5") }
    val `lambda-6`: @Composable () -> Unit = { Text("Card 6") }
    val `lambda-7`: @Composable () -> Unit = { Text("Card 7") }
    val `lambda-8`: @Composable () -> Unit = { Text("Card 8") }
    val `lambda-9`: @Composable () -> Unit = { Text("Card 9") }
    val `lambda-10`: @Composable () -> Unit = { Text("Card 10") }
    val `lambda-11`: @Composable () -> Unit = { Text("Card 11") }
    val `lambda-12`: @Composable () -> Unit = { Text("Card 12") }
    val `lambda-13`: @Composable () -> Unit = { Text("Card 13") }
    val `lambda-14`: @Composable () -> Unit = { Text("Card 14") }
    val `lambda-15`: @Composable () -> Unit = { Text("Card 15") }
    /**
     * The RowScope receiver matches a button's content slot, which lays its children out in a row.
     */
    val `lambda-16`: @Composable RowScope.() -> Unit = { Text("Button 1") }
    val `lambda-17`: @Composable RowScope.() -> Unit = { Text("Button 2") }
    val `lambda-18`: @Composable RowScope.() -> Unit = { Text("Button 3") }
}
