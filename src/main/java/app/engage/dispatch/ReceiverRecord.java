/*
 * Holds a BroadcastReceiver with its IntentFilter plus two mutable flags, dead and registered, and
 * renders the receiver, the filter and the dead state as text.
 */
package app.engage.dispatch;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * The only flag toString shows, as a trailing DEAD, for example Receiver{r filter=f DEAD}.
     */
    public boolean dead;
    public boolean registered;
    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }


    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(receiver);
        builder.append(" filter=");
        builder.append(filter);
        if (dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
