/* Stand-in for codemybrainsout's smart-app-rate RatingDialog: a dialog with an icon, a title and five stars. A rating
   at or above the threshold opens the store link; below it the dialog turns into a feedback form whose text goes to
   the form listener. With session(n) it shows on every n-th show() (counted in SharedPreferences). */
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class RatingDialog extends AppCompatDialog {
    private static final String PREFS = "RatingDialog";
    private static final String SESSION_COUNT = "session_count";

    private final Builder builder;
    private final TextView titleView;
    private final RatingBar ratingBar;
    private final EditText feedbackView;
    private final Button positiveButton;
    private final Button negativeButton;
    private boolean formShown;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        if (builder.icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(builder.icon);
            root.addView(iconView, new LinearLayout.LayoutParams(dp(64), dp(64)));
        }

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(0, pad / 2, 0, pad / 2);
        titleView.setText(builder.title);
        if (builder.titleTextColor != 0) titleView.setTextColor(color(builder.titleTextColor));
        root.addView(titleView);

        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0)
            ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        if (builder.ratingBarBackgroundColor != 0)
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        feedbackView = new EditText(context);
        feedbackView.setHint(builder.formHint);
        feedbackView.setMinLines(3);
        feedbackView.setGravity(Gravity.TOP | Gravity.START);
        feedbackView.setVisibility(View.GONE);
        root.addView(feedbackView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setText(builder.negativeButtonText);
        negativeButton.setBackground(null);
        if (builder.negativeButtonTextColor != 0) negativeButton.setTextColor(color(builder.negativeButtonTextColor));
        // Only closes the dialog, whereas the library's "Never" button also records that the
        // dialog must not be shown again; nothing here keeps such a record.
        negativeButton.setOnClickListener(v -> dismiss());
        buttons.addView(negativeButton);
        positiveButton = new Button(context);
        positiveButton.setText(builder.positiveButtonText);
        // Filled with the theme's primary colour so a light text colour stays readable.
        TypedValue primary = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true))
            positiveButton.setBackgroundTintList(ColorStateList.valueOf(primary.data));
        if (builder.positiveButtonTextColor != 0) positiveButton.setTextColor(color(builder.positiveButtonTextColor));
        positiveButton.setOnClickListener(v -> onPositive());
        buttons.addView(positiveButton);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(builder.context, colorRes);
    }

    private void onRated(float rating) {
        boolean thresholdCleared = rating >= builder.threshold;
        if (builder.ratingDialogListener != null) builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
        if (thresholdCleared) {
            builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            dismiss();
        } else {
            showForm();
        }
    }

    private void showForm() {
        formShown = true;
        titleView.setText(builder.formTitle);
        ratingBar.setVisibility(View.GONE);
        feedbackView.setVisibility(View.VISIBLE);
        positiveButton.setText(builder.formSubmitText);
        negativeButton.setText(builder.formCancelText);
    }

    /** Before a rating it closes ("Maybe Later"); in the form it submits the feedback, if any was written. */
    private void onPositive() {
        if (formShown) {
            String feedback = feedbackView.getText().toString().trim();
            if (feedback.isEmpty()) {
                feedbackView.setError(builder.formHint);
                return;
            }
            if (builder.ratingDialogFormListener != null) builder.ratingDialogFormListener.onFormSubmitted(feedback);
        }
        dismiss();
    }

    /** Shows on every session-th call; the calls in between only count. */
    @Override
    public void show() {
        // No never-show flag is read here, unlike the library, so the session count alone decides
        // whether the dialog appears.
        SharedPreferences prefs = builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(SESSION_COUNT, 0) + 1;
        if (count < builder.session) {
            prefs.edit().putInt(SESSION_COUNT, count).apply();
            return;
        }
        prefs.edit().putInt(SESSION_COUNT, 0).apply();
        super.show();
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private float threshold = 4;
        private String title = "How was your experience with us?";
        private Drawable icon;
        private int titleTextColor;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String positiveButtonText = "Maybe Later";
        private String negativeButtonText = "Never";
        private String formTitle = "Submit Feedback";
        private String formHint = "Tell us where we can improve";
        private String formSubmitText = "Submit";
        private String formCancelText = "Cancel";
        private String playstoreUrl;
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
            this.playstoreUrl = "market://details?id=" + context.getPackageName();
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            this.positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            this.negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            this.ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            this.ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder formTitle(String text) {
            this.formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            this.formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingDialogListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.ratingDialogFormListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
