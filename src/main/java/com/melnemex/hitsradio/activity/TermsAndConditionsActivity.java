package com.melnemex.hitsradio.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnemex.hitsradio.R;

/**
 * Shows the terms and conditions that RegisterActivity links to; the back control returns to the
 * registration form.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        findViewById(R.id.back_ic).setOnClickListener(view -> finish());
    }
}
