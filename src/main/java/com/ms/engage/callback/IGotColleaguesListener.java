package com.ms.engage.callback;

/**
 * Told when the colleagues list has been loaded or refreshed.
 */
public interface IGotColleaguesListener {

    void gotColleaguesData();
}
