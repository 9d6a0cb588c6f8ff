/*
 * display first records in pending which URL the view wants. It then answers from the memory cache
 * if it can; otherwise it shows the loading image and starts a thread that downloads to a file
 * named after the URL's hash and decodes it scaled to the screen width. The result is applied on
 * the main thread only if the view still wants that URL, so a reused view never shows a picture
 * meant for an earlier request. Files already on disk are reused without a request, and release
 * clears the memory cache.
 */
package com.ty.handianshop.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads pictures over HTTP into image views: the loading image shows until the picture is in, the
 * default image when there is none or it fails. Fetched files are kept in the cache folder.
 */
public final class ImageLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File cacheDir;
    /**
     * Keyed by URL; it grows until release clears it.
     */
    private final Map<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();
    /**
     * The last URL requested for each view; the weak keys let a view be collected together with
     * its entry.
     */
    private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();
    private int defaultImage;
    private int loadingImage;
    /**
     * Used by decode until initScreenSize finds a positive width.
     */
    private int screenWidth = 480;
    private PathCallback loadListener;

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
    }

    public void initScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (metrics.widthPixels > 0) {
            screenWidth = metrics.widthPixels;
        }
    }

    public void setDefaultImage(int resId) {
        defaultImage = resId;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    /**
     * Told the cached file of each picture that loads from now on.
     */
    public void setLoadListener(PathCallback listener) {
        loadListener = listener;
    }

    public void display(final String url, final ImageView view) {
        // Captured now, so a later setDefaultImage does not change what this load falls back to.
        final int failImage = defaultImage;
        pending.put(view, url);
        // A null or non-http URL gets the default image at once; the pending entry set above still
        // makes any earlier load for this view give up.
        if (url == null || !url.startsWith("http")) {
            setResource(view, failImage);
            return;
        }
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // With no loading image set, the default image stands in.
        setResource(view, loadingImage != 0 ? loadingImage : failImage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download(url);
                final Bitmap bitmap = file == null ? null : decode(file);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            // Cached even when the view has moved on, so the next display of this
                            // URL is immediate.
                            memoryCache.put(url, bitmap);
                        }
                        // Example: a row asked for A and was then reused for B; when A arrives,
                        // pending holds B and A is dropped.
                        if (!url.equals(pending.get(view))) {
                            return;
                        }
                        pending.remove(view);
                        if (bitmap == null) {
                            setResource(view, failImage);
                            return;
                        }
                        view.setImageBitmap(bitmap);
                        if (loadListener != null) {
                            // Memory-cache hits return earlier and report no path; only loads that
                            // went through download do.
                            loadListener.onPathReady(file.getPath());
                        }
                    }
                });
            }
        }, "image").start();
    }

    /**
     * Drops the memory cache and forgets the pending loads of the views of this context.
     */
    public void release(Context context) {
        // Entries of other contexts stay, so their loads still land.
        for (Iterator<ImageView> it = pending.keySet().iterator(); it.hasNext();) {
            if (it.next().getContext() == context) {
                it.remove();
            }
        }
        memoryCache.clear();
    }

    private static void setResource(ImageView view, int resId) {
        // 0 means no image was set, and the view keeps what it shows.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    private File download(String url) {
        // The name is the hex form of url.hashCode(), so a hash of 255 gives ff; an existing file
        // is returned without any request.
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
        if (file.exists()) {
            return file;
        }
        HttpURLConnection connection = null;
        File part = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // Created only when a picture is about to be written; mkdirs does nothing if the
            // folder already exists.
            cacheDir.mkdirs();
            // Written under a name of its own and renamed when complete, so that a load of the
            // same picture never reads it half-written.
            part = File.createTempFile(file.getName(), ".part", cacheDir);
            OutputStream out = new FileOutputStream(part);
            AppUtils.copy(connection.getInputStream(), out);
            out.close();
            // A failed rename returns null, so the view gets the default image.
            return part.renameTo(file) ? file : null;
        } catch (IOException e) {
            return null;
        } finally {
            // After a successful rename the part file no longer exists, so this only removes what
            // is left of a failed copy.
            if (part != null) {
                part.delete();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes the file, halving its size until it is no wider than the screen.
     */
    private Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are decoded.
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        // Example: a width of 2000 on a 480 screen: 1000 and then 500 pass, giving sample 4;
        // 2000/8=250 stops the loop, so the bitmap comes out about 500 wide.
        while (options.outWidth / (sample * 2) >= screenWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Returns null when the file cannot be decoded, which display treats like a failed
        // download.
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
