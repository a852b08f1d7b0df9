/*
 * One-shot events the support message screen's view model emits to its fragment.
 */
package com.garrilia.features.settings.support.message

sealed class MessageState {
    data class SendMail(val message: String) : MessageState()
    object ConfirmClose : MessageState()
    object Done : MessageState()
}
