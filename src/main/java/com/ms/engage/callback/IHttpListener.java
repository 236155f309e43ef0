package com.ms.engage.callback;

import java.util.HashMap;

import ms.imfusion.comm.MResponse;

/**
 * Receives the parsed response of a plain HTTP request.
 */
public interface IHttpListener {

    MResponse gotResponse(HashMap<String, Object> response);
}
