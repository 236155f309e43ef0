/*
 * Action applied to the CorePlugin that registers a link-detecting text listener. When the
 * LinkifyPlugin's b is true it uses CompatLinkifyListener, otherwise LinkifyTextListener, and both
 * are built with its a.
 */
package markwon.linkify;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

public final class LinkifyPluginAction implements MarkwonPlugin.Action {
    public final LinkifyPlugin linkify;

    public LinkifyPluginAction(LinkifyPlugin linkifyPlugin) {
        this.linkify = linkifyPlugin;
    }

    @Override
    public void apply(MarkwonPlugin markwonPlugin) {
        CorePlugin.OnTextAddedListener onTextAddedListener;
        // The cast needs the action to be applied to a CorePlugin; any other plugin throws
        // ClassCastException.
        CorePlugin corePlugin = (CorePlugin) markwonPlugin;
        LinkifyPlugin linkifyPlugin = this.linkify;
        if (linkifyPlugin.b) {
            onTextAddedListener = new CompatLinkifyListener(linkifyPlugin.a);
        } else {
            onTextAddedListener = new LinkifyTextListener(linkifyPlugin.a);
        }
        corePlugin.addOnTextAddedListener(onTextAddedListener);
    }
}
