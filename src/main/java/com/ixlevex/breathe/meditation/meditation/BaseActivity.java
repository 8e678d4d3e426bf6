/*
 * Provides a common base for activities. onCreate calls the subclass hooks setBinding, setToolbar
 * and init in that fixed order, with action bar and status bar styling between them. A toolbar up
 * tap becomes a back press once setToolbarBack(true) has been called, and a static helper gives
 * other activities the same status bar look.
 */
package com.ixlevex.breathe.meditation.meditation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.breathe.meditation.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    boolean toolbarBack = false;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setBinding();
        try {
            // Styling is wrapped in try/catch so that a resource failure or a missing action bar
            // does not stop onCreate.
            if (getSupportActionBar() != null)
                getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStatusBarGradiant(this);
        setToolbar();
        init();
    }


    /**
     * On API 21 and newer, makes the status bar transparent and sets main_bg as the window
     * background, so that drawable shows behind the status bar; older versions are left as they
     * are.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.main_bg);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    public void setToolbarBack(boolean toolbarBack) {
        try {
            this.toolbarBack = toolbarBack;
            // Only true changes the action bar; false is stored but does not hide an up arrow
            // already shown.
            if (toolbarBack)
                getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back press runs only when toolbarBack is set, and super is called and its result
        // returned either way.
        if (toolbarBack)
            onBackPressed();
        return super.onSupportNavigateUp();
    }

    public abstract void setToolbar();

    public abstract void setBinding();

    public abstract void init();

    /**
     * There is no null check or catch here, so call this only when the activity has a support
     * action bar.
     */
    public void setToolbarTitle(String str) {
        getSupportActionBar().setTitle(str);
    }
}
