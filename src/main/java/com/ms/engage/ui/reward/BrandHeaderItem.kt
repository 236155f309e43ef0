/*
 * Renders a brand header card in Jetpack Compose: a 150 dp image area, a 1 dp divider, then the
 * title on a single line. The composable is built once as a private lambda that captures context,
 * imageUrl and title. The class implements Function2<Composer, Int, Unit>, so an instance can be
 * passed wherever a composable lambda taking the composer and change flags is expected. invoke
 * forwards those two arguments straight to the stored lambda.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ms.engage.R
import com.ms.engage.widget.FontDrawable
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage
import com.skydoves.landscapist.rememberDrawablePainter

class BrandHeaderItem(val context: Context, val imageUrl: String, val title: String) : Function2<Composer, Int, Unit> {
	private val content: @Composable () -> Unit = {
		Column {
			// A non-empty URL is loaded remotely through FrescoImage, and an empty one falls back
			// to a locally drawn glyph. Both branches use the same 150 dp height and padding, so
			// the header keeps its size either way.
			if (imageUrl.length > 0) {
				FrescoImage(
					imageUrl = imageUrl,
					modifier = Modifier
						.fillMaxWidth()
						.height(150.dp)
						.padding(horizontal = 8.dp, vertical = 4.dp)
						.align(Alignment.CenterHorizontally),
					imageOptions = ImageOptions(contentScale = ContentScale.Fit),
					previewPlaceholder = R.drawable.placeholder_1
				)
			} else {
				// getFont can return null, so the result is kept nullable and handed as is to the
				// FontDrawable builder.
				val font: Typeface? = ResourcesCompat.getFont(context, R.font.fa_thin_100)
				// The glyph drawable is 18 dp with 8 dp padding and is colored from
				// time_stamp_color. rememberDrawablePainter turns it into a painter for this
				// Image.
				Image(
					painter = rememberDrawablePainter(
						FontDrawable.Builder(context, '\uf8c4', font)
							.setColor(ContextCompat.getColor(context, R.color.time_stamp_color))
							.setSizeDp(18)
							.setPaddingDp(8)
							.build()
					),
					contentDescription = "",
					modifier = Modifier
						.fillMaxWidth()
						.height(150.dp)
						.padding(horizontal = 8.dp, vertical = 4.dp)
						.align(Alignment.CenterHorizontally)
				)
			}
			Divider(modifier = Modifier.height(1.dp))
			// A single line with Ellipsis cuts a long title at its end instead of wrapping it, so
			// the title area stays one line tall.
			Text(
				title,
				modifier = Modifier
					.padding(horizontal = 8.dp, vertical = 8.dp)
					.fillMaxWidth()
					.align(Alignment.Start),
				color = colorResource(R.color.black),
				fontSize = 15.sp,
				fontWeight = FontWeight.SemiBold,
				textAlign = TextAlign.Start,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1
			)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// A compiled composable lambda takes the composer and the change flags as its parameters.
		(content as (Composer, Int) -> Unit).invoke(composer, changed)
	}
}
