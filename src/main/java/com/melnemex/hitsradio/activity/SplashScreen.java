/*
 * Shows a splash layout, then opens HomeActivity after a fixed delay. onCreate applies the saved
 * night-mode setting before inflating the layout. checkNetwork then holds the user on a dialog
 * until a connection is reported. Only after that does initView load login data, reset shared
 * lists in SingleTon and schedule splashRunnable. onStop and onRestart cancel and re-post that
 * runnable, so the delay starts over whenever the screen returns to the foreground.
 */
package com.melnemex.hitsradio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds before HomeActivity opens; re-posting in onRestart waits the full 4000
     * ms again, not the time that was left.
     */
    private static final int SPLASH_DURATION = 4000;
    private final Handler splashHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the network check passes, so onRestart and onStop do nothing before
     * initView has run.
     */
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout inflates with the chosen theme.
        if (MySharedPreferences.getInstance(getApplicationContext()).getNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_splash_screen);
        checkNetwork();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (splashRunnable != null) {
            splashHandler.postDelayed(splashRunnable, SPLASH_DURATION);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (splashRunnable != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    private void checkNetwork() {
        if (CommonMethods.isNetworkAvailable(SplashScreen.this)) {
            initView();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            alertDialogBuilder.setMessage(R.string.chk_internet);
            // The dialog can't be dismissed without pressing OK, and OK re-runs the check, so the
            // user stays here until a network is available; each failed retry shows a new dialog.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    checkNetwork();

                }
            });

            alertDialogBuilder.show();
        }
    }

    private void initView() {
        MySharedPreferences.getInstance(SplashScreen.this).getLoginData();
        generateKeyHash();
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                // checkLogin is set to true only when a login id is present; otherwise it keeps
                // whatever value it already had.
                if (SingleTon.loginId != null) {
                    SingleTon.checkLogin = true;
                }
                startActivity(new Intent(SplashScreen.this, HomeActivity.class));
                finish();
            }
        };
        splashHandler.postDelayed(splashRunnable, SPLASH_DURATION);
        SingleTon.history_list.clear();
        SingleTon.countSongToPlayAd.clear();

    }

    private void generateKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.melnemex.hitsradio",
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures)
            {
                // Logs the Base64 of the "SHA" digest of each signing certificate; if the package
                // or the algorithm is not found, nothing is logged.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));

            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }
}
