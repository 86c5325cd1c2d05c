/*
 * Callback that AudioRecorder.start invokes after the recorder has started successfully.
 */
package com.valnovo.zzgfamily.util.chatmodle;

public interface AudioRecorderListener {
	void onStart();
}
