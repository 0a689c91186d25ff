/*
 * Fills the profile form step by step, checking its rules along the way. Save names the first
 * empty field in a toast and starts nothing. The logo goes through ImagePickerActivity, which asks
 * the gallery by ACTION_GET_CONTENT and answers with its own copy of the image, stored by the
 * profile as Photos/photo1.png. Once every field is filled, save stores the values in preferences,
 * marks the profile complete and opens the template grid.
 */
package com.brinoria.visitingcardlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.brinoria.visitingcardlibrary.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayInputStream;

/** Profile entry: fields are checked in order (the first empty one is named), the logo comes from the gallery, save opens the templates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // ImageView.setImageURI decodes the logo for real
public class ProfileAddVCTest {
    /**
     * Only the length of these bytes is checked later, against the copies the picker and the
     * profile write.
     */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void validatePickLogoAndSave() throws Exception {
        ProfileAddVC profile = Robolectric.buildActivity(ProfileAddVC.class).setup().get();
        // With nothing typed, the name is the first field named.
        profile.findViewById(R.id.post_button).performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.nameedit, "Asha Rao");
        type(profile, R.id.designationedit, "Engineer");
        type(profile, R.id.companyedit, "Acme");
        type(profile, R.id.mobileedit, "9840012345");
        // With the first four fields filled, the email is the one named next.
        profile.findViewById(R.id.post_button).performClick();
        assertEquals("Enter Your Email Address", ShadowToast.getTextOfLatestToast());
        // A refused save starts no screen.
        assertNull(shadowOf(profile).getNextStartedActivity());

        // Logo: ImagePicker's screen opens the gallery and answers with its own copy of the picked image
        profile.findViewById(R.id.mainimage).performClick();
        // The logo is asked for by startActivityForResult, so the request is read from the
        // started-for-result queue.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/41");
        // Registers the image bytes so the picker's content resolver can open the picked URI.
        shadowOf(picker.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PNG));
        // Hands the gallery's answer to the picker as the system would, with the picked URI as
        // data.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(picker.isFinishing());
        Intent answer = shadowOf(picker).getResultIntent();
        // The picker answers with a file URI to a copy of the same length, not with the gallery
        // URI.
        assertEquals(PNG.length, new File(answer.getData().getPath()).length());
        // Passes the picker's own result code and intent back to the profile.
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), answer);
        assertEquals(View.GONE, profile.findViewById(R.id.hint_lay).getVisibility());
        // The profile keeps its own copy of the logo in its files dir.
        assertEquals(PNG.length, new File(profile.getFilesDir(), "Photos/photo1.png").length());

        type(profile, R.id.emailedit, "asha@acme.example");
        type(profile, R.id.addressoneedit, "12 Main Road");
        type(profile, R.id.addresstwoedit, "Chennai");
        type(profile, R.id.addressthreeedit, "600001");
        // With every field filled, save opens the template grid.
        profile.findViewById(R.id.post_button).performClick();
        assertEquals(CardListVC.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceVC prefs = new SharedPreferenceVC();
        assertEquals("600001", prefs.getString(profile, "address_3"));
        assertEquals("yes", prefs.getString(profile, "profilecomplete"));
        // The stored upload URL is the picker's answer URI, not the gallery URI.
        assertEquals(answer.getData().toString(), prefs.getString(profile, "uploadurl"));
    }

    /**
     * Sets the text directly without key events, as the form only reads the fields on save.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
