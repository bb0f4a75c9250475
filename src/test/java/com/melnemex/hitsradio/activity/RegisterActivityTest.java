/*
 * Checks registration from the guest menu on home: the terms page, a successful signup followed by
 * a login, the form's refusals, and where the wait dialog attaches after a rotation.
 * guestOpensRegister fills every field with a fixed display name, so each test varies only the
 * email and the two password fields.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.utils.CommonMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RegisterActivityTest extends AppTest {

    private void guestOpensRegister(String email, String password, String confirm) {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).tap("menu_ic").tap("register");
        host.type("email", email).type("display", "Dora Diaz").type("password", password).type("cnf_pass", confirm);
    }

    @Test
    public void newUserReadsTheTermsRegistersAndThenLogsIn() {
        guestOpensRegister("dora@example.com", "dora12345", "dora12345");
        host.tap("tandc");
        assertTrue(host.waitFor(TermsAndConditionsActivity.class));
        assertTrue(host.waitForText("Terms and Conditions"));
        host.tap("back_ic");
        // radioButton2 and the terms checkbox must both be set before register; the success
        // dialog's button1 then opens login.
        host.tap("radioButton2").tap("checkbox").tap("register");
        assertTrue(host.waitForText("Signup successfully! Please Login."));
        host.tap("button1");
        assertTrue(host.waitFor(LoginActivity.class));
        host.type("email", "dora@example.com").type("password", "dora12345").tap("login");
        assertTrue(host.waitFor(HomeActivity.class));
        host.tap("menu_ic");
        assertTrue(host.waitForText("userName: Dora Diaz"));
    }

    @Test
    public void refusesDifferentPasswordsUnacceptedTermsAndATakenEmail() {
        // A taken email paired with mismatching passwords shows the order of checks: the mismatch
        // first, then the terms, and only then the server's answer on the email.
        guestOpensRegister("anna@example.com", "dora12345", "dora12346");
        host.tap("radioButton1").tap("register");
        assertEquals("password and confirm password should be same", host.waitForToast());
        host.type("cnf_pass", "dora12345").tap("register");
        assertEquals("Please accept terms and conditions", host.waitForToast());
        host.tap("checkbox").tap("register");
        assertTrue(host.waitForText("This email is already registered"));
        assertTrue(host.waitFor(RegisterActivity.class));
    }

    @Test
    public void theWaitDialogShowsOnTheTurnedScreen() {
        guestOpensRegister("ella@example.com", "ella12345", "ella12345");
        // rotate() recreates the screen, and current() returns the new instance; the progress
        // dialog's base context must be that instance, not the one from before turning.
        Activity turned = host.rotate().current();
        host.tap("radioButton2").tap("checkbox").tap("register");
        assertSame(turned, ((ContextWrapper) CommonMethods.progressDialog.getContext()).getBaseContext());
        assertTrue(host.waitForText("Signup successfully! Please Login."));
    }
}
