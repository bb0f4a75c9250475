/*
 * Walks the forgot-password flow from the home menu: email, OTP, new password, then logging in
 * with it. requestOtp sets the "stub.otp" property, asks for a code for a registered email and
 * waits for the OTP screen, so the tests that use it start there. The checks cover the toasts and
 * field errors at each step. The last test rotates the OTP and new-password screens and checks
 * that the shared progress dialog is built on the rotated activity.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.EditText;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.utils.CommonMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Forgot password, the OTP and the new password; the server sends OTP 246810. */
public class ForgotPasswordActivityTest extends AppTest {

    private void requestOtp() {
        // Set before the request, so the test knows which code to type on the OTP screen.
        System.setProperty("stub.otp", "246810");
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).tap("menu_ic").tap("login").tap("forgot_password");
        host.type("email", "anna@example.com").tap("reset_password");
        assertTrue(host.waitFor(OtpConfirmationActivity.class));
    }

    @Test
    public void sendsAnOtpToARegisteredEmailOnly() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).tap("menu_ic").tap("login").tap("forgot_password");
        // An unknown email gets a toast and leaves the user on the forgot-password screen, where a
        // registered email then works.
        host.type("email", "nobody@example.com").tap("reset_password");
        assertEquals("This email is not registered", host.waitForToast());
        assertTrue(host.waitFor(ForgotPasswordActivity.class));
        host.type("email", "anna@example.com").tap("reset_password");
        assertTrue(host.waitFor(OtpConfirmationActivity.class));
        assertEquals("OTP has been sent to your email", host.waitForToast());
    }

    @Test
    public void refusesAShortOrWrongOtpResendsAndAcceptsTheRightOne() {
        requestOtp();
        // A five-digit code is stopped as an error on the field itself, while six wrong digits
        // reach the server and come back as a toast.
        host.type("otp", "24681").tap("verify_otp");
        assertEquals("otp should be 6 digits", ((EditText) host.find("otp")).getError().toString());
        host.type("otp", "111111").tap("verify_otp");
        assertEquals("Invalid or expired OTP", host.waitForToast());
        // textView5 asks for the code again, and the stub code still passes after the resend.
        host.tap("textView5");
        assertEquals("OTP has been sent to your email", host.waitForToast());
        host.type("otp", "246810").tap("verify_otp");
        assertTrue(host.waitFor(ResetPasswordActivity.class));
    }

    @Test
    public void newPasswordThatMatchesItsConfirmationThenLogsIn() {
        requestOtp();
        host.type("otp", "246810").tap("verify_otp");
        assertTrue(host.waitFor(ResetPasswordActivity.class));
        // A confirmation that differs by one character gets a toast and no change of screen.
        host.type("pass", "newpass99").type("cnfpassword", "newpass98").tap("change");
        assertEquals("password and confirm password are different", host.waitForToast());
        host.type("cnfpassword", "newpass99").tap("change");
        assertTrue(host.waitFor(LoginActivity.class));
        assertEquals("Password reset Successfully, login to continue.", host.waitForToast());
        // Logging in with the new password proves that the reset was stored.
        host.type("email", "anna@example.com").type("password", "newpass99").tap("login");
        assertTrue(host.waitFor(HomeActivity.class));
        assertEquals("Login successfully", host.waitForToast());
    }

    @Test
    public void theWaitDialogShowsOnTheTurnedOtpAndNewPasswordScreens() {
        requestOtp();
        // Rotating replaces the activity, and current() gives the new instance.
        Activity turned = host.rotate().current();
        host.type("otp", "246810").tap("verify_otp");
        // CommonMethods.progressDialog is static. A dialog's context wraps the activity it was
        // built on, so unwrapping it must give the rotated activity and not the one rotation
        // replaced.
        assertSame(turned, ((ContextWrapper) CommonMethods.progressDialog.getContext()).getBaseContext());
        assertTrue(host.waitFor(ResetPasswordActivity.class));
        turned = host.rotate().current();
        host.type("pass", "newpass99").type("cnfpassword", "newpass99").tap("change");
        // The same check on the new-password screen after its own rotation.
        assertSame(turned, ((ContextWrapper) CommonMethods.progressDialog.getContext()).getBaseContext());
        assertTrue(host.waitFor(LoginActivity.class));
    }
}
