/*
 * Static helpers that callers use one at a time; nothing here keeps state except the two public
 * Dialog fields and one stored preference date. Each mProgress(...) or shareDialog(...) call
 * builds a new dialog and overwrites its field, so a field always holds the most recent dialog.
 * date_put writes a date through Jobs_SharedPreference in the DATE_FORMAT pattern, and clr_chace
 * reads the "clr_chace" date back in that same pattern, so the two must agree. compressImage
 * resolves its path through getRealPathFromURI, and deleteCache hands the cache directory to the
 * recursive deleteDir.
 */
package brinoria.jobs.career.jobslibrary.helper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Small helpers shared by the whole job app: network check, toasts, device and app facts,
 * dates, dialogs and a few conversions.
 */
public class U {
    /**
     * One pattern is shared by currentDate, clr_chace and date_put; changing it can leave stored
     * dates unparseable, and clr_chace treats a ParseException as due.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * The dialog made by the last mProgress(...) call, kept so a listener can dismiss it later.
     */
    public static Dialog mProgress;

    /**
     * The dialog made by the last shareDialog(...) call; the caller shows it.
     */
    public static Dialog shareDialog;

    /**
     * Titles of the daily job notification for a user who has not signed up, indexed by the
     * notification's entry number (0..11).
     */
    public static final String[] bmnewArray = {
            "Jobs you viewed recently",
            "New jobs posted today",
            "Latest jobs for you",
            "Jobs you may have missed",
            "Jobs near you",
            "Popular jobs this week",
            "More new jobs today",
            "Jobs hiring now",
            "Jobs in your district",
            "Fresh openings today",
            "Top jobs today",
            "Do not miss these jobs"
    };

    /**
     * Titles of the daily job notification for a signed-up user, indexed by the notification's
     * entry number (0..15).
     */
    public static final String[] bmnewArray2 = {
            "Jobs you viewed recently",
            "New jobs for your skills",
            "Latest jobs for you",
            "Jobs you may have missed",
            "Jobs matching your profile",
            "Jobs for your qualification",
            "Jobs in your preferred districts",
            "Recommended jobs for you",
            "Jobs picked for you today",
            "Jobs near you",
            "Jobs that suit you",
            "Fresh openings for you",
            "Jobs in your preferred districts today",
            "Today's latest jobs",
            "Top jobs for you",
            "More jobs waiting for you"
    };

    /**
     * It reports whether the active network has one of four transports; it does not check that the
     * network actually reaches the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // When the connectivity service cannot be obtained, the method answers false rather than
        // throwing.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetwork only exists from API 23, so older devices fall back to the deprecated
        // NetworkInfo check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, the capabilities come back null and the method returns
            // false.
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return capabilities != null
                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A toast in the middle of the screen. type: 0 success, 1 error, 2 warning, 3 info.
     */
    public static void toast_center(Context context, String msg, int type) {
        // With a null context nothing is shown, not even the plain fallback toast.
        if (context == null) {
            return;
        }
        try {
            View layout = LayoutInflater.from(context).inflate(R.layout.jobs_lib_custom_toast, null);
            TextView text = layout.findViewById(R.id.txtvw);
            TextView title = layout.findViewById(R.id.title_txt);
            ImageView icon = layout.findViewById(R.id.ic_img);
            CardView line = layout.findViewById(R.id.line_crd);
            CardView background = layout.findViewById(R.id.bg_line_crd);
            String titleText;
            int color;
            int lineColor;
            int iconRes;
            // Any type other than 1, 2 or 3 falls to the default, so both 0 and 7 give the green
            // Success style.
            switch (type) {
                case 1:
                    titleText = "Error";
                    color = R.color.job_lib_error;
                    lineColor = R.color.job_lib_error_trans;
                    iconRes = R.drawable.toast_error;
                    break;
                case 2:
                    titleText = "Warning";
                    color = R.color.job_lib_warning;
                    lineColor = R.color.job_lib_warning_trns;
                    iconRes = R.drawable.toast_warning;
                    break;
                case 3:
                    titleText = "Info";
                    color = R.color.job_lib_info;
                    lineColor = R.color.job_lib_info_trns;
                    iconRes = R.drawable.toast_info_jobslib;
                    break;
                default:
                    titleText = "Success";
                    color = R.color.job_lib_success;
                    lineColor = R.color.job_lib_success_trns;
                    iconRes = R.drawable.toast_success;
                    break;
            }
            title.setText(titleText);
            title.setTextColor(ContextCompat.getColor(context, color));
            icon.setImageResource(iconRes);
            line.setCardBackgroundColor(ContextCompat.getColor(context, lineColor));
            background.setCardBackgroundColor(ContextCompat.getColor(context, color));
            text.setText(msg);
            // A Toast built with new and given setView shows the inflated layout instead of the
            // system text toast.
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            // If inflating or any view lookup fails, a plain centered text toast is shown instead;
            // "" + msg turns a null msg into the text "null".
            e.printStackTrace();
            Toast toast = Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * It returns "" for a null context or a null setting, so callers never receive null.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * It reads the int versionCode and returns 0 for a null context or when the package lookup
     * fails.
     */
    public static int versioncode_get(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * It returns "" for a null context, a missing package or a null versionName.
     */
    public static String versionname_get(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Today as dd/MM/yyyy.
     */
    public static String currentDate() {
        // A fresh formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII, so later parsing matches whatever the device locale
        // is.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * Logs a screen view named page to Firebase Analytics.
     */
    public static void Fire_Base_Analytic(Context context, String page) {
        // A null page is skipped, so no event is logged.
        if (context == null || page == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, page);
        // The screen class is the runtime class of context: an activity's simple name when an
        // activity is passed in, otherwise the class of whatever context was given.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only supplies the window token; any view in the same window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A random number from min up to, but not including, max.
     */
    public static int numberShuffle(int min, int max) {
        // Returning min here avoids Random.nextInt throwing on a bound of zero or less.
        if (max <= min) {
            return min;
        }
        // For example, numberShuffle(3, 7) is 3 + nextInt(4), which gives a value from 3 to 6.
        return min + new Random().nextInt(max - min);
    }

    /**
     * True when the cache is due to be cleared: no date is stored under "clr_chace" yet, or the
     * stored date (see date_put) has come.
     */
    public static boolean clr_chace(Context context) {
        String next = new Jobs_SharedPreference().getString(context, "clr_chace");
        // An empty stored value means no date has been set yet.
        if (next.length() == 0) {
            return true;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        try {
            // Today is formatted and re-parsed so that both sides are midnight of their day. A
            // stored date of tomorrow gives false today and true from tomorrow onward.
            return !format.parse(currentDate()).before(format.parse(next));
        } catch (ParseException e) {
            // An unparseable stored date counts as due.
            return true;
        }
    }

    /**
     * Stores under key the date that is days days from today, as dd/MM/yyyy.
     */
    public static void date_put(Context context, String key, int days) {
        // The long literal makes the product a long. At 30 days the product is 2,592,000,000 ms,
        // which would overflow an int. A negative days stores a past date, so clr_chace reports
        // due at once.
        Date next = new Date(System.currentTimeMillis() + days * 86400000L);
        new Jobs_SharedPreference().putString(context, key, new SimpleDateFormat(DATE_FORMAT, Locale.US).format(next));
    }

    public static void deleteCache(Context context) {
        try {
            // This removes the cache directory itself as well as its contents. Exceptions such as
            // a null context are caught, and the boolean result is dropped.
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * It deletes depth-first and stops at the first entry that cannot be removed, returning false
     * and leaving the remaining entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            // list() gives null on an I/O error; the directory is then still handed to delete(),
            // which only succeeds on an empty directory.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // A directory can only be deleted once it is empty, which is why its children go first.
        return dir.delete();
    }

    /**
     * Shows html in the web view, justified, with images resolved from assets/images/.
     */
    public static void webview(Context context, String html, WebView webView) {
        // html is inserted as markup without escaping, inside a justified div with fixed font size
        // and line height.
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><style>body{font-size:13px; line-height:20px;}</style></head>"
                + "<body><div align=justify>" + html + "</div></body></html>";
        // Unlike loadData, loadDataWithBaseURL lets a relative src such as "logo.png" load from
        // the assets images folder.
        webView.loadDataWithBaseURL("file:///android_asset/images/", page, "text/html", "utf-8", null);
    }

    public static boolean EmailValidation(String email) {
        // A null email returns false instead of reaching the matcher.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The file path behind a content:// URI; any other string is returned as a path.
     */
    public static String getRealPathFromURI(Context context, String contentURI) {
        Uri uri = Uri.parse(contentURI);
        if (context == null || !"content".equals(uri.getScheme())) {
            return uri.getPath() == null ? contentURI : uri.getPath();
        }
        // The query asks for the DATA column, and try-with-resources closes the cursor on every
        // path out.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // The column can be missing (index -1) or hold null; both cases fall through to
                // the URI's own path.
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a content URI this is the provider path, for example "/external/images/media/42",
        // not a file on disk.
        return uri.getPath();
    }

    /**
     * "Manufacturer Model", or just the model when it already starts with the manufacturer.
     */
    public static String getDeviceName() {
        // Null build fields become "" so the lowercase comparison cannot throw.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The prefix check ignores case. Manufacturer "maker" with model "Maker X1" gives "Maker
        // X1", and with model "X1" gives "Maker X1". An empty manufacturer matches every model.
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        // An empty string is returned as-is so charAt(0) is never called on it.
        if (s.length() == 0) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Opens url in a Custom Tab, or in any browser when no Custom Tab can open it.
     */
    public static void custom_tabs(Context context, String url) {
        try {
            // launchUrl throws ActivityNotFoundException when nothing can handle the tab intent,
            // which sends control to the plain VIEW fallback.
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            String link = url.startsWith("http") ? url : "http://" + url;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Starting an activity from a non-activity context requires NEW_TASK, otherwise
                // startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The 11-character id of a YouTube link (watch?v=, youtu.be/, embed/, v/, shorts/); "" if none.
     */
    public static String getVideoIdFromUrl(String url) {
        if (url == null) {
            return "";
        }
        // The first match wins, and exactly 11 id characters are taken after the marker.
        // "watch?v=abcdefghijk&t=5" gives "abcdefghijk", and a longer token yields only its first
        // 11 characters.
        Matcher matcher = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Whether the career app (package brinoria.jobs.career.app) is installed on this device.
     */
    public static boolean isPkgInstalled(Context context) {
        try {
            // The GET_ACTIVITIES flag does not affect the answer; only whether the lookup throws
            // does. On Android 11 and later, the package must be visible to this app through its
            // manifest, or the lookup fails and this returns false.
            context.getPackageManager().getPackageInfo("brinoria.jobs.career.app", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Decodes the image at path (a file path or content URI), scaled down by a power of two to
     * about 612x816; null when it cannot be decoded.
     */
    public static Bitmap compressImage(Context context, String path) {
        // Content URIs become file paths here, because BitmapFactory.decodeFile needs a path.
        String file = getRealPathFromURI(context, path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int inSampleSize = 1;
        // The sample size doubles only while one more halving keeps both sides at or above 612 by
        // 816. A 2448x3264 image goes 1, 2, 4 and decodes at 612x816, while a 3264x2448 one stops
        // at 2 (1632x1224). If the bounds pass fails, the sizes are not positive, so the loop
        // never runs and the decode below returns null.
        while (options.outWidth / (inSampleSize * 2) >= 612 && options.outHeight / (inSampleSize * 2) >= 816) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file, options);
    }

    /**
     * The bytes of the file at path; empty when it cannot be read.
     */
    public static byte[] fileToByteArray(String path) {
        File file = new File(path);
        // The array is sized from file.length(), which is 0 for a missing file; opening the stream
        // then throws, and the catch returns an empty array.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            // read can return fewer bytes than requested, so reading repeats until the array is
            // full or the stream ends.
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * The number with at least two digits: 5 gives "05".
     */
    public static String s2d(int number) {
        // Padding only lengthens the text: 123 stays "123" and -5 gives "-5". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d", number);
    }

    /**
     * Logs a query the caller ran.
     */
    public static void PQ(String query) {
        // The query is logged at error level under tag "PQ"; a null query is logged as "null".
        Log.e("PQ", "" + query);
    }

    /**
     * Grows the view by a fifth and back once.
     */
    public static void Zoom_Anime(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f));
        // Each direction takes 300 ms, and one REVERSE repeat brings the scale back to 1, so the
        // whole pulse lasts 600 ms.
        animator.setDuration(300);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * Makes (but does not show) the loading dialog with message, keeps it in the field mProgress
     * and returns it.
     */
    public static Dialog mProgress(Context context, String message, boolean cancelable) {
        // The MinWidth theme keeps the dialog from shrinking to its text, and the transparent
        // window background set next leaves only the layout's own drawing visible.
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.jobs_libs_loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView icon = dialog.findViewById(R.id.icon_img);
        icon.setImageResource(R.drawable.jobs_loading);
        TextView title = dialog.findViewById(R.id.title_txt);
        title.setText(message);
        // cancelable covers both the back key and taps outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Overwriting the field loses any earlier dialog that may still be showing, so the field
        // can only dismiss the newest one.
        mProgress = dialog;
        return dialog;
    }

    /**
     * Makes (but does not show) a dialog listing the apps that can share text, kept in the field
     * shareDialog. Picking an app sends it text and closes the dialog.
     */
    public static void shareDialog(final Context context, final String text) {
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.jobs_libs_share_dialog);
        TextView title = dialog.findViewById(R.id.title_text);
        ListView list = dialog.findViewById(R.id.list);
        TextView none = dialog.findViewById(R.id.txt_none);
        title.setText("Share via");

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        final PackageManager pm = context.getPackageManager();
        // Only apps that declare a plain-text ACTION_SEND activity are listed, and on Android 11
        // and later only those visible to this app.
        final List<ResolveInfo> apps = pm.queryIntentActivities(send, 0);
        if (apps.isEmpty()) {
            list.setVisibility(View.GONE);
            none.setVisibility(View.VISIBLE);
            none.setText("No app to share with");
        } else {
            none.setVisibility(View.GONE);
            // getView is overridden, so the layout id given to the super constructor is not used
            // for the rows. Rows reuse convertView when the list provides one.
            list.setAdapter(new ArrayAdapter<ResolveInfo>(context, R.layout.layout_share_app, apps) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = convertView != null ? convertView
                            : LayoutInflater.from(context).inflate(R.layout.layout_share_app, parent, false);
                    ResolveInfo app = apps.get(position);
                    ((ImageView) row.findViewById(R.id.iv_logo)).setImageDrawable(app.loadIcon(pm));
                    ((TextView) row.findViewById(R.id.tv_app_name)).setText(app.loadLabel(pm));
                    ((TextView) row.findViewById(R.id.tv_app_package_name)).setText(app.activityInfo.packageName);
                    return row;
                }
            });
            // The click builds an explicit intent for the chosen activity, so no system chooser
            // appears.
            list.setOnItemClickListener((parent, view, position, id) -> {
                ResolveInfo app = apps.get(position);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                share.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                if (!(context instanceof Activity)) {
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(share);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            });
        }
        // The dialog is stored even when it only shows the "No app to share with" text.
        shareDialog = dialog;
    }
}
