/*
 * Each call starts a new thread named after the tag. That thread runs fetch and posts the result
 * to the main looper, where the callback gets either the body or onFailure. request form-encodes
 * its params and posts them, optionally behind a LoadingDialog that is dismissed before the
 * callback runs. get sends a plain GET with no dialog. A URL without a scheme is resolved against
 * BASE_URL.
 */
package com.ty.handianshop.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ty.handianshop.myview.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Sends a request to the shop's server off the main thread and hands the answer to its callback
 * on the main thread.
 */
public final class ApiRequest {
    /** Where a name without scheme, such as json_goods_typethird.php, is looked up. */
    static final String BASE_URL = "http://www.shop.example/interface/";
    /**
     * Bound to the main looper, so callbacks run on the main thread and may touch views whichever
     * thread made the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String tag;

    private ApiRequest(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * Returns a new object on each call; requests share nothing but mainHandler.
     */
    public static ApiRequest getInstance(Context context, String tag) {
        return new ApiRequest(context, tag);
    }

    /**
     * Posts params as a form; showDialog keeps a LoadingDialog up until the answer is in.
     */
    public void request(final String url, Map params, final ResponseCallback callback, boolean showDialog) {
        // Encoded on the calling thread, so the background thread only reads the finished string.
        final String body = encode(params);
        final LoadingDialog dialog = showDialog(showDialog);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = fetch(url, body);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed before the callback runs, whatever the outcome.
                        dismiss(dialog);
                        if (response == null) {
                            callback.onFailure();
                        } else {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        }, tag).start();
    }

    /**
     * Fetches url with GET.
     */
    public void get(final String url, final DataCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = fetch(url, null);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response == null) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(response);
                        }
                    }
                });
            }
        }, tag).start();
    }

    private LoadingDialog showDialog(boolean show) {
        // A dialog needs an activity window. With a plain context or a finishing activity none is
        // shown, and dismiss later gets null.
        if (!show || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    private void dismiss(LoadingDialog dialog) {
        // The cast holds because a dialog exists only for an Activity context; the dialog of a
        // destroyed activity is left alone.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * Null params give an empty body, and fetch still sends that as a POST because only a null
     * body means GET. Example: {a=1, b=x y} gives a=1&b=x+y, in the map's iteration order.
     */
    static String encode(Map params) {
        StringBuilder body = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            // UTF-8 is a charset every Java platform must support, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
        return body.toString();
    }

    /**
     * The body of the answer, or null when the request failed or the answer was not 200.
     */
    private static String fetch(String url, String body) {
        HttpURLConnection connection = null;
        try {
            // A URL containing :// is used as given; json_x.php becomes BASE_URL followed by
            // json_x.php.
            connection = (HttpURLConnection) new URL(url.contains("://") ? url : BASE_URL + url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // The body is written before getResponseCode, which sends the request and waits
                // for the status.
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Any status other than 200, including other 2xx codes, counts as failure and reaches
            // onFailure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // read decodes the body as UTF-8 whatever charset the response declares.
            return read(connection.getInputStream());
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // AppUtils.copy closes the input stream once everything is copied.
        AppUtils.copy(in, bytes);
        return bytes.toString("UTF-8");
    }
}
