/*
 * Signs a user in through LoginViewModel and reacts to its three LiveData replies in a fixed
 * chain. The e-mail button and both Facebook paths send requests to the view model. A sign-in or
 * Facebook verification reply stores the token and user id and requests the user's details, and
 * only the detail reply saves the session and finishes the screen. Facebook results reach
 * FacebookLoginCallback only because onActivityResult passes them to callbackManager. Each
 * observer hides the shared progress dialog before it reads the reply, so a failure at any step
 * also removes the dialog.
 */
package com.melnemex.hitsradio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityLoginBinding;
import com.melnemex.hitsradio.databinding.FacebookEmailValidationBinding;
import com.melnemex.hitsradio.services.model.loginModel.LoginResponse;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyEmailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyFbEmailReqBody;
import com.melnemex.hitsradio.services.model.profileModels.Data;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.melnemex.hitsradio.viewmodel.LoginViewModel;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Signs a user in, by e-mail or Facebook, and leaves the session where the rest of the app reads
 * it (SingleTon, MySharedPreferences, PrefApiData "user_details", StaticData "lg"), then finishes,
 * so the screen that opened it resumes logged in. Also the way to ForgotPasswordActivity and
 * RegisterActivity.
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    LoginViewModel viewModel;
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);

        // ViewModelProvider returns the same view model after a configuration change, while
        // initialise runs on every onCreate.
        viewModel = (new ViewModelProvider(this)).get(LoginViewModel.class);
        viewModel.initialise(this);
        // The layout binds to the same view model both as data and as click handler.
        binding.setData(viewModel);
        binding.setHandler(viewModel);

        // LiveData hands its latest value to a newly added observer. After re-creation, the step
        // that last replied therefore runs its observer again.
        viewModel.getDataObservable().observe(this, new LoginDataObserver());
        viewModel.getVerifyEmailObservable().observe(this, new VerifyEmailObserver());
        viewModel.getUserDetailObservable().observe(this, new UserDetailObserver());

        binding.login.setOnClickListener(view -> {
            // The e-mail is trimmed, but the password is passed as typed, because its spaces
            // count.
            viewModel.email = binding.email.getText().toString().trim();
            viewModel.password = binding.password.getText().toString();
            viewModel.signInUser();
        });
        callbackManager = CallbackManager.Factory.create();
        // The callback only fires through callbackManager, which onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback());
        binding.facebookLogin.setOnClickListener(view ->
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email")));
        binding.forgotPassword.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            // Finishing here means back from either screen does not return to this one.
            finish();
        });
        binding.register.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** A Facebook sign-in asks the Graph API who signed in: id, name, e-mail and picture. */
    private class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // me is null when the Graph request fails. The error message is then shown if there is
            // one.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (me, response) -> {
                if (me == null) {
                    Toast.makeText(LoginActivity.this, response.getError() == null ? "Something went wrong!!" : response.getError().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String id = me.optString("id"), name = me.optString("name"), email = me.optString("email");
                JSONObject picture = me.optJSONObject("picture");
                // A large picture comes back nested as picture.data.url. With no picture object,
                // the URL is sent as "".
                String pictureUrl = picture == null ? "" : picture.optJSONObject("data").optString("url");
                // The Facebook name is stored before the server has verified the account.
                SingleTon.fb_name = name;
                // optString gives "" for a missing e-mail, and isEmpty treats that the same as an
                // empty one.
                if (TextUtils.isEmpty(email)) {
                    emailValidationDialog(id, name, pictureUrl);
                } else {
                    viewModel.verifyFacebook(new VerifyFbEmailReqBody(id, name, email, pictureUrl));
                }
            });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,picture.type(large)");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "Facebook login cancelled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(LoginActivity.this, error.getMessage() == null ? "Something went wrong!!" : error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** A Facebook account without an e-mail address gets one from the user before it is verified. */
    private void emailValidationDialog(String id, String name, String picture) {
        FacebookEmailValidationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.facebook_email_validation, null, false);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();
        dialogBinding.cancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.submit.setOnClickListener(view -> {
            String email = dialogBinding.email.getText().toString().trim();
            // matches needs the whole trimmed input to fit emailPattern. On a mismatch the dialog
            // stays open for another try.
            if (!email.matches(viewModel.emailPattern)) {
                Toast.makeText(LoginActivity.this, "Enter a valid email.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the request, and VerifyEmailObserver handles the reply.
            dialog.dismiss();
            viewModel.verifyFacebook(new VerifyFbEmailReqBody(id, name, email, picture));
        });
        dialog.show();
    }

    /** A successful sign-in gives the token and user id; the user's details are fetched next. */
    private class LoginDataObserver implements Observer<LoginResponse> {
        @Override
        public void onChanged(LoginResponse resp) {
            CommonMethods.hideDialog();
            // A null reply counts as a failure and shows a generic message.
            if (resp != null && resp.getSuccess()) {
                SingleTon.token = resp.getToken();
                SingleTon.loginId = String.valueOf(resp.getData().getUid());
                // This flag tells the rest of the app the session came from e-mail sign-in. The
                // Facebook path sets it to true.
                SingleTon.fbLogin = false;
                // The token just stored authorises the detail request, whose reply goes to
                // UserDetailObserver.
                viewModel.getUserDetail(new UserDetailRequestBody(SingleTon.token));
            } else {
                Toast.makeText(LoginActivity.this, resp == null ? "Something went wrong!!" : resp.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The server's answer to a Facebook sign-in carries the same token and user id. */
    private class VerifyEmailObserver implements Observer<VerifyEmailResponse> {
        @Override
        public void onChanged(VerifyEmailResponse resp) {
            CommonMethods.hideDialog();
            if (resp != null && resp.getSuccess()) {
                SingleTon.token = resp.getToken();
                SingleTon.loginId = String.valueOf(resp.getData().getUid());
                SingleTon.fbLogin = true;
                viewModel.getUserDetail(new UserDetailRequestBody(SingleTon.token));
            } else {
                Toast.makeText(LoginActivity.this, resp == null ? "Something went wrong!!" : resp.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class UserDetailObserver implements Observer<UserDetailResponse> {
        @Override
        public void onChanged(UserDetailResponse resp) {
            CommonMethods.hideDialog();
            // A failed detail reply leaves the token and user id set but saves no session, and the
            // screen stays open.
            if (resp == null || !resp.getSuccess()) {
                Toast.makeText(LoginActivity.this, resp == null ? "Something went wrong!!" : resp.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Data data = resp.getData();
            SingleTon.userName = data.getUsername();
            SingleTon.email = data.getEmail();
            SingleTon.profilePic1 = data.getProfilePic();
            // The session is saved before finish, so the screen that resumes already sees the
            // stored login.
            saveSession();
            Toast.makeText(LoginActivity.this, "Login successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void saveSession() {
        // These flags mark the app as logged in and clear any earlier logout.
        SingleTon.checkLogin = true;
        StaticData.isLogoutClicked = false;
        MySharedPreferences.getInstance(this).setLoggedInData();
        // Name and picture go under the "user_details" preference file, and the name goes into
        // StaticData too.
        PrefApiData.savePrefData(getApplication(), "user_details", "username", SingleTon.userName);
        PrefApiData.savePrefData(getApplication(), "user_details", "profile_pic", SingleTon.profilePic1);
        StaticData.saveShData(this, "username", SingleTon.userName);
    }
}
