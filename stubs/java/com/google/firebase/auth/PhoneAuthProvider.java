/*
 * Stand-in for firebase-auth PhoneAuthProvider: only the members this app calls. It never calls an
 * outside host and sends no real SMS. verifyPhoneNumber checks the number's format (E.164 after
 * dropping spaces, dashes, dots and brackets; otherwise onVerificationFailed with
 * FirebaseAuthInvalidCredentialsException), then "sends" a freshly generated random 6-digit code:
 * it keeps the code under a new verification id, writes the SMS to android.util.Log (tag
 * "PhoneAuthProvider") and calls onCodeSent(verificationId, token) on the main thread.
 * The SMS is the host's part: a run or a test reads it with the static lastCodeSentTo(phoneNumber)
 * (not in the real library) and types it in.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static final String TAG = "PhoneAuthProvider";
    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> phoneByVerificationId = new HashMap<>();
    private static final Map<String, String> codeByVerificationId = new HashMap<>();
    private static final Map<String, String> lastCodeByPhone = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Not in the real library: the code of the last "SMS" sent to this number, or null. */
    public static synchronized String lastCodeSentTo(String phoneNumber) {
        return lastCodeByPhone.get(normalize(phoneNumber));
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, final Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        final String phone = normalize(phoneNumber);
        Handler main = new Handler(Looper.getMainLooper());
        if (!E164.matcher(phone).matches()) {
            final FirebaseException error = new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Please enter the phone number in"
                            + " E.164 format ([+][country code][subscriber number]).");
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isDestroyed()) {
                        callbacks.onVerificationFailed(error);
                    }
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            phoneByVerificationId.put(verificationId, phone);
            codeByVerificationId.put(verificationId, code);
            lastCodeByPhone.put(phone, code);
        }
        Log.i(TAG, "SMS to " + phone + ": " + code + " is your verification code.");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isDestroyed()) {
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                }
            }
        });
    }

    static synchronized String phoneNumberFor(String verificationId) {
        return verificationId == null ? null : phoneByVerificationId.get(verificationId);
    }

    static synchronized String codeFor(String verificationId) {
        return verificationId == null ? null : codeByVerificationId.get(verificationId);
    }

    private static String normalize(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s\\-.()]", "");
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
