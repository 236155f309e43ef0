/*
 * Declares an empty abstract subtype of ZXing's ResultParser that adds no members.
 */
package app.barcode;

import com.google.zxing.client.result.ResultParser;

public abstract class BarcodeResultParser extends ResultParser {
}
