package tasks;

import app.callbacks.WorkerThread;

import com.ms.engage.communication.CommunicationManager;

/**
 * Posts a CommunicationManager's request on a thread of its own: the request work (POST with
 * redirects, decoding, the listener's callback) is WorkerThread's request mode.
 */
public class RequestThread extends Thread {

    public RequestThread(CommunicationManager manager, CommunicationManager runnable, Object extraInfo) {
        super(new WorkerThread(manager, runnable, extraInfo), "RequestThread");
    }
}
