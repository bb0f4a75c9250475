/*
 * Lets the user request a password-reset code by email. The layout is bound to a
 * ForgotPasswordViewModel that serves as both its data and its event handler. Tapping reset checks
 * that the email is non-empty, shows a progress dialog, asks the view model for the code and
 * stores the email in Constants.email. The observer of the view model's data hides the dialog and,
 * on success, opens OtpConfirmationActivity and finishes. Both back controls return to
 * LoginActivity and finish this screen.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.ActivityForgotPasswordBinding;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.Constants;
import com.melnemex.hitsradio.viewmodel.ForgotPasswordViewModel;

public class ForgotPasswordActivity extends AppCompatActivity {

    ActivityForgotPasswordBinding binding;
    ForgotPasswordViewModel viewModel;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ForgotPasswordActivity.this, R.layout.activity_forgot_password);
        this.activity = this;

        // The view model is initialised with this activity before it is bound to the layout and
        // observed.
        viewModel = (new ViewModelProvider(this)).get(ForgotPasswordViewModel.class);
        viewModel.initialise(this);
        binding.setData(viewModel);
        binding.setHandler(viewModel);

        viewModel.getDataObservable().observe(this, new ForgotPassDataObserver());

        binding.backIc.setOnClickListener(view -> {
            startActivity(new Intent(ForgotPasswordActivity.this, LoginActivity.class));
            this.finish();
        });

        binding.textView4.setOnClickListener(view -> {
            startActivity(new Intent(ForgotPasswordActivity.this, LoginActivity.class));
            this.finish();
        });

        // The card around the email field changes shape type while the field has focus and goes
        // back to 0 when it loses focus.
        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView2.setShapeType(2);
                } else {
                    binding.neumorphCardView2.setShapeType(0);
                }
            }
        });

        // DOWN changes the button card's shape and returns true, which is needed for the view to
        // receive the matching UP. UP restores the shape, hides the keyboard and submits only if
        // the trimmed email is non-empty.
        binding.resetPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch (View v, MotionEvent event){

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.neumorphCardView4.setShapeType(1);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.neumorphCardView4.setShapeType(0);
                    hideSoftKeyboard();

                    if (binding.email.getText().toString().trim().length() > 0) {
                        CommonMethods.showProgressDialog(activity, false);
                        viewModel.getOtp(binding.email.getText().toString().trim());
                        Constants.email = binding.email.getText().toString().trim();
                    } else {
                        Toast.makeText(activity, "Email is required!!", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Needs the window token of the focused view, so it does nothing when no view has focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View viewFocused = this.getCurrentFocus();
            if (viewFocused != null) {
                imm.hideSoftInputFromWindow(viewFocused.getWindowToken(), 0);
            }
        }
    }


    /**
     * The progress dialog is hidden first in every case. Any exception while reading the response,
     * such as a null response or a null success field, shows a generic error toast.
     */
    private class ForgotPassDataObserver implements Observer<ForgotPasswordResponse> {

        @Override
        public void onChanged(ForgotPasswordResponse resp) {

            CommonMethods.hideDialog();

            try {
                // Only the exact string "success" moves on to the next screen; any other value
                // shows the server message and keeps this screen open.
                if (resp.getSuccess().equals("success")) {
                    Toast.makeText(activity, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(activity,OtpConfirmationActivity.class));
                    finish();
                } else {
                    Toast.makeText(activity, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Toast.makeText(activity, "Something went wrong!!", Toast.LENGTH_SHORT).show();

            }

        }
    }


}
