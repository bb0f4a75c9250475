/*
 * Lets a user set a new password. It reads a reset token from the launching intent and checks the
 * two typed passwords when the change button is released. If they pass, it sends the token and
 * password through ResetPasswordViewModel. The view model's LiveData is observed from onCreate, so
 * each reply reaches ResetPassDataObserver, which either opens LoginActivity or shows the server's
 * message. The focus and touch listeners only switch the neumorphic card shapes around the fields
 * and the button.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.ActivityResetPasswordBinding;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.viewmodel.ResetPasswordViewModel;

public class ResetPasswordActivity extends AppCompatActivity {
    ActivityResetPasswordBinding binding;
    Activity activity;
    String token;
    ResetPasswordViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
        // May be null when the intent carries no "token" extra; it is passed unchanged to
        // getPassReset.
        token=getIntent().getStringExtra("token");
        activity=this;
        viewModel=new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        viewModel.initialise(ResetPasswordActivity.this);
        // Observation is set up once here; every reset reply from the view model is handled by
        // ResetPassDataObserver.
        viewModel.getDataObservable().observe(this, new ResetPassDataObserver());
        // card shape follows the field's focus: sunken while focused, flat otherwise
        binding.pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus )
                {
                    binding.neumorphCardView2.setShapeType(2);
                }
                else
                {
                    binding.neumorphCardView2.setShapeType(0);

                }
            }
        });
        // Same focus rule for the confirm field's card.
        binding.cnfpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus )
                {
                    binding.neumorphCardView3.setShapeType(2);
                }
                else
                {
                    binding.neumorphCardView3.setShapeType(0);
                }
            }
        });
        binding.change.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on the down press keeps this listener receiving the rest of the
                // gesture, including the ACTION_UP that submits the form.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.neumorphCardView4.setShapeType(1);

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {


                    // On release the card goes flat, the keyboard closes and the form is checked;
                    // any other action returns false and changes nothing.
                    binding.neumorphCardView4.setShapeType(0);
                    hideSoftKeyboard();
                    verify();

                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Only the first failing check shows a toast, in this order: empty password, empty
     * confirmation, mismatch, fewer than 8 characters. Both fields are trimmed first, so "abcd1234
     * " and "abcd1234" match and count as 8 characters, while "abc" typed twice gets past the
     * first three checks and stops at the length rule.
     */
    public void verify() {
        String pass = binding.pass.getText().toString().trim();
        String cnfPass = binding.cnfpassword.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            Toast.makeText(activity, "please enter the password", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(cnfPass)) {
            Toast.makeText(activity, "please confirm the password", Toast.LENGTH_SHORT).show();
        } else if (!pass.equals(cnfPass)) {
            Toast.makeText(activity, "password and confirm password are different", Toast.LENGTH_SHORT).show();
        }else if(pass.length()<8){
            Toast.makeText(activity, "Password must be equal to or more than 8 characters", Toast.LENGTH_SHORT).show();
        }else {

            // Reached only when every check passes; the trimmed password is the one sent.
            viewModel.getPassReset(token,pass);

        }

    }
    private class ResetPassDataObserver  implements Observer<ForgotPasswordResponse> {
        @Override
        public void onChanged(final ForgotPasswordResponse response) {
            // The dialog is dismissed before the reply is inspected, so it closes on success,
            // failure and error alike.
            CommonMethods.hideDialog();
            try{
                // A null response or a null success field throws here and lands in the catch,
                // which shows the generic toast.
                if(response.getSuccess().equals("ok")){
                    Toast.makeText(activity, "Password reset Successfully, login to continue.", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(activity,LoginActivity.class);
                    startActivity(intent);
                    // finish removes this screen, so Back from the login screen does not return to
                    // the reset form.
                    finish();

                }
                else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(activity,""+response.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Toast.makeText(activity,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }




        }
    }
    /**
     * Uses the window token of whichever view holds focus; does nothing when no view is focused or
     * the service is unavailable.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        focusedView.getWindowToken(), 0);
            }
        }
    }

}
