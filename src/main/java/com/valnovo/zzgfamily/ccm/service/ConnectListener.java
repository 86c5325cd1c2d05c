/*
 * Callback with one method, called when a connect attempt finds no network connection.
 */
package com.valnovo.zzgfamily.ccm.service;

/**
 * Told when the app cannot reach the network.
 */
public interface ConnectListener {
    void onConnectFailed();
}
