/*
 * Callbacks for a response or error message, an MFA parsing result with a logout flag, and
 * progress dialog show/hide.
 */
package com.ms.engage.callback;

public interface IGotOKTAResponse {

    void gotOKTAResponse (String oktaResponse, String errorMessage);

    void mfaParsing(boolean isSuccess, String message, boolean needLogout);
    void presentProgressDialog(int messageID);
    void hideProgressDialog(int messageID);
}
