package com.ixlevex.breathe.meditation.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;

/**
 * The terms and data disclosure, shown by the splash until it is accepted. Accepting records it
 * and goes on as the splash would: the intro until it has been seen, else Home.
 */
public class DisclosureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);

        findViewById(R.id.btnAccept).setOnClickListener(v -> {
            AppPref.setIsTermsAccept(this, true);
            if (AppPref.isStart(this)) {
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                startActivity(new Intent(this, StartScreenActivity.class));
            }
            finish();
        });
    }
}
