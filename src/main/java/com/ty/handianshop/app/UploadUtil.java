/*
 * Sends one file to a URL as a hand-built multipart POST that carries the user id from
 * MyApplication and the raw file bytes. The JSON reply's state decides the result. A non-200
 * status, an I/O error or a JSON error yields false, and the connection is disconnected in every
 * case.
 */
package com.ty.handianshop.app;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a file as multipart/form-data, field "file", with the logged-in user's "uid".
 */
public final class UploadUtil {
    /**
     * The same boundary marks both part starts and the closing delimiter; the closing one ends
     * with two extra dashes.
     */
    private static final String BOUNDARY = "----handianshop-upload";

    private UploadUtil() {
    }

    /**
     * True when the server answered with state 400.
     */
    public static boolean uploadFile(String url, String path) {
        File file = new File(path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            OutputStream out = connection.getOutputStream();
            // The uid part comes first, then the file part's headers. The file bytes follow
            // unencoded, and the closing boundary is written after them.
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"uid\"\r\n\r\n"
                    + MyApplication.userId + "\r\n--" + BOUNDARY
                    + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
            AppUtils.copy(new FileInputStream(file), out);
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.close();
            // A non-200 status counts as failure without the body being read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            return new JSONObject(ApiRequest.read(connection.getInputStream())).optInt("state") == 400;
        } catch (IOException e) {
            return false;
        } catch (JSONException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
