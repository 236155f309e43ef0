/*
 * Acts as both success and failure listener for Google Play services tasks, with failure handling
 * chosen by the type given at construction.
 */
package com.ms.engage.utils

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.Objects

public class CallbackListener(val type : Int) : OnFailureListener, OnSuccessListener<Any?> {
    public override fun onFailure(exception: Exception) {
        when (type) {
            0 -> {
            }
            1 -> {
            }
            else -> {
                Objects.toString(exception)
            }
        }
    }

    public override fun onSuccess(object1: Any?) {
        // The cast requires the task result to be a non-null String; any other result throws here.
        val lang = object1 as String
        lang == "und"
    }
}
