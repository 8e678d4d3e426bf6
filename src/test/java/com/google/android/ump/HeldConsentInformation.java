package com.google.android.ump;

import android.app.Activity;

import java.lang.reflect.Field;

/**
 * Consent as a test sets it, in place of the stand-in's: the update is answered only when the test
 * says so, and where a form is required the user accepts it on its first showing.
 */
public class HeldConsentInformation extends ConsentInformation {
    private final boolean formRequired;
    private OnConsentInfoUpdateSuccessListener pendingAnswer;
    private int statusAsked;

    private HeldConsentInformation(boolean formRequired) {
        this.formRequired = formRequired;
    }

    /** Makes UserMessagingPlatform hand out this consent; install(null) gives it back its own. */
    public static HeldConsentInformation install(Boolean formRequired) throws ReflectiveOperationException {
        HeldConsentInformation consent = formRequired == null ? null : new HeldConsentInformation(formRequired);
        Field field = UserMessagingPlatform.class.getDeclaredField("consentInformation");
        field.setAccessible(true);
        field.set(null, consent);
        return consent;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        pendingAnswer = successListener;
    }

    public void answer() {
        pendingAnswer.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return formRequired;
    }

    /** The status is asked before the form shows and again after it: the first answer is REQUIRED, later ones OBTAINED. */
    @Override
    public int getConsentStatus() {
        if (!formRequired) return ConsentStatus.NOT_REQUIRED;
        return statusAsked++ == 0 ? ConsentStatus.REQUIRED : ConsentStatus.OBTAINED;
    }
}
