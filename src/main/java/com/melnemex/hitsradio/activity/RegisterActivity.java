/*
 * Runs the sign-up screen: it binds the layout to a RegisterViewModel, wires the neumorphic input
 * cards, password toggles, terms checkbox and gender buttons, and validates the form when the
 * register text is released. Valid input is trimmed and copied into static SingleTon fields, which
 * signUpRequest then reads to build a SignUpReqBody for viewModel.signUp. The result comes back
 * through SignUpDataObserver, which opens either a success dialog leading to LoginActivity or an
 * error dialog that keeps the user on the form. The selection flags are shared between the click
 * listeners and validateData, so validation sees whatever the user last tapped.
 */
package com.melnemex.hitsradio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.ActivityRegisterBinding;
import com.melnemex.hitsradio.services.model.registerModel.SignUpReqBody;
import com.melnemex.hitsradio.services.model.registerModel.SignupResponse;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.viewmodel.RegisterViewModel;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Image views used as gender radio buttons and a terms checkbox; their look (shape type and
     * image) is set by hand in the click listeners rather than coming from a checked state.
     */
    NeumorphImageView rdMale, rdFemale, checkbox;
    TextView login, register;
    /**
     * rd1Selected and rd2Selected mirror the male and female buttons, and cbSelected mirrors the
     * terms box; validateData reads them. pass_visible and cnf_visible record whether each
     * password field shows plain text, starting false (hidden).
     */
    boolean rd1Selected = false, cbSelected = false, rd2Selected = false, pass_visible, cnf_visible;
    /**
     * Cards wrapping the register text and the four input fields; their shape type is switched to
     * show press and focus.
     */
    NeumorphCardView regBtn, emNmc, disNameNmc, passNmc, cnfPassNmc;
    EditText email, displayName, pass, cnfPass;
    Context context;
    ActivityRegisterBinding binding;
    RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the generated binding, from which every view below is
        // taken.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        viewModel.initialise(RegisterActivity.this);
        binding.setData(viewModel);
        binding.setHandler(viewModel);
        // The observer is tied to this activity's lifecycle, so sign-up results reach
        // SignUpDataObserver only while this screen is alive.
        viewModel.getDataObservable().observe(this, new SignUpDataObserver());

        rdMale = binding.radioButton1;
        rdFemale = binding.radioButton2;
        login = binding.backToLogin;
        checkbox = binding.checkbox;
        register = binding.register;
        regBtn = binding.neumorphCardView6;
        emNmc = binding.neumorphCardView2;
        disNameNmc = binding.neumorphCardView3;
        passNmc = binding.neumorphCardView4;
        cnfPassNmc = binding.neumorphCardView5;
        email = binding.email;
        pass = binding.password;
        displayName = binding.display;
        cnfPass = binding.cnfPass;
        // Kept for ContextCompat.getDrawable inside the anonymous listeners, where this would
        // refer to the listener.
        context = this;

        disableAutoFill();

        binding.passToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips pass_visible and swaps both icon and input type: going visible
                // shows ic_pass_hide, going hidden restores the text-class password input and
                // ic_pass_visible.
                if (!pass_visible) {
                    pass_visible = true;
                    binding.passToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pass_hide));
                    binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pass_visible = false;
                    binding.passToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pass_visible));
                    binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // Puts the cursor after the last character after the input type swap, e.g.
                // position 9 for a 9-character entry, so typing continues at the end.
                String pass = binding.password.getText().toString();
                binding.password.setSelection(pass.length());
            }
        });

        binding.cnfpassToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the confirm field with its own flag, so the two fields can be
                // shown or hidden independently.
                if (!cnf_visible) {
                    cnf_visible = true;
                    binding.cnfpassToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pass_hide));
                    binding.cnfPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    cnf_visible = false;
                    binding.cnfpassToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pass_visible));
                    binding.cnfPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                String pass = binding.cnfPass.getText().toString();
                binding.cnfPass.setSelection(pass.length());
            }
        });

        binding.tandc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms screen opens on top without finishing this one, so returning from it
                // comes back to the filled form.
                Intent intent = new Intent(RegisterActivity.this, TermsAndConditionsActivity.class);
                startActivity(intent);
            }
        });

        // shape types: 0 = flat, 1 = pressed, 2 = basin
        register.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Down switches the card to pressed; up restores flat and runs validateData.
                // Returning true on down is needed for the view to keep receiving the gesture up
                // to its up event; other actions return false and change nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    regBtn.setShapeType(1);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    regBtn.setShapeType(0);
                    validateData();
                    return true;
                }

                return false;
            }
        });

        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focused field's card becomes a basin and returns to flat on losing focus;
                    // the same pattern repeats for the other three fields.
                    emNmc.setShapeType(2);
                } else {
                    emNmc.setShapeType(0);
                }
            }
        });
        displayName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    disNameNmc.setShapeType(2);
                } else {
                    disNameNmc.setShapeType(0);
                }
            }
        });
        pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passNmc.setShapeType(2);
                } else {
                    passNmc.setShapeType(0);
                }
            }
        });
        cnfPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cnfPassNmc.setShapeType(2);
                } else {
                    cnfPassNmc.setShapeType(0);
                }
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so back from login does not
                // return here.
                finish();
            }
        });

        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local flag gates validation and SingleTon.check is what signUpRequest sends,
                // so both are flipped together to stay in step.
                if (cbSelected) {
                    checkbox.setShapeType(0);
                    checkbox.setImageDrawable(null);
                    cbSelected = false;
                    SingleTon.check = false;
                } else {
                    checkbox.setShapeType(2);
                    checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_check_24));
                    cbSelected = true;
                    SingleTon.check = true;
                }
            }
        });

        rdMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Male and female act as one radio group: selecting one clears the other's shape,
                // image and flag. SingleTon.gender is written only by these two listeners and is
                // sent in the request body.
                SingleTon.gender = "Male";
                if (rd2Selected) {
                    rdFemale.setShapeType(0);
                    rdFemale.setImageDrawable(null);
                    rd2Selected = false;
                }
                rdMale.setShapeType(2);
                rdMale.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
                rd1Selected = true;

            }
        });

        rdFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleTon.gender = "Female";
                if (rd1Selected) {
                    rdMale.setShapeType(0);
                    rdMale.setImageDrawable(null);
                    rd1Selected = false;
                }
                rdFemale.setShapeType(2);
                rdFemale.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
                rd2Selected = true;

            }
        });
    }

    public void validateData() {
        // Offline, the only effect is a toast; no field is read or stored.
        if (CommonMethods.isNetworkAvailable(RegisterActivity.this)) {
            String name = displayName.getText().toString();
            String em = email.getText().toString().trim();
            String password = pass.getText().toString();
            String confirmpass = cnfPass.getText().toString();

            // Checks run in order and the first failure shows a toast and stops. The emptiness
            // test uses untrimmed text, so a password of only spaces passes here and then fails
            // the length check with a trimmed length of 0.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(em) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmpass)) {
                Toast.makeText(getApplicationContext(), "Fill all the details", Toast.LENGTH_LONG).show();
            } else if (!(password.trim().length() > 7 && confirmpass.trim().length() > 7)) {
                Toast.makeText(getApplicationContext(), "Password must be equal to or more than 8 characters", Toast.LENGTH_LONG).show();
            } else if (!password.trim().equals(confirmpass.trim())) {
                Toast.makeText(getApplicationContext(), "password and confirm password should be same", Toast.LENGTH_LONG).show();
            } else if (!(cbSelected)) {
                Toast.makeText(getApplicationContext(), "Please accept terms and conditions", Toast.LENGTH_LONG).show();
            } else if (!(rd1Selected || rd2Selected)) {
                Toast.makeText(getApplicationContext(), "Please select gender", Toast.LENGTH_LONG).show();
            } else {
                // Values are copied into SingleTon before the email format is checked, so an
                // invalid email still overwrites the stored fields even though no request is sent.
                SingleTon.userName = name.trim();

                // Splits on single spaces: "Ann Lee Smith" gives firstName "Ann" and lastName
                // "Lee" with the third word left out; "Ann" gives an empty lastName.
                String[] namearray = SingleTon.userName.split(" ");
                if (namearray.length > 1) {
                    SingleTon.firstName = namearray[0];
                    SingleTon.lastName = namearray[1];
                } else {
                    SingleTon.firstName = namearray[0];
                    SingleTon.lastName = "";
                }
                // userName and display both hold the trimmed name; passwords are stored trimmed,
                // so leading and trailing spaces never reach the request.
                SingleTon.email = em.trim();
                SingleTon.password = password.trim();
                SingleTon.display = name.trim();
                SingleTon.confirmPassword = confirmpass.trim();

                // The format check uses Android's Patterns.EMAIL_ADDRESS; a failure marks the
                // email field with an error instead of showing a toast.
                if (!em.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(em).matches()) {
                    signUpRequest();
                } else
                    email.setError("Invalid email address!!");
            }
        } else
            Toast.makeText(getApplicationContext(), "Connect to Internet", Toast.LENGTH_LONG).show();

    }

    /**
     * Runs the same checks as validateData, with the network check first, but only reports the
     * outcome: true only when every check passes including the email pattern, and nothing is
     * stored or sent.
     */
    public Boolean validatingNewUser() {
        String name = displayName.getText().toString();
        String em = email.getText().toString().trim();
        String password = pass.getText().toString();
        String confirmpass = cnfPass.getText().toString();
        if (!CommonMethods.isNetworkAvailable(RegisterActivity.this)) {
            Toast.makeText(getApplicationContext(), "Connect to Internet", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(em) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmpass)) {
            Toast.makeText(getApplicationContext(), "Fill all the details", Toast.LENGTH_LONG).show();
            return false;
        } else if (!(password.trim().length() > 7 && confirmpass.trim().length() > 7)) {
            Toast.makeText(getApplicationContext(), "Password must be equal to or more than 8 characters", Toast.LENGTH_LONG).show();
            return false;
        } else if (!password.trim().equals(confirmpass.trim())) {
            Toast.makeText(getApplicationContext(), "password and confirm password should be same", Toast.LENGTH_LONG).show();
            return false;
        } else if (!(cbSelected)) {
            Toast.makeText(getApplicationContext(), "Please accept terms and conditions", Toast.LENGTH_LONG).show();
            return false;
        } else if (!(rd1Selected || rd2Selected)) {
            Toast.makeText(getApplicationContext(), "Please select gender", Toast.LENGTH_LONG).show();
            return false;
        } else if (!em.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(em).matches()) {
            return true;
        } else {
            email.setError("Invalid email address!!");
            return false;
        }
    }

    public void signUpRequest() {
        // Builds the body entirely from SingleTon, so validateData and the gender and checkbox
        // listeners must have filled those fields first.
        SignUpReqBody signUpReqBody = new SignUpReqBody(SingleTon.email, SingleTon.display, SingleTon.firstName, SingleTon.lastName, SingleTon.password, SingleTon.gender, SingleTon.check);
        viewModel.signUp(signUpReqBody);
    }

    /**
     * Success dialog: OK dismisses it, opens LoginActivity and finishes this screen.
     */
    public void showpopup(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this, R.style.CustomDialogTheme);
        builder.setMessage(message);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        builder.show();

    }

    /**
     * Error dialog: OK only cancels it, leaving the user on the form with the input intact.
     */
    public void alertMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this, R.style.CustomDialogTheme);
        builder.setMessage(message);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    //set disable autofill
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void disableAutoFill() {
        // Marking the decor view with this flag excludes the window root and every view below it
        // from autofill.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private class SignUpDataObserver implements androidx.lifecycle.Observer<SignupResponse> {
        @Override
        public void onChanged(SignupResponse signupResponse) {
            // CommonMethods.hideDialog is called first, whatever the outcome. Any exception while
            // reading the response, such as a null response throwing NullPointerException, falls
            // to the generic message and a printed stack trace.
            CommonMethods.hideDialog();
            try {
                if (signupResponse.getSuccess()) {
                    showpopup("Signup successfully! Please Login.");
                } else {
                    alertMessage(signupResponse.getMessage());
                }
            } catch (Exception e) {
                alertMessage("something went wrong!!");
                e.printStackTrace();
            }
        }
    }
}
