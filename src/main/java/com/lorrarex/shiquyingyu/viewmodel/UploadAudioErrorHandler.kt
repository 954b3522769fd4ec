/*
 * Dismisses the chat wait dialog on upload failure, ignoring the error.
 */
package com.lorrarex.shiquyingyu.viewmodel

internal class UploadAudioErrorHandler(private val model: AiChatViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.dismissWaitDialog()
    }
}
