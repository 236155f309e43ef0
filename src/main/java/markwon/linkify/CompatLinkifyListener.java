/*
 * Variant of LinkifyTextListener that finds links with AndroidX LinkifyCompat rather than platform
 * Linkify, keeping the same mask and span handling.
 */
package markwon.linkify;

import android.text.SpannableStringBuilder;

import androidx.core.text.util.LinkifyCompat;

public final class CompatLinkifyListener extends LinkifyTextListener {
    public CompatLinkifyListener(int linkifyMask) {
        super(linkifyMask);
    }

    @Override
    public boolean addLinks(SpannableStringBuilder spannableStringBuilder, int mask) {
        return LinkifyCompat.addLinks(spannableStringBuilder, mask);
    }
}
