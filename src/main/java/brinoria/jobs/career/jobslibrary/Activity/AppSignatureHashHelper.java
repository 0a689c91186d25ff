/*
 * getAppSignatures reads the package's signing certificates from the PackageManager, choosing the
 * API by Android version, and passes each one to hash, which builds one string. Extending
 * ContextWrapper supplies getPackageName and getPackageManager from the wrapped context. Failures
 * are logged rather than thrown, so callers get a list that may be empty.
 */
package brinoria.jobs.career.jobslibrary.Activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11-character app hash that an SMS must carry for the SMS Retriever API to hand it to this
 * app: SHA-256 over "packageName signature", the first 9 bytes in Base64 without padding.
 */
public class AppSignatureHashHelper extends ContextWrapper {
    private static final String TAG = AppSignatureHashHelper.class.getSimpleName();
    private static final String HASH_TYPE = "SHA-256";
    /**
     * Nine bytes are 72 bits, which Base64 encodes into exactly 12 characters; keeping 11 leaves
     * 66 bits.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    /**
     * One hash per signing certificate of this package; empty when none can be read.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignatures = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures;
            // From Android P on, signers come from signingInfo; a null signingInfo yields no
            // hashes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate as hex text, which is joined to the
                    // package name with one space.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appSignatures.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the list empty instead of throwing.
            Log.e(TAG, "Package not found", e);
        }
        return appSignatures;
    }

    private static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm returns null, which getAppSignatures skips.
            Log.e(TAG, "No Such Algorithm Exception", e);
        }
        return null;
    }
}
