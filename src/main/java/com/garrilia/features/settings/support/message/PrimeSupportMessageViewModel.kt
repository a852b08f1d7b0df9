/*
 * Holds the support message screen's current one-shot event as LiveData and sets it from the
 * fragment's user actions.
 */
package com.garrilia.features.settings.support.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrimeSupportMessageViewModel @Inject constructor() : ViewModel() {

    private val stateLiveData = MutableLiveData<MessageState?>(null)

    fun getState(): LiveData<MessageState?> {
        return stateLiveData
    }

    fun submit(message: String) {
        // Whitespace-only text counts as empty: "  " gives Done at once, "hi" gives ConfirmClose.
        stateLiveData.value = if (message.trim().isEmpty()) {
             MessageState.Done
        } else {
            MessageState.ConfirmClose
        }
    }

    fun onDismiss() {
        stateLiveData.value = MessageState.Done
    }

    fun sendMail(title: String, message: String) {
        // For title "Billing" and message "  hi " the text is "Billing\n\nhi".
        stateLiveData.value = MessageState.SendMail("$title\n\n${message.trim()}")
    }

    fun clearState() {
        stateLiveData.value = null
    }
}
