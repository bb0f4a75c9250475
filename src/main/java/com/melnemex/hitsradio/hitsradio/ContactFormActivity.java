/*
 * Shows a contact form whose name and email are prefilled from SingleTon, and posts it to the
 * server. Submitting hides the keyboard, checks the connection and then each field in a fixed
 * order, and copies the trimmed values into SingleTon. contactUS builds its JSON body from those
 * SingleTon fields, so the copy must happen before the call. A success reply closes the screen
 * after three seconds, and a refused reply leaves the form open with a toast. The back button
 * picks its destination from two SingleTon flags.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is used to show contact form page where we can contact to us.
 * some details like name, email etc..
 *
 */
public class ContactFormActivity extends Activity{

    EditText contactName,Address,phoneNumber,comments;
    /**
     * A TextView rather than an EditText, filled from SingleTon.email; the submit checks still
     * read it and mark errors on it like the other fields.
     */
    TextView Email;
    Button submitContact;
    /**
     * Created in contactUS and dismissed by its success or error callback.
     */
    public ProgressDialog dialog;
    /**
     * Consulted on each submit before any field is validated.
     */
    ConnectionDetector cd;
    ImageView back;

    /**
     * Called when the activity is first created.
     * This is where we would do all of our normal static set up:
     * create views, bind data to lists, and so on.
     * initialize activity layout and variable
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_form);
        cd = new ConnectionDetector(getApplicationContext());
        inItUI();
    }

    //******************************************
    //this method is used to initialize UI elements
    //******************************************
    private void inItUI() {
        contactName = (EditText) findViewById(R.id.contact_name_edit);
        Email = (TextView) findViewById(R.id.contact_email_edit);
        Address = (EditText) findViewById(R.id.contact_address_edit);
        phoneNumber = (EditText) findViewById(R.id.contact_phone_edit);
        comments = (EditText) findViewById(R.id.contact_comments_edit);
        submitContact = (Button) findViewById(R.id.submit_btn);
        back = (ImageView) findViewById(R.id.back_button);

        contactName.setText(SingleTon.userName);
        // Moves the cursor to the end of the prefilled name.
        contactName.setSelection(contactName.getText().length());
        Email.setText(SingleTon.email);

        submitContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs first, so the keyboard closes even when validation fails.
                hideSoftKeyboard(ContactFormActivity.this);
                // The checks are nested, so only the first failing one reports: connection, name,
                // address, phone present, phone valid, comments, then email. With an empty name
                // and a bad email, only the name is marked.
                if (cd.isConnectingToInternet()) {
                    if (contactName.getText().toString().trim().length() > 0) {
                        if (Address.getText().toString().trim().length() > 0) {
                            if (phoneNumber.getText().toString().trim().length() > 0) {
                                if (isValidPhone(phoneNumber.getText().toString().trim())) {
                                    if (comments.getText().toString().trim().length() > 0) {

                                        if (Email.getText().toString().trim()
                                                .matches(
                                                        "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+")) {
                                            // contactUS reads these SingleTon fields, not the
                                            // views, so they are all set before it is called.
                                            SingleTon.contactName = contactName.getText().toString().trim();
                                            SingleTon.contactEmail = Email.getText().toString().trim();
                                            SingleTon.contactAddress = Address.getText().toString().trim();
                                            SingleTon.contactPhone = phoneNumber.getText().toString().trim();
                                            SingleTon.contactComments = comments.getText().toString().trim();
                                            contactUS();
                                        }else {
                                            Email.setError("Invalid email address!!");
                                        }
                                    }else {
                                        comments.setError("please add comments !!");
                                    }
                                }else {
                                    phoneNumber.setError("please enter valid phone number !!");
                                }
                            }else {
                                phoneNumber.setError("please enter  contact number !!");
                            }
                        }else {
                            Address.setError("please enter Address !!");
                        }
                    }else {
                        contactName.setError("please enter name !!");
                    }

                }else {
                    // Without a connection no field is validated; only this toast appears.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_LONG).show();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isStationclickedd is checked before isHomeclicked, so when both are true the
                // screen just finishes. Otherwise HomeActivity is started, or PlayerTabActivity
                // when neither flag is set, and this screen finishes.
                if (SingleTon.isStationclickedd) {

                    finish();

                } else if (SingleTon.isHomeclicked) {
                    Intent intent = new Intent(
                            getApplicationContext(),
                            HomeActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(
                            getApplicationContext(),
                            PlayerTabActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    //******************************************
    //this method is used to hide keyboard on screen
    //******************************************
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, taken from the focused view; with no
        // focused view or no input service nothing happens.
        View focused = activity.getCurrentFocus();
        if (inputMethodManager != null && focused != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    focused.getWindowToken(), 0);
        }
    }

    //******************************************
    //this method is used to validate the phone number
    //******************************************
    private boolean isValidPhone(String phone) {
        // Only a phone number (Patterns.PHONE: digits with an optional "+", spaces, dashes, dots or
        // brackets) is accepted, so mixed input such as "12ab34" fails; the length must be 6 to 13.
        // "12345" (5 chars) fails and "1234567890123" (13 chars) passes.
        if(!Patterns.PHONE.matcher(phone).matches()) {
            return false;
        }
        return phone.length() >= 6 && phone.length() <= 13;
    }

    //******************************************
    //this method is used to send message to admin from user
    //******************************************

    public void contactUS(){
        // Stays up until one of the request callbacks dismisses it.
        dialog = ProgressDialog.show(ContactFormActivity.this, "",
                "Please wait...", true);

        JSONObject jsonBody = new JSONObject();
        try {
            // best_time and referral are not on the form and are always sent as a single space.
            jsonBody.put("address", SingleTon.contactAddress);
            jsonBody.put("best_time", " ");
            jsonBody.put("comments", SingleTon.contactComments);
            jsonBody.put("email", SingleTon.contactEmail);
            jsonBody.put("name", SingleTon.contactName);
            jsonBody.put("phone_number", SingleTon.contactPhone);
            jsonBody.put("referral", " ");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.SendContactUs, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Dismissed first inside the try, so the dialog closes even if the
                            // handling after it throws.
                            dialog.dismiss();
                            //Display the response on screen
                            System.out.println("onsuccess"+response);
                            // A false or missing success leaves the form open and shows an error
                            // message.
                            if (response.optBoolean("success")){
                                Toast.makeText(getApplicationContext(), "Thanks for contacting us!" +
                                        "We will be in touch with you shortly", Toast.LENGTH_SHORT).show();

                                // Closes the screen after 3000 ms, leaving time for the thanks
                                // toast to show before the activity goes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 3000);

                            } else {
                                Toast.makeText(getApplicationContext(), "Could not send your message, please try again",
                                        Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure only closes the dialog; no message is shown and the
                // form keeps its input.
                dialog.dismiss();
            }
        });
        //Adding the request to the queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                0,1));
        // Zero retries: a single attempt with a 5000 ms timeout before onErrorResponse runs.
        MySingleton.getInstance(this).addToRequestQueue(jsObjRequest);

}

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
