/*
 * Settings screen wired through BaseActivity's hooks: setBinding inflates the layout and keeps the
 * binding, setToolbar and init then read that binding, and a click on the consent row reaches
 * onClick, which loads and shows the ad-consent form.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.databinding.ActivitySettingsBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;

/**
 * Settings, for users in the EEA or of unknown location who are not ad-free: one row shows the
 * ad-consent form again so the choice can be reviewed.
 */
public class SettingsActivity extends BaseActivity {

    ActivitySettingsBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
    }

    @Override
    public void setToolbar() {
        // Needs setBinding to have run first; before that binding is null and this line throws.
        setSupportActionBar(binding.toolbar);
        setToolbarTitle("Settings");
        setToolbarBack(true);
    }

    @Override
    public void init() {
        binding.llConsent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llConsent) {
            showConsentForm();
        }
    }

    private void showConsentForm() {
        // There are two error paths. A load error reaches the last listener, while an error from
        // showing the loaded form arrives in the dismiss callback, where formError is null on a
        // normal close.
        UserMessagingPlatform.loadConsentForm(this,
                consentForm -> consentForm.show(this, formError -> {
                    if (formError != null) {
                        Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }),
                formError -> Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
