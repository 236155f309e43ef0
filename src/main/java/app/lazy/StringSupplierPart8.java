/*
 * Uses a stored index to choose what invoke returns. Indices 0 to 17 call static methods on
 * String0_commonMainKt, index 18 builds a new Ktor ByteChannel, and every other index returns a
 * new empty LinkedHashMap after touching HttpRequestBuilder.Companion. Because the result is typed
 * Object, the runtime type depends on the index, and callers must know which kind their index
 * produces.
 */
package app.lazy;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.utils.io.ByteChannel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart8 implements Function0 {
  /**
   * Final selector for invoke; it decides both which call runs and what type comes back.
   */
  public final int index;

  /**
   * Stores the index unchecked; values past 18 or below 0 reach the default.
   */
  public StringSupplierPart8(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 15 calls _access$init_str_error_event_title_empty, index 18 gives a
    // ByteChannel, and index 19 or -2 gives a map.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_str_email_recipients_note();
      case 1:
        return String0_commonMainKt._access$init_str_empty_RSVP_limit_error();
      case 2:
        return String0_commonMainKt._access$init_str_empty_meeting_link_error();
      case 3:
        return String0_commonMainKt._access$init_str_end_date();
      case 4:
        return String0_commonMainKt._access$init_BBTP();
      case 5:
        return String0_commonMainKt._access$init_str_ends();
      case 6:
        return String0_commonMainKt._access$init_ZV();
      case 7:
        return String0_commonMainKt._access$init_str_ends_at();
      case 8:
        return String0_commonMainKt._access$init_str_ends_on();
      case 9:
        return String0_commonMainKt._access$init_str_enter_event_location();
      case 10:
        return String0_commonMainKt._access$init_str_enter_meeting_link();
      case 11:
        return String0_commonMainKt._access$init_str_enter_note();
      case 12:
        return String0_commonMainKt._access$init_str_enter_title_here();
      case 13:
        return String0_commonMainKt._access$init_str_error_event_time();
      case 14:
        return String0_commonMainKt._access$init_str_error_event_time1();
      case 15:
        return String0_commonMainKt._access$init_str_error_event_title_empty();
      case 16:
        return String0_commonMainKt._access$init_BHV();
      case 17:
        return String0_commonMainKt._access$init_actualhours();
      case 18:
        // A new channel is constructed on every invocation, so repeated calls never share one
        // instance.
        return new ByteChannel();
      default:
        // Reading the companion makes sure HttpRequestBuilder is initialized.
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        // Serves index 19 and all unmatched values, returning a fresh, empty, insertion-ordered
        // map each time.
        return new LinkedHashMap();
    }
  }
}
