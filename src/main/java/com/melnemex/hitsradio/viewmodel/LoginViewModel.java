/*
 * ViewModel for the login screen that validates the email and password fields. It then starts
 * email login, Facebook email verification or a user-detail request through LoginRepository. Each
 * request first shows a progress dialog, and the three results are exposed as separate LiveData
 * streams. initialise must run first so that the repository and context exist.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.services.model.loginModel.LoginResponse;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyEmailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyFbEmailReqBody;
import com.melnemex.hitsradio.services.repositories.LoginRepository;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.SingleTon;

public class LoginViewModel extends ViewModel {


    /**
     * Set by the caller before signInUser; both start null, which the empty checks treat as
     * missing.
     */
    public String email = null, password = null;
    public String emailPattern = CommonMethods.EMAIL_PATTERN;
    public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();
    public MutableLiveData<VerifyEmailResponse> verifyFbEmailResponse = new MutableLiveData<>();
    public MutableLiveData<UserDetailResponse> userDetailResponse = new MutableLiveData<>();
    Context context;
    LoginRepository loginRepository;

    /**
     * The repository is made once with the first context, while the stored context is replaced on
     * every call and is used for toasts and dialogs.
     */
    public void initialise(Context context) {
        if (loginRepository == null) {
            loginRepository = LoginRepository.getInstance(LoginViewModel.this, context);
        }
        this.context = context;
    }

    public void signInUser() {
        if (CommonMethods.isNetworkAvailable(context)) {
            // Checks stop at the first failure and show one toast, in this order: network, empty
            // email, email pattern, empty password, then length. TextUtils.isEmpty treats null as
            // empty, so matches is never called on a null email.
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(context, context.getString(R.string.err_email), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!email.matches(emailPattern)) {
                Toast.makeText(context, "Enter a valid email.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(context, context.getString(R.string.err_msg_pwd), Toast.LENGTH_SHORT).show();
                return;
            }
            // Passwords need at least 8 characters: "abcdefg" (7) is rejected with err_len_pwd,
            // while "abcdefgh" (8) is sent.
            if (password.length() > 7) {
                CommonMethods.showProgressDialog(context, false);
                // Copied into SingleTon before the request is sent, where other code such as
                // MySharedPreferences.setLoggedInData reads the email.
                SingleTon.email = email;
                SingleTon.password = password;


                loginRepository.LoginUserWithEmail(email, password);

            } else {
                Toast.makeText(context, context.getString(R.string.err_len_pwd), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    public LiveData<LoginResponse> getDataObservable() {
        return loginResponse;
    }

    public LiveData<VerifyEmailResponse> getVerifyEmailObservable() {
        return verifyFbEmailResponse;
    }

    public LiveData<UserDetailResponse> getUserDetailObservable() {
        return userDetailResponse;
    }

    public void verifyFacebook(VerifyFbEmailReqBody verifyFbEmailReqBody) {
        CommonMethods.showProgressDialog(context, false);
        loginRepository.verifyEmail(verifyFbEmailReqBody);
    }

    public void getUserDetail(UserDetailRequestBody userDetailRequestBody) {
        CommonMethods.showProgressDialog(context, false);
        loginRepository.getUserDetails(userDetailRequestBody);
    }
}
