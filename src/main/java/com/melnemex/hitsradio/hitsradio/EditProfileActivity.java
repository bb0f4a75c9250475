/*
 * Edits the signed-in user's profile. The form is filled from the static SingleTon fields. Save
 * checks the connection and then each field in turn, turns day, month and year into epoch
 * milliseconds, and posts the update. Right after the request is queued, storeFields copies the
 * form into SingleTon without waiting for the reply. A successful reply shows a popup that returns
 * to ManageProfileActivity, and then refetches the user details. Those details overwrite SingleTon
 * again and are saved to the "HITSRADIO" preferences. All requests share one static Volley queue.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends Activity {
	Button cancelButton, save_btn;
	/**
	 * Assigned here only in sharedPrefernces, and public static so the preferences handle outlives
	 * this activity.
	 */
	public static SharedPreferences pref;
	SharedPreferences.Editor editor;
	int PRIVATE_MODE = 0;
	TextView mail;
	EditText fn, ln, userName, year, month, date;
	ConnectionDetector cd;
	RadioButton gendermale, genderfemale;
	/**
	 * Starts as SingleTon.gender and becomes "Male" or "Female" when a radio is clicked. It is the
	 * value sent to the server and later stored back into SingleTon.
	 */
	String gender;
	public ProgressDialog dialog;
	ImageView closeButton;
	private Pattern pattern;
	private Matcher matcher;
	/**
	 * Static, so each instance of this activity reuses the queue that getQueue built first.
	 */
	private static RequestQueue sharedQueue;
    private static final String DATE_PATTERN =
            "(0?[1-9]|1[012]) [/.-] (0?[1-9]|[12][0-9]|3[01]) [/.-] ((19|20)\\d\\d)";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile_edit_activity);
		cd = new ConnectionDetector(getApplicationContext());
		inItUI();
	}

	private void inItUI() {
		fn = (EditText) findViewById(R.id.FirstName_edit);
		ln = (EditText) findViewById(R.id.LastName_edit);
		year = (EditText) findViewById(R.id.year);
		month = (EditText) findViewById(R.id.month);
		date = (EditText) findViewById(R.id.date);
		userName = (EditText) findViewById(R.id.name_edit);
		mail = (TextView) findViewById(R.id.email_edit);
		gendermale = (RadioButton) findViewById(R.id.male_radio_btn);
		genderfemale = (RadioButton) findViewById(R.id.female_radio_btn);
		save_btn = (Button) findViewById(R.id.save);
		cancelButton = (Button) findViewById(R.id.cancel_btn);
		closeButton = (ImageView) findViewById(R.id.cancel);
	
		if(SingleTon.date != null){
			date.setText(SingleTon.date);
		}
		if(SingleTon.month != null){
			month.setText(SingleTon.month);
		}
		if(SingleTon.year != null){
			year.setText(SingleTon.year);
		}
		
		fn.setText(SingleTon.firstName);
		// Puts the cursor after the prefilled text. The same is done for the last name and user
		// name below.
		fn.setSelection(fn.getText().length());
		
		ln.setText(SingleTon.lastName);
		ln.setSelection(ln.getText().length());
		
		userName.setText(SingleTon.userName);
		userName.setSelection(userName.getText().length());
		
		mail.setText(SingleTon.email);
		gender = SingleTon.gender;
		// The comparison ignores case, so "female" checks the female radio. Any other value leaves
		// both radios unchecked, and gender still holds that value, so the gender != null check at
		// save passes.
		if (SingleTon.gender.equalsIgnoreCase("Female")) {
			genderfemale.setChecked(true);
		} else if (SingleTon.gender.equalsIgnoreCase("Male")) {
			gendermale.setChecked(true);
		}
		// A click sets the form's gender and clears the other radio by hand. SingleTon.gender takes
		// it only once a save is sent.
		gendermale.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = "Male";
				gendermale.setChecked(true);
				genderfemale.setChecked(false);
				System.out.println("gender >> "+ gender);
			}
		});
		genderfemale.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = "Female";
				gendermale.setChecked(false);
				genderfemale.setChecked(true);
				System.out.println("gender >> "+ gender);
			}
		});
		
		System.out.println("SingleTon.gender >> "+ SingleTon.gender);
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves without saving: nothing typed reaches SingleTon, and the profile screen
				// is restarted while this one finishes.
				Intent intent = new Intent(getApplicationContext(),ManageProfileActivity.class);
				startActivity(intent);
				finish();

			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),ManageProfileActivity.class);
				startActivity(intent);
				finish();				
			}
		});
		
		save_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in a fixed order, and the first failure shows its own error and
				// stops: connection, first name, user name, gender, day, month, year. The first
				// name is not trimmed, so a name of only spaces passes here, while a blank user
				// name fails.
				if (cd.isConnectingToInternet()) {
					if (fn.getText().toString().length() > 0) {
						if (userName.getText().toString().trim().length() > 0) {
							if (gender != null) {
								if (date.getText().toString().trim().length() > 0) {
									if (month.getText().toString().trim().length() > 0) {
										// The year must be exactly four characters after trimming,
										// so a two-digit year stops here with the year error and
										// never reaches the date regex.
										if (year.getText().toString().trim().length() == 4) {
											
									// The typed date parts stay local until a save is sent, so a
									// rejected date leaves the SingleTon values as they were.
									String dd = date.getText().toString().trim();
								    String mm = month.getText().toString().trim();
								    String yyyy = year.getText().toString().trim();
								    
									System.out.println("date of birth "+SingleTon.dob);
									if(dd.length() >0 && mm.length()> 0 && yyyy.length() >0){
			    						 // Day 7, month 3 and year 2001 typed as "07", "03",
			    						 // "2001" give "07-03-2001".
			    						 String dob  =    dd +"-"+ mm +"-"+ yyyy;
									 // Day and month need two digits, each starting 0-3, and the
									 // year two or four digits. "05-11-1990" matches and
									 // "5-11-1990" does not. Values are not bounded, so
									 // "31-13-1990" also matches, and the strict parser below
									 // rejects it.
									 final String REGEX_DATE = "^[0-3][0-9]-[0-3][0-9]-(?:[0-9][0-9])?[0-9][0-9]$";
									 Pattern pattern=Pattern.compile(REGEX_DATE);
									Matcher matcher=pattern.matcher(dob);
									
									if (matcher.matches()) {
										// dob is sent to the server as epoch milliseconds
									   	DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
								    	// This local Date hides the EditText field of the same
								    	// name only inside this block. storeFields and the
								    	// response handler still read the EditText.
								    	Date date = null;
										// With leniency off, "31-02-1990" raises ParseException
										// instead of rolling over into March, so the toast shows
										// and no request is sent.
										format.setLenient(false);
										try {
											// The date is parsed in the device's time zone, so the
											// result is local midnight. On a UTC device,
											// "01-01-1990" gives 631152000000.
											date = format.parse(dob);
										} catch (ParseException e) {
											e.printStackTrace();
											Toast.makeText(getApplicationContext(), "Please enter date of birth in dd/mm/yyyy format !!", Toast.LENGTH_LONG).show();
											return;
										}
										System.out.println("date >>> "+date);
										SingleTon.dob= String.valueOf(date.getTime());
									 // updateInformation reads SingleTon.dob, which was set just
									 // above, and the current field text. storeFields then runs at
									 // once, so SingleTon takes the new values even if the server
									 // later rejects them.
									 updateInformation();
									 storeFields();
								    } else {
									Toast.makeText(getApplicationContext(), "Please enter date of birth in dd/mm/yyyy format !!", Toast.LENGTH_LONG).show();
								    }
								}								   	    
							}else {
								year.setError("Please enter year in yyyy format !!");
							}
						}
									 else {
											month.setError("Please enter month !!");
										}
								}
								else {
									date.setError("Please enter date !!");
								}		
							 } 
							else {
									Toast.makeText(getApplicationContext(), "Please choose one of radio button", Toast.LENGTH_LONG).show();
								}
							}
						else {	
								userName.setError("Please enter userName");
							}
					     }
					else {
						fn.setError("Please enter first name");
						}
				}
				else {
						Toast.makeText(getApplicationContext(), "Connect to Internet",Toast.LENGTH_LONG).show();
					}

				 }
		});

	}

	// Runs once a save request is sent. It copies untrimmed text into the capitalised
	// Year/Month/Day fields and trimmed text into year/month/date.
	private void storeFields() {
		SingleTon.userName =  userName.getText().toString();
		SingleTon.firstName =  fn.getText().toString();
		SingleTon.lastName =  ln.getText().toString();
		SingleTon.Year =  year.getText().toString();
		SingleTon.Month =  month.getText().toString();
		SingleTon.Day =  date.getText().toString();
		SingleTon.date = date.getText().toString().trim();
		SingleTon.month = month.getText().toString().trim();
		SingleTon.year = year.getText().toString().trim();
		SingleTon.gender = gender;
	}

	/**
	 * Built lazily from the application context, so the queue does not hold this activity and can
	 * serve later instances.
	 */
	private RequestQueue getQueue() {
		if (sharedQueue == null) {
			sharedQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return sharedQueue;
	}

	/**
	 * Writes the session fields held in SingleTon to the "HITSRADIO" file. commit writes
	 * synchronously on the calling thread. The "name" key takes SingleTon.fb_name, not the edited
	 * first or last name.
	 */
	protected void sharedPrefernces() {
		pref = getSharedPreferences("HITSRADIO", MODE_PRIVATE);
		editor = pref.edit();
		editor.putString("username", SingleTon.userName);
		editor.putString("userId", SingleTon.loginId);
		editor.putString("token", SingleTon.token);
		editor.putString("email", SingleTon.email);
		editor.putString("name", SingleTon.fb_name);
		editor.putString("profilePic", SingleTon.profilePic);
		editor.putBoolean("fbLogin", SingleTon.fbLogin);
		editor.commit();
	}

	/**
	 * Posts only the token. The reply replaces the SingleTon profile fields, which the server has
	 * the final say on, including dob, and then persists them. Network errors are ignored.
	 */
	void getBasicInformation() {

		JSONObject jsonBody = new JSONObject();
		try {
			jsonBody.put("token", SingleTon.token);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestQueue requestQueue = getQueue();
		JsonObjectRequest postRequest = new JsonObjectRequest(
				Request.Method.POST, ConstantUrls.UrlMain
						+ ConstantUrls.GetUserDetails, jsonBody,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject data) {

						System.out.println("editProfile_getBasicInformation " + data);
						try {
							// optString yields "" for a missing key. getString on profilePic
							// throws instead, so a reply without it skips the decode, the email
							// and the preferences save, while the fields above are already
							// assigned.
							final JSONObject jsonDataObject = data
									.getJSONObject("data");
							SingleTon.userName = jsonDataObject.optString("username");
							SingleTon.firstName = jsonDataObject
									.optString("firstname");
							SingleTon.lastName = jsonDataObject
									.optString("lastname");
							SingleTon.gender = jsonDataObject.optString("gender");
							SingleTon.changeStatus = jsonDataObject
									.optString("status");
							SingleTon.dob = jsonDataObject.optString("dob");
							SingleTon.profilePic = jsonDataObject
									.getString("profilePic");
							SingleTon.profilePic = SingleTon.decodeUTF(SingleTon.profilePic);
							SingleTon.email = jsonDataObject.optString("email");
							sharedPrefernces();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						System.out
								.println("User info response=======================" + data);
						System.out.println(data);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}

				});
		// The first attempt times out after 5000 ms, with 2 retries. Volley's default backoff
		// multiplier of 1 doubles each timeout, giving 5 s, 10 s and 20 s over up to three
		// attempts.
		postRequest.setRetryPolicy(new DefaultRetryPolicy(
				5000,
				2,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(postRequest);
	}
	
	// Volley POST method for User basic information update with JsonObject from server
	void updateInformation() {
		// A modal spinner, dismissed in both the success and the error listener.
		dialog = ProgressDialog.show(this, "", "Please wait...", true);
		JSONObject parameters = new JSONObject();
		try {
			parameters.put("token", SingleTon.token);
			parameters.put("username", userName.getText().toString().trim());
			parameters.put("firstname", fn.getText().toString().trim());
			parameters.put("lastname", ln.getText().toString().trim());
			parameters.put("dob", SingleTon.dob);
			// The text fields are sent trimmed, while storeFields keeps the untrimmed text in the
			// capitalised fields.
			parameters.put("gender", gender);

			System.out.println("username "+ SingleTon.userName);
			System.out.println("firstname "+ SingleTon.firstName);
			System.out.println("lastname "+ SingleTon.lastName);
			System.out.println("dob "+ SingleTon.dob);
			System.out.println("gender "+ SingleTon.gender);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestQueue requestQueue = getQueue();
		JsonObjectRequest postRequest = new JsonObjectRequest(
				Request.Method.POST,
				ConstantUrls.UrlMain+ ConstantUrls.GetUserInfoUpdated,
				parameters, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject object) {

						try {
							System.out.println("update response response +++++ "+ object);
							// Dismissed before reading the body, so a malformed reply still
							// removes the spinner.
							dialog.dismiss();

							// getBoolean throws when "success" is missing, and the catch below
							// swallows it. A false value likewise leaves the user on the form with
							// no message.
							Boolean isSaved = object.getBoolean("success");
							if (isSaved) {
								showpopup();
								// These read the trimmed values that storeFields wrote, so the
								// form shows the trimmed text behind the popup.
								date.setText(SingleTon.date);
								month.setText(SingleTon.month);
								year.setText(SingleTon.year);
								System.out.println("onsuccess" + object);
								// Runs while the popup is up. Its reply touches only SingleTon and
								// preferences, not views, so it can land after OK has finished
								// this activity.
								getBasicInformation();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() { 

					@Override
					public void onErrorResponse(VolleyError error) {
						// The server's error body is decoded only for logging. The dismiss below
						// runs even when decoding or JSON parsing fails.
						NetworkResponse response = error.networkResponse;
						if (error instanceof ServerError && response != null) {
							try {
								String res = new String(
										response.data,
										HttpHeaderParser
												.parseCharset(
														response.headers,
														"utf-8"));
								JSONObject obj = new JSONObject(
										res);
								System.out.println("updateInformation error response   "+ obj);
								
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							} catch (JSONException e2) {
								e2.printStackTrace();
							}
						}

						dialog.dismiss();
					}
					
				});

		postRequest.setRetryPolicy(new DefaultRetryPolicy(
				5000,
				2,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(postRequest);		

	}
	
	/**
	 * Confirms the save. OK leads back to ManageProfileActivity and finishes this screen.
	 * Dismissing the dialog another way leaves the form open.
	 */
	public void showpopup()
	   { 
		AlertDialog.Builder  alertDialog=new AlertDialog.Builder(EditProfileActivity.this);	
			
			alertDialog.setMessage("Basic info updated successfully");
			alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
					int which) {
						Intent intent=new Intent(getApplicationContext(),ManageProfileActivity.class);
						startActivity(intent);
						finish();
				}
				});
				
			alertDialog.show();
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
