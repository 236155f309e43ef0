package com.ms.engage.widget.exoplyer2;

/**
 * A list that plays media in its rows: told when the configuration changed (rows redrawn), when
 * its players must be released and when its media addresses can be let go.
 */
public interface IReleasePlayer {
    void notifyAdapterForConfigChange();

    void cleanUpPlayer();

    void cleanUpURL();
}
