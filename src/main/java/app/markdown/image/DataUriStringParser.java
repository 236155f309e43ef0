/*
 * Splits a string at its first comma into a header and a payload and builds a DataUri from them; a
 * string with no comma gives null. The header's ';'-separated parts supply the MIME type and the
 * base64 flag. Line breaks are stripped from the payload, and an empty payload becomes null.
 */
package app.markdown.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.image.data.DataUri;
import io.noties.markwon.image.data.DataUriParser;

public final class DataUriStringParser extends DataUriParser {
    public DataUriStringParser() {
    }
    @Override
    @Nullable
    public DataUri parse(@NonNull String input) {
        int comma = input.indexOf(',');
        if (comma < 0) {
            return null;
        } else {
            String mimeType = null;
            boolean base64 = false;
            // A comma at index 0 means an empty header, so the MIME type stays null and base64
            // stays false.
            if (comma > 0) {
                String[] parts = input.substring(0, comma).split(";");
                int len = parts.length;
                // String.split drops trailing empty strings, so a header made only of semicolons
                // such as ";;" yields an empty array and both defaults stay.
                if (len > 0) {
                    // With one part, that part is either the flag or the type, e.g. "base64" sets
                    // the flag and "text/plain" sets the type; anything else sets neither.
                    if (len == 1) {
                        String lastPart = parts[0];
                        if ("base64".equals(lastPart)) {
                            base64 = true;
                        } else if (lastPart.indexOf('/') > -1) {
                            mimeType = lastPart;
                        }
                    } else {
                        // With several parts, only the first can be the type and only the last can
                        // be the flag, e.g. "image/png;charset=x;base64" gives type image/png and
                        // base64 true, while the middle part is ignored.
                        String firstPart = parts[0];
                        if (firstPart.indexOf('/') > -1) {
                            mimeType = firstPart;
                        }
                        String lastPart = parts[len - 1];
                        base64 = "base64".equals(lastPart);
                    }
                }
            }

            if (comma < input.length()) {
                // remove any new lines
                String raw = input.substring(comma + 1, input.length()).replaceAll("\n", "");
                // An empty payload, as in "image/png;base64,", is reported as null data, not as an
                // empty string.
                if (raw.length() == 0) {
                    raw = null;
                }

                return new DataUri(mimeType, base64, raw);
            } else {
                return new DataUri(mimeType, base64, null);
            }
        }
    }
}
