package com.ms.engage.callback;

/**
 * Told when the tasks list has been fetched (with the request's status code) and when parsing it has finished.
 */
public interface IGotTasksList {

    void gotTaskList(int statusCode);

    void OnParsingCompleted();
}
