/*
 * Runs one of many small bodies, chosen by the id fixed at construction, so one class can serve as
 * a Compose list builder, a Ktor plugin configurator, a JSON or date-format setup, a serial
 * descriptor builder or an object factory. Callers cast an instance to whatever function type an
 * API expects. Each body then casts the argument to the type it needs and returns either a value
 * or Unit. Some bodies reuse others: id 1 takes id 0 as its list key function, and id 9 builds its
 * Json with id 10. Instances keep no state besides the id.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.text.SpanStyle

import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.dorbero.model.UserModel
import com.ms.dorbero.ui.schedule.ShimmerCardItem
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import com.ms.dorbero.ui.utility.TimeZoneInfo

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultTransformers
import io.ktor.serialization.kotlinx.json.json

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared single-argument callback; [id] selects which body runs.
 */
internal class ComposeLambdaDispatcher(val id: Int) : (Any?) -> Any? {

	/**
	 * An argument of the wrong type for the id fails at its cast with ClassCastException, and
	 * nothing here catches it.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?): Any? {
		return when (id) {
			// This is the identity on an index, so when it is used as a list key, item i gets key
			// i.
			0 -> value as Int
			1 -> {
				// Ten placeholder rows, keyed 0 to 9 through id 0.
				val scope = value as LazyListScope
				scope.items(
					10,
					ComposeLambdaDispatcher(0) as (Int) -> Any,
					itemContent = { ShimmerItem() }
				)
				Unit
			}
			2 -> {
				val scope = value as LazyListScope
				scope.items(
					20,
					SwitchableNavLambda(2) as (Int) -> Any,
					itemContent = { TodoShimmerItem() }
				)
				Unit
			}
			3 -> Unit
			4 -> Unit
			5 -> Unit
			6 -> Unit
			// Builds a new Toolbar from the passed Context and returns it.
			7 -> Toolbar(value as Context)
			// 90000 ms gives each request a 90 second limit.
			8 -> {
				(value as HttpTimeoutConfig).requestTimeoutMillis = 90000L
				Unit
			}
			// Installs JSON content negotiation using the settings applied by id 10.
			9 -> {
				(value as ContentNegotiationConfig).json(
					Json(builderAction = ComposeLambdaDispatcher(10) as JsonBuilder.() -> Unit)
				)
				Unit
			}
			10 -> {
				val builder = value as JsonBuilder
				// Lenient parsing and ignoring unknown keys let replies with extra fields still
				// decode, and explicitNulls false leaves null properties out when encoding.
				builder.prettyPrint = true
				builder.isLenient = true
				builder.ignoreUnknownKeys = true
				builder.explicitNulls = false
				Unit
			}
			11 -> (value as UserModel).id.toString()
			12 -> value.toString()
			13 -> {
				(value as FocusProperties).canFocus = false
				Unit
			}
			14 -> SpanStyle()
			15 -> (value as TimeZoneInfo).name
			16 -> CustomActualHoursViewModel()
			17 -> CustomEntitlementViewModel()
			18 -> CustomScheduleViewModel()
			19 -> {
				// Seven placeholder cards with no key function, so Compose keys them by position.
				val scope = value as LazyListScope
				scope.items(
					7,
					itemContent = { index -> ShimmerCardItem.run { Content(index) } }
				)
				Unit
			}
			20 -> CustomScheduleViewModel()
			22 -> {
				(value as DateTimeFormatBuilder.WithDate).year()
				Unit
			}
			23 -> {
				// Produces year, a dash, then month number, in the form YYYY-MM.
				val date = value as DateTimeFormatBuilder.WithDate
				date.year()
				date.char('-')
				date.monthNumber()
				Unit
			}
			24 -> {
				val builder = value as ClassSerialDescriptorBuilder
				builder.element("year", Int.serializer().descriptor, emptyList(), false)
				Unit
			}
			25 -> {
				// Both descriptors mark every element as required, since isOptional is false, and
				// id 25 adds a Short month after the Int year.
				val builder = value as ClassSerialDescriptorBuilder
				builder.element("year", Int.serializer().descriptor, emptyList(), false)
				builder.element("month", Short.serializer().descriptor, emptyList(), false)
				Unit
			}
			26 -> {
				(value as HttpClient).defaultTransformers()
				Unit
			}
			// Ids 27, 28 and any id not listed ignore the argument and return Unit.
			27 -> Unit
			28 -> Unit
			else -> Unit
		}
	}
}
