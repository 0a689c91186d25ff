/*
 * Static one-line helpers that each forward their arguments to a single Android platform or
 * support library call, either constructing an object, assigning one BitmapFactory.Options field,
 * or invoking one view method. The helpers share no state and need no call order; callers reach
 * each one by overload signature.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The new loader searches dexPath for most classes before falling back to classLoader as its
     * parent.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void m() {
    }

    /**
     * Writes outConfig directly, a field that decoding itself fills in, so a later decode can
     * overwrite this value.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the color space the decoder should prefer when producing the bitmap.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // All six arguments pass through unchanged, letting the view record which styleable
        // attributes were applied.
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static Drawable m(AppBarLayout appBarLayout) {
        // Returns the foreground drawable, which is null when none has been set.
        return appBarLayout.getForeground();
    }

    public static void m(AppBarLayout appBarLayout, boolean isCluster) {
        // Passing true marks the app bar as a keyboard navigation cluster; false clears it.
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    public static void m$1() {
    }

    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
