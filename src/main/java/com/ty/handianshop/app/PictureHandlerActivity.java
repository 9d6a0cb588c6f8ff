/*
 * Lets a subclass's screen get a picture from the album picker or the camera, optionally crop it
 * square, and pass the resulting file path to uploadAvatar. openAlbum and openCamera start the
 * external activity, and onActivityResult routes each result by its request code. Album content is
 * first copied into a local file; crop then either asks for a square crop written to a fixed
 * output file or goes straight to upload. All working files sit under getStoragePath with fixed
 * names, so each new pick overwrites the previous one.
 */
package com.ty.handianshop.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A screen that takes a picture from the album or the camera, crops it as createPhotoDialog says,
 * and hands the resulting file to uploadAvatar.
 */
public abstract class PictureHandlerActivity extends BaseActivity {
    /**
     * Request codes that tell the three external activities apart in onActivityResult, so they
     * must stay distinct.
     */
    static final int REQUEST_ALBUM = 1;
    static final int REQUEST_CAMERA = 2;
    static final int REQUEST_CROP = 3;

    /** The cached file of the avatar shown. */
    public String avatarPath;

    protected abstract String getStoragePath();

    protected abstract CropOptions createPhotoDialog();

    protected abstract void uploadAvatar(String path);

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its picture to this fixed file, and the REQUEST_CAMERA branch reads
        // the same file back instead of using the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile("camera.jpg")));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker, camera or cropper ends the flow silently, with no toast.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Album results are content URIs, so the picture is copied into a local file first. With a
        // null intent or URI, neither later branch matches REQUEST_ALBUM, so nothing happens.
        if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            File picked = pictureFile("album.jpg");
            try {
                OutputStream out = new FileOutputStream(picked);
                AppUtils.copy(getContentResolver().openInputStream(data.getData()), out);
                out.close();
            } catch (IOException e) {
                ToastUtil.showLongToast(this, "无法读取图片");
                return;
            }
            crop(picked);
        } else if (requestCode == REQUEST_CAMERA) {
            crop(pictureFile("camera.jpg"));
        } else if (requestCode == REQUEST_CROP) {
            // crop passed avatar.jpg as EXTRA_OUTPUT, so the cropper's result is read from that
            // file.
            uploadAvatar(pictureFile("avatar.jpg").getPath());
        }
    }

    private void crop(File picture) {
        // createPhotoDialog is asked again for every picture, so its options may differ per call.
        // With crop off, the uncropped file is uploaded directly.
        CropOptions options = createPhotoDialog();
        if (!options.crop) {
            uploadAvatar(picture.getPath());
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(picture), "image/*");
        intent.putExtra("crop", "true");
        // Equal aspect and output values ask for a square of options.size pixels per side; for
        // example, size 200 gives 200 by 200.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", options.size);
        intent.putExtra("outputY", options.size);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile("avatar.jpg")));
        startActivityForResult(intent, REQUEST_CROP);
    }

    private File pictureFile(String name) {
        File dir = new File(getStoragePath());
        // Creates the storage directory if needed, so the copy, the camera and the cropper can all
        // write there.
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * A JPEG copy of the picture for upload, beside it; the picture itself when it can't be
     * decoded.
     */
    public static String prepareForUpload(String path) {
        // Any format the decoder reads, such as PNG, is re-encoded as a JPEG at quality 90, named
        // after the source. For example, a.png becomes a.png.upload.jpg.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        String upload = path + ".upload.jpg";
        try {
            OutputStream out = new FileOutputStream(upload);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            return path;
        }
        return upload;
    }
}
