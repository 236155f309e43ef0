package com.ms.engage.callback;

/**
 * Told when the projects list has been loaded; the argument is the request state.
 */
public interface IGotProjectsList {

    void gotProjectList(int state);
}
