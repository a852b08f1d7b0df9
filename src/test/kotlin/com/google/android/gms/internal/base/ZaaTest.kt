/*
 * A proxy built on zaa talks to an in-process Binder. Each call writes the interface token first,
 * and the service enforces it and replies code times two, so ask(7) reads 14. For code 0 the
 * service writes a SecurityException into the reply header, and the void call rethrows it on the
 * caller's side.
 */
package com.google.android.gms.internal.base

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZaaTest {
    private class Proxy(binder: IBinder) : zaa(binder, "token") {
        fun ask(code: Int): Int = transactAndReadException(code, obtainAndWriteInterfaceToken()).readInt()
        fun tell(code: Int) = transactAndReadExceptionReturnVoid(code, obtainAndWriteInterfaceToken())
    }

    /** Answers code * 2 to callers that sent the token; code 0 fails remotely. */
    private val service = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("token")
            if (code == 0) reply!!.writeException(SecurityException("denied")) else reply!!.writeNoException()
            // This value is written after the exception header too, but reading the exception
            // throws first, so it is never read.
            reply.writeInt(code * 2)
            return true
        }
    }

    @Test
    fun j21_callsSendTokenAndReadReply_remoteErrorsThrow() {
        assertEquals(14, Proxy(service).ask(7))
        assertThrows(SecurityException::class.java) { Proxy(service).tell(0) }
    }
}
