/*
 * Lets a signed-in user change their password. For a Facebook login the form is hidden and only a
 * notice is shown. The submit handler copies the old and new values into SingleTon, checks
 * connectivity and the fields in a fixed order, and only then calls updatePassword. That method
 * sends the token and both passwords through the Retrofit changeMyPass call while a progress
 * dialog blocks the screen. Each callback dismisses the dialog. Success opens a confirmation
 * popup, and failures surface the server message or a generic toast.
 */
package com.melnemex.hitsradio.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FragmentChangePassBinding;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.ChangePassReqModel;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.ChangePassResModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.SingleTon;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {

    /**
     * Assigned in updatePassword and dismissed from both Retrofit callbacks, so it is null until
     * the first submit.
     */
    public ProgressDialog dialog;
    FragmentChangePassBinding binding;
    Context context;
    ConnectionDetector cd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePassBinding.inflate(inflater, container, false);
        cd = new ConnectionDetector(getActivity());

        // When SingleTon.fbLogin is true the change form is hidden, so none of the listeners set
        // in init can be reached by the user.
        if (SingleTon.fbLogin) {
            binding.changeLay.setVisibility(View.GONE);
            binding.logFbTxt.setVisibility(View.VISIBLE);
        } else {
            binding.changeLay.setVisibility(View.VISIBLE);
            binding.logFbTxt.setVisibility(View.GONE);
        }

        context = getContext();
        init();

        return binding.getRoot();
    }

    public void init() {
        // Each of the three fields switches its surrounding card to shape type 2 while focused and
        // back to 0 when focus leaves.
        binding.oldPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView2.setShapeType(2);
                } else {
                    binding.neumorphCardView2.setShapeType(0);
                }

            }
        });

        binding.newPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView3.setShapeType(2);
                } else {
                    binding.neumorphCardView3.setShapeType(0);
                }
            }
        });

        binding.cnfNewPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView4.setShapeType(2);
                } else {
                    binding.neumorphCardView4.setShapeType(0);
                }
            }
        });


        if (getActivity().getClass().getSimpleName() != null) {
            // Hosts whose class name contains ProfileActivity get different light and dark shadow
            // colours; other hosts keep the layout defaults.
            if (getActivity().getClass().getSimpleName().contains("ProfileActivity")) {
                binding.mainBg.setShadowColorLight(ContextCompat.getColor(context, R.color.pro_men_lgt_shadow));
                binding.mainBg.setShadowColorDark(ContextCompat.getColor(context, R.color.pro_men_drk_shadow));
            }
        }

        binding.materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button clears all three fields and refocuses the old-password field
                // before going back, so no typed text remains in the fields.
                binding.oldPass.setText("");
                binding.newPass.setText("");
                binding.cnfNewPass.setText("");
                binding.oldPass.requestFocus();
                requireActivity().onBackPressed();
            }
        });

        binding.materialButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are stored before any validation, so SingleTon holds them even when a
                // check below fails; updatePassword reads them from SingleTon, not from the
                // fields.
                SingleTon.password = binding.oldPass.getText().toString();
                SingleTon.newPassword = binding.newPass.getText().toString();

                // Checks run in order: connectivity, old password non-empty, new and confirm each
                // at least 8 characters, new differs from old, and confirm equals new. Only the
                // first failure is reported. Example: old "abc", new "abcdefgh", confirm
                // "abcdefgx" passes the length and difference checks, then fails the match check
                // and shows a toast.
                if (cd.isConnectingToInternet()) {

                    if (binding.oldPass.getText().toString().length() > 0) {
                        if (binding.newPass.getText().toString().length() >= 8) {
                            if (binding.cnfNewPass.getText().toString().length() >= 8) {
                                if (!binding.oldPass.getText().toString().equals(binding.newPass.getText().toString())) {
                                    if (binding.newPass.getText().toString().equals(binding.cnfNewPass.getText().toString())) {
                                        updatePassword();
                                    } else {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), " New password and confirm password should be same !", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    binding.newPass.setError("Old Password and new password cannot be same!!");
                                }
                            } else {
                                binding.cnfNewPass.setError("Please enter the new password again!");
                            }
                        } else {
                            binding.newPass.setError("Password should be equal to or greater than 8 characters!");
                        }
                    } else {
                        binding.oldPass.setError("Please enter old password !");

                    }
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Connect to Internet", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void updatePassword() {

        // The indeterminate dialog stays up until one of the callbacks dismisses it.
        dialog = ProgressDialog.show(getActivity(), "", "Please wait...", true);

        // The constructor takes token, then new password, then old password.
        ChangePassReqModel model = new ChangePassReqModel(SingleTon.token, SingleTon.newPassword, SingleTon.password);
        Call<ChangePassResModel> call = ApiClient.getApiService().changeMyPass(model);

        call.enqueue(new Callback<ChangePassResModel>() {
            @Override
            public void onResponse(Call<ChangePassResModel> call, Response<ChangePassResModel> response) {
                try {


                    // Dismissing first means every branch below runs with the dialog already
                    // closed, including the exception path.
                    dialog.dismiss();

                    if (response.code() == 200) {
                        // A 200 with success false shows the server message. If the body is null,
                        // getMessage throws a NullPointerException, which the outer catch turns
                        // into the generic toast.
                        if (response.body() != null && response.body().getSuccess()) {
                            showpopup();
                        } else {
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        ChangePassResModel pErrorResponse = new ChangePassResModel();
                        try {
                            // Only an IOException from reading the body gets the credentials toast
                            // here. A null message would throw in the contains check, reaching the
                            // outer catch after the server message toast has already shown.
                            pErrorResponse = gson.fromJson(response.errorBody().string(), ChangePassResModel.class);
                            Toast.makeText(getContext(), "" + pErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();

                            // The incorrect-old-password case is recognised by this substring of
                            // the server message and marked on the old-password field.
                            if (pErrorResponse.getMessage().contains("Current password does not match")) {
                                binding.oldPass.setError("Password is incorrect!!");
                            }
                        } catch (IOException e2) {
                            //handle failure to read error
                            Toast.makeText(getContext(), "something went wrong, check your credentials and try again!!", Toast.LENGTH_SHORT).show();

                        }
                    }

                } catch (Exception e) {
                    Toast.makeText(getContext(), "something went wrong", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ChangePassResModel> call, Throwable t) {
                // A network failure closes the dialog and shows a generic message.
                dialog.dismiss();
                Toast.makeText(FacebookSdk.getApplicationContext(), "Password not changed, please check your connection and try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Confirms success. OK only closes the dialog, and the entered passwords stay in the fields.
     */
    public void showpopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomDialogTheme);
        builder.setMessage("Password updated successfully");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int arg1) {
            }
        });

        builder.show();

    }
}
