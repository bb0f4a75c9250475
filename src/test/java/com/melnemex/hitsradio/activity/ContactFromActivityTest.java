/*
 * Exercises the contact form and checks what the test server stores under "contact". A guest fills
 * in every field and expects a reset form, a thank-you toast and a stored entry whose phone and
 * comments sit under the keys "phone_number" and "comments". A logged-in user then steps through
 * each validation error in turn and finally submits with the network off, which must store
 * nothing.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;
import com.melnemex.hitsradio.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class ContactFromActivityTest extends AppTest {

    private void openContactForm() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), ContactFromActivity.class));
    }

    @Test
    public void aGuestSendsTheFormAndItIsStored() {
        openContactForm();
        host.type("name", "Guest Listener").type("email", "guest@example.com").type("address", "1 Main Street")
                .type("number", "5551234567").type("cmnts", "Please add more jazz").tap("submit_btn");
        // Once sent, the name field reads "(Your name)" again, which the test takes as the sign
        // that the form was cleared.
        assertTrue(host.waitForText("name: (Your name)"));
        assertEquals("Thanks for contacting us!", host.waitForToast());

        List<Map<String, String>> stored = Host.server().submissions("contact");
        // The newest submission is the last in the list, so other stored entries do not affect
        // this check.
        Map<String, String> form = stored.get(stored.size() - 1);
        assertEquals("Guest Listener", form.get("name"));
        assertEquals("guest@example.com", form.get("email"));
        assertEquals("5551234567", form.get("phone_number"));
        assertEquals("Please add more jazz", form.get("comments"));
    }

    @Test
    public void eachEmptyOrMalformedFieldShowsItsError() {
        host.login("anna@example.com", "anna1234");
        openContactForm();
        // When logged in, the email field is already filled with the account's address.
        assertTrue(host.waitForText("email: anna@example.com"));
        // Counted before any attempt, so the last line proves that neither the rejected submits
        // nor the offline one reached the server.
        int stored = Host.server().submissions("contact").size();

        host.type("name", "").tap("submit_btn");
        assertTrue(host.waitForText("name error: Please enter name !!"));
        // This name has 32 characters and gets the same error as an empty one, so a name that long
        // is refused.
        host.type("name", "A name much longer than thirty c").tap("submit_btn");
        assertTrue(host.waitForText("name error: Please enter name !!"));
        host.type("name", "Anna Rivers").tap("submit_btn");
        // Errors show one at a time in a fixed order, name, address, number, comments, then email,
        // and fixing one brings up the next.
        assertTrue(host.waitForText("address error: please enter Address !!"));
        host.type("address", "2 Side Street").tap("submit_btn");
        assertTrue(host.waitForText("number error: please enter contact number !!"));
        // Five digits is refused as a phone number, while the ten-digit number on the next attempt
        // gets past this check.
        host.type("number", "12345").tap("submit_btn");
        assertTrue(host.waitForText("number error: please enter valid phone number !!"));
        host.type("number", "5551234567").tap("submit_btn");
        assertTrue(host.waitForText("cmnts error: please add comments !!"));
        // "anna@example" has no dot after the at sign and is refused.
        host.type("cmnts", "Hello").type("email", "anna@example").tap("submit_btn");
        assertTrue(host.waitForText("email error: Invalid email address!!"));

        // Every field is valid here, so only the missing network stops the send, and the user is
        // told to check the connection.
        host.network(false).type("email", "anna@example.com").tap("submit_btn");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_net), host.waitForToast());
        assertEquals(stored, Host.server().submissions("contact").size());
    }
}
