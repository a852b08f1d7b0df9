/*
 * Updates a MutableLiveData from any thread; off the main thread, several quick posts may reach
 * observers only as the last value.
 */
package com.protonvpn.android.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] at once when called on the main thread; from any other thread it is posted there.
 */
fun <T> MutableLiveData<T>.publish(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}
