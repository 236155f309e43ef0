/*
 * Lays out a full-width screen with a scrolling stack of fifteen colored cards above a row of
 * three buttons. The outer Column gives its first child all the height the button row leaves, so
 * the row stays at the bottom while the cards scroll. Card and button contents come from the
 * `lambda-1` to `lambda-18` members of `ComposableSingletons$TestKt`, and the click handlers are
 * DefaultsSupplier instances cast to () -> Unit. The class keeps no state of its own, and the
 * scroll position lives in remembered Compose state.
 */
package app.ui.sample

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.ui.`ComposableSingletons$TestKt`

class CardShowcaseScreen {
    companion object {
        /**
         * Shared instance; the class has no fields, so every caller renders the same screen from
         * it.
         */
        val INSTANCE = CardShowcaseScreen()
    }

    /**
     * Covers the casts of DefaultsSupplier to () -> Unit in the button row.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke() {
        // The width is filled, the height follows the parent, and the weighted child below gets
        // what remains after the button row.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Scrollable card list takes the remaining height above the button row
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Each card's slot is 80 dp tall and the 16 dp padding is applied inside it, so
                // the visible card is 80 - 2 × 16 = 48 dp tall with 16 dp gaps around it.
                Card(backgroundColor = Color.Red, content = `ComposableSingletons$TestKt`.`lambda-1`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                // After the red first card, colors alternate green and blue through the fifteenth
                // card, and each card takes the next numbered lambda for its content.
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-2`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-3`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-4`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-5`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-6`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-7`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-8`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-9`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-10`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-11`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-12`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-13`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                Card(backgroundColor = Color.Green, content = `ComposableSingletons$TestKt`.`lambda-14`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
                // This is the fifteenth and last card; the column scrolls once the fifteen 80 dp
                // slots, 1200 dp in all, exceed the height left by the button row.
                Card(backgroundColor = Color.Blue, content = `ComposableSingletons$TestKt`.`lambda-15`,
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(16.dp)
                )
            }

            // Row of three buttons below the card list
            Row(modifier = Modifier.fillMaxWidth()) {
                // The cast succeeds because function types are erased at runtime and
                // DefaultsSupplier implements () -> Any?; ids 0, 1 and 2 each return Unit when
                // clicked, and each button keeps its own width with 8 dp of horizontal padding.
                Button(onClick = DefaultsSupplier(0) as () -> Unit, content = `ComposableSingletons$TestKt`.`lambda-16`, modifier = Modifier.padding(horizontal = 8.dp))
                Button(onClick = DefaultsSupplier(1) as () -> Unit, content = `ComposableSingletons$TestKt`.`lambda-17`, modifier = Modifier.padding(horizontal = 8.dp))
                Button(onClick = DefaultsSupplier(2) as () -> Unit, content = `ComposableSingletons$TestKt`.`lambda-18`, modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}
