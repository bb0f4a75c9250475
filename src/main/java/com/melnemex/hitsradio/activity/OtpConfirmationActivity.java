/*
 * Checks a one-time code entered by the user and, on success, opens ResetPasswordActivity with the
 * token from the reply and closes itself. onCreate attaches the verify observer, wires focus and
 * touch styling for the input and button, and hooks a resend link. On release, the button
 * validates that the trimmed code is exactly six characters before calling getOtpVerified. Results
 * come back through OtpDataObserver, and the resend reply's message is shown in a toast.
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
import com.melnemex.hitsradio.databinding.ActivityOtpConfirmationBinding;
import com.melnemex.hitsradio.services.model.forgotModel.OtpVerifyResponse;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.Constants;
import com.melnemex.hitsradio.viewmodel.VerifyOtpViewModel;

public class OtpConfirmationActivity extends AppCompatActivity {
    Activity activity;
    VerifyOtpViewModel viewModel;
    ActivityOtpConfirmationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_otp_confirmation);
        activity=this;

        viewModel=new ViewModelProvider(this).get(VerifyOtpViewModel.class);
        viewModel.initialise(this);
        viewModel.getDataObservable().observe(this,new OtpConfirmationActivity.OtpDataObserver());
        // Shape type: 2 while focused, 0 otherwise
        binding.otp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    binding.neumorphCardView2.setShapeType(2);
                } else{
                    binding.neumorphCardView2.setShapeType(0);
                }
            }
        });

        // Shape type: 1 while pressed, 0 on release
        binding.verifyOtp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 0 and 1 are MotionEvent ACTION_DOWN and ACTION_UP. Returning true on down takes
                // the gesture so the up event also arrives here, and the view's own click handling
                // does not run. Other actions return false.
                if(motionEvent.getAction()==0) {
                    binding.neumorphCardView4.setShapeType(1);
                    return true;
                }else if(motionEvent.getAction()==1) {
                    binding.neumorphCardView4.setShapeType(0);
                    hideSoftKeyboard();

                    // The two bounds together require a trimmed length of exactly 6: "12345" gets
                    // the six-digit error and "123456" is sent. The characters themselves are not
                    // checked, so "abcdef" also passes.
                    if (binding.otp.getText().toString().trim().length() == 0) {
                        binding.otp.setError("otp cannot be empty");
                    }
                    else if (binding.otp.getText().toString().trim().length() <= 6 && binding.otp.getText().toString().trim().length() >=6 ) {
                        viewModel.getOtpVerified(binding.otp.getText().toString().trim());
                    } else {
                        binding.otp.setError("otp should be 6 digits");
                    }
                    return true;
                }
                return false;
            }
        });

        // Resends to the static Constants.email, which must already be set before this screen is
        // used.
        binding.textView5.setOnClickListener(view -> viewModel.resendOtp1(Constants.email));

        viewModel.getForgotPassResponse1().observe(this, forgotPasswordResponse -> Toast.makeText(activity, forgotPasswordResponse.getMessage(), Toast.LENGTH_LONG).show());
    }

    /**
     * Uses the focused view's window token; if nothing has focus, the keyboard is left as it is.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        if (imm != null) {
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private class OtpDataObserver implements Observer<OtpVerifyResponse>{
        @Override
        public void onChanged(OtpVerifyResponse response) {
            CommonMethods.hideDialog();
            try {
                // The status must equal the exact string "Sucess". Any other status shows the
                // server message and stays on this screen. A null response or status throws and is
                // caught, showing the generic toast.
                if (response.getStatus().equals("Sucess")){
                    // Prefixing "" turns a null message into the text "null" instead of throwing.
                    Toast.makeText(activity,""+response.getMessage(),Toast.LENGTH_SHORT).show();

                    Intent intent=new Intent(activity,ResetPasswordActivity.class);
                    // The reset screen reads this token from the "token" extra. finish() removes
                    // this screen, so going back from the reset screen does not return here.
                    intent.putExtra("token",response.getToken());
                    startActivity(intent);
                    finish();
                }else {
                    Toast.makeText(activity,""+response.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }catch (Exception e){
                Toast.makeText(activity,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }

        }
    }
}
