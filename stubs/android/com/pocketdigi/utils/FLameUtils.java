// Stand-in for the native LAME MP3 encoder wrapper (com.pocketdigi.utils.FLameUtils), a plain one: it does
// not encode MP3. raw2mp3(raw, out) writes the raw recording (16-bit big-endian samples, 44100 Hz mono, as the
// app's recorder writes them) to out as a 16-bit PCM WAV file, which players open by its content.
package com.pocketdigi.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FLameUtils {

    private static final int SAMPLE_RATE = 44100;

    /**
     * The argument is ignored, where the library's constructor sets up the native encoder's
     * channels, sample rate and bit rate.
     */
    public FLameUtils(byte unused) {
    }

    /** true when out was written */
    public boolean raw2mp3(String rawPath, String outPath) {
        long dataLength = new File(rawPath).length() / 2 * 2;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(rawPath)));
            OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath));
            try {
                out.write("RIFF".getBytes("US-ASCII"));
                writeInt(out, (int) (36 + dataLength));
                out.write("WAVEfmt ".getBytes("US-ASCII"));
                writeInt(out, 16);
                writeShort(out, 1);
                writeShort(out, 1);
                writeInt(out, SAMPLE_RATE);
                writeInt(out, SAMPLE_RATE * 2);
                writeShort(out, 2);
                writeShort(out, 16);
                out.write("data".getBytes("US-ASCII"));
                writeInt(out, (int) dataLength);
                for (long i = 0; i < dataLength; i += 2) {
                    writeShort(out, in.readShort());
                }
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (IOException e) {
            Log.w("FLameUtils", "cannot convert " + rawPath, e);
            return false;
        }
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
    }
}
