/*
 * Declares the login, logout, connect and start/stop calls of a message service. Its Stub base
 * class registers itself under DESCRIPTOR when constructed.
 */
package com.valnovo.zzgfamily.server.msg;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 消息服务的AIDL接口：MsgService 经 onBind 交出它（MsgServiceBinder），守护服务与登录流程借它控制订阅与连接。
 */
public interface MessageAidlInterface extends IInterface {

    void onUserLogin() throws RemoteException;

    void onUserLogout() throws RemoteException;

    void doMqttConnect() throws RemoteException;

    void startService() throws RemoteException;

    void stopService() throws RemoteException;

    /** 本进程内的实现基类。 */
    abstract class Stub extends Binder implements MessageAidlInterface {
        private static final String DESCRIPTOR = "com.valnovo.zzgfamily.server.msg.MessageAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the Stub only when the binder lives in this process and was attached with this
         * descriptor. A null or any other binder gives null. The cast would fail only if another
         * class attached the same descriptor.
         */
        public static MessageAidlInterface asInterface(IBinder binder) {
            return binder == null ? null : (MessageAidlInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
