/*
 * Declares start and stop calls for a service. Its Stub base class registers itself under
 * DESCRIPTOR, so asInterface can return it through queryLocalInterface.
 */
package com.valnovo.zzgfamily.server.msg;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 守护服务的AIDL接口：FjfMsgDamonService 经 onBind 交出它（DamonServiceBinder），用来启动或停止 MsgService。
 */
public interface FjfMsgDamonAidlInterface extends IInterface {

    void startService() throws RemoteException;

    void stopService() throws RemoteException;

    /** 本进程内的实现基类。 */
    abstract class Stub extends Binder implements FjfMsgDamonAidlInterface {
        /**
         * The constructor and asInterface must use this same string. A binder registered under
         * another descriptor gives null, and so does one from another process, since it has no
         * local interface.
         */
        private static final String DESCRIPTOR = "com.valnovo.zzgfamily.server.msg.FjfMsgDamonAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static FjfMsgDamonAidlInterface asInterface(IBinder binder) {
            return binder == null ? null : (FjfMsgDamonAidlInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
