/*
 * Copies an image from a content Uri into a folder under the app's internal files directory, then
 * shrinks it and recompresses it in place. save writes the raw bytes to name.webp and, only when
 * the copy succeeds, passes that path to imageCompress. imageCompress measures the image and fits
 * it inside a 612 by 816 box, keeping the aspect ratio. It then draws a downsampled decode onto a
 * bitmap of that size, rotates it by the EXIF orientation and overwrites the same file as WEBP at
 * quality 80. getRealPathFromURI turns the path string into the path used for decoding and reading
 * EXIF.
 */
package com.brinoria.jobslibrary.article_utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

// Saves an image into the app's files folder as webp and compresses it
public class ArticleImageSave {
    /**
     * Copies the content behind mSaveUrl to filesDir/aFolderName/aImageName.webp, then
     * recompresses that same file in place. A failed copy is logged, and compression is then
     * skipped.
     */
    public static void save(Uri mSaveUrl, String aFolderName, String aImageName, Context context){
        // If the folder cannot be made, the FileOutputStream below fails, and the catch logs the
        // error and returns.
        File mFolderName = new File(context.getFilesDir(), aFolderName);
        if (!mFolderName.exists()) {
            mFolderName.mkdirs();
        }
        // The .webp suffix is fixed here, but the copied bytes keep the source's format; only
        // imageCompress rewrites them as WEBP.
        File file =new File(mFolderName.getAbsolutePath(), aImageName + ".webp");
        int length = 1024; byte[] buffer = new byte[length]; InputStream is = null;  FileOutputStream fos = null;
        try {
            is = context.getContentResolver().openInputStream(mSaveUrl);
            fos = new FileOutputStream(file);
            int count;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // count bytes actually filled, so a short final read does not carry stale bytes from
            // the previous pass.
            do {
                count = is.read(buffer);
                if(0 < count){ fos.write(Arrays.copyOfRange(buffer, 0, Math.max(0, count))); }
            } while (0 < count);

            is.close();
            fos.close();
        } catch (Exception e) {
            Log.e("Something went wrong.", String.valueOf(e));
            // Returning skips compression; the finally block still runs and closes whichever
            // stream was opened.
            return;
        } finally {
            try { if (is != null) is.close(); } catch (IOException e) { Log.e("Something went wrong.", String.valueOf(e)); }
            try { if (fos != null) fos.close(); } catch (IOException e) { Log.e("Something went wrong.", String.valueOf(e)); }
        }
        imageCompress(file.toString(), context);
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, only fills outWidth and
     * outHeight; the second decodes pixels at the chosen sample size.
     */
    private static void imageCompress(String imagePath, Context context) {
        String realPathFromURI = getRealPathFromURI(imagePath, context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(realPathFromURI, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;
        // Only images larger than 612x816 on some side are resized. For example, 2000x4000 has a
        // ratio of 0.5, below 0.75, so it is scaled by 816/4000 to 408x816. 4000x3000 has a ratio
        // of 1.33, so it is scaled by 612/4000 to 612x459. 3000x4000 matches 0.75 and maps
        // straight to 612x816.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            }
            else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            }
            else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }
        // ArticleImageLoadingUtils picks the sample factor from the target size, so the next
        // decode returns a bitmap reduced by that factor rather than at full resolution.
        options.inSampleSize = new ArticleImageLoadingUtils(context).calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        // An OutOfMemoryError here or in the allocation below abandons compression and leaves the
        // copied file unchanged.
        try{
            bmp = BitmapFactory.decodeFile(realPathFromURI,options);
        }
        catch(OutOfMemoryError exception){
            exception.printStackTrace();
            return;

        }
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return;
        }
        // After the second decode, outWidth and outHeight hold the sampled size, so these ratios
        // stretch it exactly to the target. For example, a 1000x2000 decode for a 408x816 target
        // gives 0.408 on both axes.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred on the target's middle, and the matrix scales about that
        // same point, so the result exactly fills the target.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            ExifInterface exif = new ExifInterface(realPathFromURI);
            // With the tag absent, 0 is used. The EXIF codes 6, 3 and 8 rotate by 90, 180 and 270
            // degrees; any other value keeps the identity matrix, and a 90 or 270 degree turn
            // swaps width and height.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90.0f);
                Log.d("EXIF", "Exif: " + orientation);
            }
            else if (orientation == 3) {
                matrix.postRotate(180.0f);
                Log.d("EXIF", "Exif: " + orientation);
            }
            else if (orientation == 8) {
                matrix.postRotate(270.0f);
                Log.d("EXIF", "Exif: " + orientation);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream out = null;
        try {
            // Opening this stream truncates the copied file, so its earlier bytes are gone even if
            // compress fails.
            out = new FileOutputStream(imagePath);
            scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try { out.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
    }

    /**
     * Parses the string as a Uri and queries it. With no cursor it returns the Uri's path;
     * otherwise it returns the DATA column of the first row.
     */
    public static String getRealPathFromURI(String contentUri, Context context) {
        Uri contentUris = Uri.parse(contentUri);
        Cursor cursor = context.getContentResolver().query(contentUris, null,  null, null, null);
        if (cursor == null) {
            return contentUris.getPath();
        }
        else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }
}
