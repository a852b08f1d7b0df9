/*
 * Serves as the base for a Binder proxy. Subclasses build a request with
 * obtainAndWriteInterfaceToken(), which writes the descriptor first, and then pass it to one of
 * three transact helpers. Every helper recycles the request parcel when the call ends, so callers
 * must not reuse it.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * One-way call (FLAG_ONEWAY). It returns without waiting for a reply, so no reply parcel is
     * created.
     */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * On success the caller gets the reply, positioned after the exception header, and must
     * recycle it. If readException rethrows a remote failure, the reply is recycled here first.
     */
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // The reply is only checked for a remote exception and is then recycled along with the
            // request.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    protected zaa(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
