package com.ms.engage.callback;

/**
 * Told when the documents list has been loaded; the argument is the request state.
 */
public interface IGotDocsList {

    void gotDocsList(int state);
}
