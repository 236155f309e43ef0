package strategy;

import ms.imfusion.ImageCache.bus.AbstractBus;
import ms.imfusion.ImageCache.thumbnail.ThumbnailMessage;

/**
 * A thumbnail message goes to the subscriptions registered under its key.
 */
public class StringTagStrategy implements AbstractBus.Strategy<ThumbnailMessage, String> {

    @Override
    public boolean isMatch(ThumbnailMessage message, String filter) {
        return message != null && filter != null && filter.equals(message.getKey());
    }
}
