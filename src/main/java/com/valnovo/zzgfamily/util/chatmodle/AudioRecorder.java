/*
 * Records microphone audio as AMR narrowband into a new, uniquely named file under one directory,
 * through a single shared instance. getVolumeLevel reports real levels only after start succeeds.
 * stop releases the recorder, and cancel also deletes the last file. A listener, when set, is told
 * about each successful start.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorder {
	public AudioRecorderListener listener;
	private String dirPath;
	private String filePath;
	private boolean recording;
	private File file;
	private MediaRecorder recorder;
	private static AudioRecorder instance;

	private AudioRecorder(String dir) {
		this.dirPath = dir;
	}

	/**
	 * Lazily creates the single instance with double-checked locking; dir takes effect only on the
	 * first call, and later arguments are ignored.
	 */
	public static AudioRecorder getInstance(String dir) {
		if (instance == null) {
			synchronized (AudioRecorder.class) {
				if (instance == null) {
					instance = new AudioRecorder(dir);
				}
			}
		}
		return instance;
	}

	public final void start() {
		try {
			// Cleared first so that if prepare or start throws, getVolumeLevel keeps returning 1.
			recording = false;
			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// A random UUID name keeps each recording from overwriting an earlier one in the same
			// directory.
			String fileName = UUID.randomUUID().toString() + ".amr";
			file = new File(dir, fileName);
			filePath = file.getAbsolutePath();

			recorder = new MediaRecorder();
			recorder.setOutputFile(file.getAbsolutePath());
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.prepare();
			recorder.start();
			recording = true;
			if (listener != null)
				listener.onStart();
		} catch (IOException e) {
			e.printStackTrace();
			// The half-configured recorder is released and nulled, so a later stop or cancel skips
			// it.
			if (recorder != null) {
				recorder.release();
				recorder = null;
			}
		}
	}

	// Maps the current maximum amplitude to a level between 1 and 7.
	public final int getVolumeLevel() {
		if (recording == true) {
			try {
				if (recorder != null) {
					// getMaxAmplitude gives the peak since the previous call, 0 to 32767, and
					// integer division truncates: 16384 gives 1 + 114688/32768 = 4, and 32767
					// gives 1 + 6 = 7.
					return 1 + 7 * (recorder.getMaxAmplitude()) / 32768;
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		return 1;
	}

	public final void stop() {
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}
	}

	public final void cancel() {
		stop();
		// filePath is nulled after deletion, so a repeated cancel deletes nothing.
		if (filePath != null) {
			File file = new File(filePath);
			file.delete();
			filePath = null;
		}
	}
}
