/*
 * Changes Anna's password from the profile menu. A wrong current password is refused with a toast
 * and a field error, and the right one updates it. Afterwards the old password no longer logs in,
 * while the new one does.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.LoginActivity;
import com.melnemex.hitsradio.activity.ProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChangePasswordFragmentTest extends AppTest {

    @Test
    public void changesThePasswordOnlyWithTheRightCurrentOneAndLogsInWithTheNewOne() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        host.tap("prof_men_btn").tap("change_password");
        host.type("old_pass", "wrongpass1").type("new_pass", "newpass123").type("cnf_new_pass", "newpass123");
        // Reads any waiting toast first, so the next toast read is the answer to this change.
        host.newToast();
        host.tap("materialButton2");
        assertEquals("Current password does not match", host.waitForToast());
        // The field's error text differs from the toast text.
        assertEquals("Password is incorrect!!", ((EditText) host.find("old_pass")).getError().toString());

        host.type("old_pass", "anna1234").tap("materialButton2");
        assertTrue(host.waitForText("message: Password updated successfully"));

        host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .type("email", "anna@example.com").type("password", "anna1234").tap("login");
        assertEquals("Invalid email or password", host.waitForToast());
        assertTrue(host.waitFor(LoginActivity.class));
        host.type("password", "newpass123").tap("login");
        // Success is checked only as leaving the login screen, whatever screen follows.
        assertTrue(host.waitUntil(() -> !(host.current() instanceof LoginActivity)));
    }
}
