package com.solrovex.maps;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * File helpers for the app's cache storage; every folder lies in the "app" directory under the
 * cache dir.
 */
public class FileUtil {

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Children are deleted first because File.delete() fails on a non-empty directory. listFiles()
     * returns null on an I/O error, which would throw here.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Deletes the files in this game's "temp" folder. A null from listFiles() would throw.
     */
    public static void deleteTempFiles(Context context, int gameId) {
        File[] children = getFolder(context, gameId + "/temp").listFiles();
        for (File f : children) {
            Log.e("tr", "delete " + f.getName() + " " + f.delete());
        }
    }

    // The folder argument is a path inside the shared "app" cache folder.
    public static File getFolder(Context context, String folder) {

        File file = new File(getFolder(context), folder);

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static File getFolder(Context context) {

        File file = new File(context.getCacheDir(), "app");

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static File getFile(Context context, String name) {
        File folder = getFolder(context);

        return new File(folder, name);
    }

    /**
     * Each game has a folder of its own, so games may save files with the same name and ext.
     */
    public static File getFile(Context context, String name, String ext, int gameId) {
        File folder = getFolder(context, String.valueOf(gameId));

        return new File(folder, name + "." + ext);
    }

    /**
     * Resolves to the game's "temp" folder, apart from the files that getFile gives.
     */
    public static File getTempFile(Context context, String name, String ext, int gameId) {
        File folder = getFolder(context, gameId + "/temp");

        return new File(folder, name + "." + ext);
    }

    /**
     * Streams the body to the file in 4096-byte chunks. Returns false on any read, write or close
     * failure, and a partial file may be left behind.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, File file) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {

            byte[] buffer = new byte[4096];

            // contentLength() is -1 when the size is unknown, so it only feeds the log line and
            // never bounds the loop.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(buffer);

                if (read == -1) {
                    break;
                }

                outputStream.write(buffer, 0, read);

                fileSizeDownloaded += read;

                Log.e("tr", "file download: " + fileSizeDownloaded + " of " + fileSize);
            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // If closing the input throws, the output is never closed. A false returned from this
            // finally block replaces the earlier true.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Copies until end of stream without flushing or closing either stream; the caller owns both.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
