/*
 * Covers the profile editor: status update, picture upload from a picked file, basic-info edit,
 * what a Facebook user is denied, the empty-friends message and an unreadable pick.
 * openManageProfile logs in with the host and opens the editor directly, waiting for its artist
 * counter label as the sign that the profile has loaded. The picture test renders the shown image
 * and checks its centre pixel for the picked colour.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.utils.SingleTon;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics is needed so drawing prof_image into a bitmap yields the real pixels checked
 * below.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageProfileActivityTest extends AppTest {

    private void openManageProfile(String email, String password) {
        host.login(email, password);
        host.open(new Intent(RuntimeEnvironment.getApplication(), ManageProfileActivity.class));
        assertTrue(host.waitForText("artistNumber: "));
    }

    @Test
    public void updatesTheStatus() {
        openManageProfile("anna@example.com", "anna1234");
        host.tap("status_update").type("status", "Out on a walk").tap("save_btn");
        assertTrue(host.waitForText("status: Out on a walk"));
        assertEquals("Status updated successfully.", host.waitForToast());
    }

    @Test
    public void changesThePictureToThePickedImage() throws Exception {
        openManageProfile("ben@example.com", "ben12345");
        // A 64x64 image filled with rgb(200, 40, 40), written as a PNG, is the picked file; the
        // later test of red above 150 and green below 100 accepts that colour while leaving room
        // for scaling or blending.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.newToast();
        host.tap("image_upload").pick(file);
        assertEquals("Image has been updated successfully !!", host.waitForToast());

        View picture = host.find("prof_image");
        // The bitmap is allocated once and redrawn on every poll, so each check sees the view's
        // latest frame.
        Bitmap shown = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        assertTrue(host.waitUntil(() -> {
            picture.draw(new Canvas(shown));
            int centre = shown.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            return Color.red(centre) > 150 && Color.green(centre) < 100;
        }));
    }

    @Test
    public void editsTheBasicInfo() {
        openManageProfile("chloe@example.com", "chloe123");
        host.tap("imageView7");
        // The birth date must show in the edit form and must survive the save that follows
        // unchanged.
        assertTrue(host.waitForText("date: 05-01-1998"));
        host.type("display_name", "Chloe P.").type("last_name", "Park-Lee").tap("save_btn");
        assertTrue(host.waitForText("name: Chloe P."));

        host.tap("imageView7");
        assertTrue(host.waitForText("last_name: Park-Lee"));
        assertTrue(host.waitForText("date: 05-01-1998"));
    }

    @Test
    public void facebookUserHasNoPictureUploadOrPasswordChange() {
        host.login("anna@example.com", "anna1234");
        // The flag is set after an email login, so the screens that follow treat this session as a
        // Facebook one.
        SingleTon.fbLogin = true;
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        host.tap("prof_men_btn").tap("change_password");
        // For a Facebook user the password panel shows this label instead of the old-password
        // field.
        assertTrue(host.waitForText("log_fb_txt: "));
        assertTrue(!host.screenText().contains("old_pass"));
        host.back().tap("manage_profile");
        assertTrue(host.waitFor(ManageProfileActivity.class));
        assertTrue(host.waitForText("status: Listening to Nova Lane"));
        // The upload button is hidden with GONE, not just disabled.
        assertEquals(View.GONE, host.current().findViewById(com.melnemex.hitsradio.R.id.image_upload).getVisibility());
    }

    @Test
    public void aUserWithoutFriendsSeesNoFriendsYetOnProfileAndManageProfile() {
        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("noFriends: No friends yet"));
        host.tap("prof_men_btn").tap("manage_profile");
        assertTrue(host.waitFor(ManageProfileActivity.class));
        // Waiting for the friend loader to vanish ensures the empty message comes from a finished
        // load, not from the screen's initial state.
        assertTrue(host.waitUntil(() -> host.current().findViewById(com.melnemex.hitsradio.R.id.frnd_loader).getVisibility() == View.GONE));
        assertTrue(host.waitForText("noFriends: No friends yet"));
    }

    @Test
    public void aPickedImageThatCannotBeReadIsIgnored() throws Exception {
        openManageProfile("ben@example.com", "ben12345");
        File file = File.createTempFile("picked", ".png");
        // Deleting the temp file leaves a path to a missing file; the editor must stay open and
        // still save a status afterwards.
        file.delete();
        host.newToast();
        host.tap("image_upload").pick(file);
        assertTrue(host.current() instanceof ManageProfileActivity);

        host.tap("status_update").type("status", "Still here").tap("save_btn");
        assertEquals("Status updated successfully.", host.waitForToast());
        assertTrue(host.waitForText("status: Still here"));
    }
}
