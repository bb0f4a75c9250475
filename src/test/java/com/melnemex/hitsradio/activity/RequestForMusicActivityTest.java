/*
 * Drives the song request form as a logged-in user and checks what reaches the server. One test
 * submits a request, confirms the dialog closes the form, and reads the last stored "song_request"
 * submission. It then reopens the form to see the sent title offered as a suggestion. Another test
 * sends a typed address with a subdomain. The third walks through each validation error in field
 * order, then checks that with the network off a toast appears and the server's submission count
 * does not change.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class RequestForMusicActivityTest extends AppTest {

    /**
     * Logs in before opening the form, so the form shows Anna's name; the first test calls this
     * twice, the second time only to read the title suggestions.
     */
    private void openRequestForm() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), RequestForMusicActivity.class));
    }

    @Test
    public void aRequestIsStoredAndItsTitleIsSuggestedNextTime() {
        openRequestForm();
        assertTrue(host.waitForText("name: Anna Rivers"));
        host.type("artist_name", "Nova Lane").type("song_title", "Paper Planes").tap("req_btn");
        assertTrue(host.waitForText("Song request sent !!"));
        Activity form = host.current();
        host.tap("button1");
        // Tapping the dialog's button1 must end the form; either state passes, because the
        // assertion does not wait for the activity to be torn down.
        assertTrue(form.isFinishing() || form.isDestroyed());

        List<Map<String, String>> stored = Host.server().submissions("song_request");
        // The last entry is the one this test just sent; any earlier entries in the list are
        // ignored.
        Map<String, String> request = stored.get(stored.size() - 1);
        assertEquals("Paper Planes", request.get("songname"));
        assertEquals("Nova Lane", request.get("artistname"));
        assertEquals("anna@example.com", request.get("email"));

        openRequestForm();
        host.type("song_title", "P");
        AutoCompleteTextView title = (AutoCompleteTextView) host.find("song_title");
        // Typing "P" must offer exactly one suggestion, the title sent above.
        assertEquals(1, title.getAdapter().getCount());
        assertEquals("Paper Planes", title.getAdapter().getItem(0));
    }

    @Test
    public void aTypedAddressWithASubdomainIsAcceptedAndSent() {
        openRequestForm();
        assertTrue(host.waitForText("name: Anna Rivers"));
        host.type("artist_name", "Nova Lane").type("song_title", "City Lights")
                .type("email", "Anna.Rivers@mail.example.org").tap("req_btn");
        assertTrue(host.waitForText("Song request sent !!"));

        List<Map<String, String>> stored = Host.server().submissions("song_request");
        assertEquals("Anna.Rivers@mail.example.org", stored.get(stored.size() - 1).get("email"));
    }

    @Test
    public void eachEmptyOrMalformedFieldShowsItsError() {
        openRequestForm();
        // The count is taken before any tap, so the last assertion shows that no failed attempt,
        // including the offline one, added a submission.
        int stored = Host.server().submissions("song_request").size();
        // Each tap reports only the first empty or malformed field, so each step fixes one field
        // and moves on; "anna@example" has no dot after the @ and is rejected, while the subdomain
        // address in the test above is accepted.
        host.type("name", "").tap("req_btn");
        assertTrue(host.waitForText("name error: please enter name !!"));
        host.type("name", "Anna Rivers").tap("req_btn");
        assertTrue(host.waitForText("artist_name error: Please enter Artist name !!"));
        host.type("artist_name", "Nova Lane").tap("req_btn");
        assertTrue(host.waitForText("song_title error: Please add song title !!"));
        host.type("song_title", "Paper Planes").type("email", "anna@example").tap("req_btn");
        assertTrue(host.waitForText("email error: Invalid email address!!"));

        host.network(false).type("email", "anna@example.com").tap("req_btn");
        assertEquals("Connect to Internet", host.waitForToast());
        assertEquals(stored, Host.server().submissions("song_request").size());
    }
}
