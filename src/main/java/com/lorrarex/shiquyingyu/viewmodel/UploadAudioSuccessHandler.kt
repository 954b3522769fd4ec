/*
 * Passes an upload's result string unchanged to the given success callback.
 */
package com.lorrarex.shiquyingyu.viewmodel

internal class UploadAudioSuccessHandler(private val onSuccess: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(result: String) {
        onSuccess(result)
    }
}
