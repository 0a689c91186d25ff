package com.brinoria.visitingcardlibrary;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Keeps the bridge of the last card page a screen started, so a test can call it as the page would. */
@Implements(WebView.class)
public class ShadowCardPage extends ShadowWebView {
    public static GenerateVCPNG.WebAppInterface bridge;

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        if (object instanceof GenerateVCPNG.WebAppInterface) bridge = (GenerateVCPNG.WebAppInterface) object;
    }
}
