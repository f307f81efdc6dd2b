/*
 * Holds the single image loader for the process and a set of small helpers. getImageLoader creates
 * the loader lazily, with double-checked locking on lock, and stores it in imageLoader. The other
 * methods check EXIF rotation for quarter turns, clamp integers, and store a
 * SavedStateRegistryOwner in a view tag. verifySignature compares the SHA-256 digest of an APK's
 * signing certificate with two stored digests. call reports an ad load failure to a listener.
 */
package imaging;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import com.c2d.aungpwal4us.R;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import coil.decode.ExifData;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.AdFailureListener;
import com.google.android.gms.internal.ads.ApkSignatureReader;
import com.google.android.gms.internal.ads.InternalAdError;
import com.google.android.gms.internal.ads.ListenerCallback;
import com.google.android.gms.internal.ads.SignatureNotFoundException;
import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.wj;

public final class ImageLoaders implements ListenerCallback {
    /**
     * Used only as the monitor for getImageLoader. It is a separate object from instance.
     */
    public static final ImageLoaders lock = new ImageLoaders();
    public static final an1 keyOne = new an1(1);
    public static final ImageLoaders instance = new ImageLoaders();
    public static final wj keyTwo = new wj(2);
    /**
     * Stays null until the first getImageLoader call, then holds the shared loader.
     */
    public static ImageLoaderComponents imageLoader;


    /**
     * True only when the rotation is 90 or 270. Any other value, including 180 and negative angles,
     * gives false.
     */
    public static final boolean isQuarterTurn(ExifData exifData) {
        return 90 == exifData.getRotationDegrees() || 270 == exifData.getRotationDegrees();
    }

    /**
     * If min is greater than max, min is checked first. For example, clamp(5, 8, 3) returns 8, and
     * clamp(15, 0, 10) returns 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The first read skips locking once a loader exists. The second read, under the lock, makes
     * sure only one loader is ever built. An application that implements ImageLoaderFactory supplies the
     * loader. Otherwise, or if it returns null, ImageLoaderComponents.Builder builds one.
     */
    public static final ImageLoaderComponents getImageLoader(Context context) {
        ImageLoaderComponents imageLoader = ImageLoaders.imageLoader;
        if (imageLoader == null) {
            synchronized (lock) {
                imageLoader = ImageLoaders.imageLoader;
                if (imageLoader == null) {
                    // Only the application context is checked for a factory, so an activity that
                    // implements ImageLoaderFactory is not consulted.
                    Context applicationContext = context.getApplicationContext();
                    ImageLoaderFactory imageLoaderFactory;
                    if (applicationContext instanceof ImageLoaderFactory) {
                        imageLoaderFactory = (ImageLoaderFactory) applicationContext;
                    } else {
                        imageLoaderFactory = null;
                    }
                    if (imageLoaderFactory != null) {
                        imageLoader = imageLoaderFactory.newImageLoader();
                    }
                    if (imageLoader == null) {
                        imageLoader = new ImageLoaderComponents.Builder(context).build();
                    }
                    ImageLoaders.imageLoader = imageLoader;
                }
            }
        }
        return imageLoader;
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner under a fixed resource id as the view's tag, replacing any earlier
        // value under that key.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    // SHA-256 digests of the accepted signing certificates.
    public static final byte[] debugSignature;
    public static final byte[] releaseSignature;

    static {

        releaseSignature = new byte[]{61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
        debugSignature = new byte[]{16, 57, 56, -18, 69, 55, -27, -98, -114, -25, -110, -10, 84, 80, 79, -72, 52, 111, -58, -77, 70, -48, -69, -60, 65, 95, -61, 57, -4, -4, -114, -63};
    }

    /**
     * Returns true only when the first certificate of the single signer matches the stored release
     * digest, or the stored debug digest on builds that are not user builds.
     */
    public boolean verifySignature(File file) throws GeneralSecurityException {
        boolean equals;
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            // Each failure to read signers is wrapped in GeneralSecurityException. An unsigned
            // package gets its own message.
            certificates = ApkSignatureReader.readSignerChains(absolutePath);
        } catch (SignatureNotFoundException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }
        // Any signer count other than one, including zero, throws here.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        // Only the first certificate of the chain is hashed. The rest of the chain does not affect
        // the result.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificates[0][0].getEncoded());
        if (Arrays.equals(releaseSignature, digest)) {
            return true;
        }
        // The second certificate is only accepted on non-user builds.
        if ("user".equals(Build.TYPE)) {
            equals = false;
        } else {
            equals = Arrays.equals(debugSignature, digest);
        }
        return equals;
    }

    /**
     * Reports a load failure with code 11 and no message or cause to the given listener, which
     * must be an AdFailureListener or the cast throws.
     */
    @Override // ListenerCallback
    public void call(Object listener) {
        ((AdFailureListener) listener).onAdFailedToLoad(InternalAdError.create(11, null, null));
    }
}
