/*
 * Stores a session by reflection. fields() picks the public, non-final, non-static String and
 * boolean fields, init reads each from the file, and persist writes them all in one commit. reset
 * copies values from a new SessionStore to restore defaults, limited by the USER_DATA and SETTINGS
 * name sets; clearSession and clearUserData are built on it. A new public String or boolean field
 * is stored with no other change, and renaming a field changes its key, so the value stored under
 * the old name is no longer read.
 */
package com.ralsafen.yougoapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The values of the user's session, held in public fields and kept in one SharedPreferences file.
 * {@link #init} loads every field from the file; the save methods (persist, saveSession, ...)
 * write every field back, and the clear methods reset a group of fields and save at once. Each
 * preference key is the name of its field. Other names for the same value (userId and customersId,
 * token and sessionToken, ...) are getter and setter pairs over one field.
 *
 * <p>There is one session object: {@code SessionManager.getInstance()}.
 */
public class SessionStore {
    /** Values that belong to the device rather than the signed-in user; clearSession keeps them. */
    private static final Set<String> SETTINGS = new HashSet<>(Arrays.asList(
            "layoutDirection", "localization", "languageCode", "languageName", "localizationVersion",
            "isLanguageShown", "trackingCode", "rateDismissed", "fingerprintSupported",
            // the biometric sign-in set up on this device, checked against the next sign-in
            "fingerprintEnabled", "biometricEnabled", "biometricRegistered", "biometricLoginName",
            "biometricOccupation", "savedLoginName", "savedLoginEntry", "password"));
    /** The user's profile, the part clearUserData resets. */
    private static final Set<String> USER_DATA = new HashSet<>(Arrays.asList(
            "userId", "name", "userName", "firstName", "lastName", "email", "mobileNumber", "contCode",
            "memberType", "userImage", "companyName", "loginId", "loginName", "loginEntry", "occupation",
            "qid", "passport", "commercialRegister", "codrvierNumber", "aadhaarNumber"));
    /**
     * Changing this name starts every user with an empty session, because init would then read a
     * different file.
     */
    private static final String PREFS_NAME = "YouGoSession";

    /**
     * These key-name constants are final, so fields() leaves them out of the stored values.
     */
    public final String prefsName = PREFS_NAME;
    public final String keyAlignment = "layoutDirection";
    public final String keyLocalization = "localization";
    public final String keyLanguageCode = "languageCode";
    public final String keyLanguageName = "languageName";
    /** For callers that write a few values straight to the file; see keyAlignment and the others. */
    public SharedPreferences.Editor editor;

    /**
     * Every stored String starts as "" and every boolean as false. These are the values reset
     * restores and the values init keeps when the file lacks a key.
     */
    public String userId = "";
    public String token = "";
    public String deviceToken = "";
    public String email = "";
    public String mobileNumber = "";
    public String name = "";
    public String userName = "";
    public String firstName = "";
    public String lastName = "";
    public String loginId = "";
    public String loginName = "";
    public String loginEntry = "";
    public String savedLoginName = "";
    public String savedLoginEntry = "";
    public String password = "";
    public String contCode = "";
    public String memberType = "";
    public String userImage = "";
    public String companyName = "";
    public String occupation = "";
    public String qid = "";
    public String passport = "";
    public String commercialRegister = "";
    public String codrvierNumber = "";
    public String aadhaarNumber = "";
    public String pinStatus = "";
    public String otpStatus = "";
    public String kycStatus = "";
    public String step = "";
    public String kycVerified = "";
    public String kycSkipped = "";
    public String isKycPending = "";
    public String isKycExpired = "";
    public String isKycUploaded = "";
    public String isPointRequested = "";
    public String changeTransactionPin = "";
    public String pendingPaymentFlow = "";
    public String shiftId = "";
    public String previousCustomerId = "";
    public String biometricLoginName = "";
    public String biometricOccupation = "";
    public String trackingCode = "";
    /** "RTL" or "LTR", the alignment of the chosen language. */
    public String layoutDirection = "";
    /** The chosen language's file as the server sent it: a JSON object of key and text. */
    public String localization = "";
    /**
     * The only non-empty default. languageCode is in SETTINGS, so no clear method resets it, and
     * "en" applies only until a value is first stored.
     */
    public String languageCode = "en";
    public String languageName = "";
    public String localizationVersion = "";
    public boolean isLoggedIn;
    public boolean isDocVerified;
    public boolean isLanguageShown;
    public boolean biometricEnabled;
    public boolean biometricRegistered;
    public boolean fingerprintSupported;
    public boolean fingerprintEnabled;
    public boolean rateDismissed;

    /**
     * Static and set by the first init on any instance, so prefs() works from every SessionStore
     * afterwards; init must run before any method that reads or writes the file.
     */
    private static Context appContext;
    /**
     * Weak, so a registered activity can still be garbage-collected after it is destroyed, even if
     * unregister is never called.
     */
    private static WeakReference<Activity> registered;

    /** Loads the stored session; every later save goes to the same file. */
    public void init(Context context) {
        // The given context is used only when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = prefs();
        try {
            for (Field f : fields()) {
                // The field's current value is the default, so a key missing from the file leaves
                // the field as it was; e.g. a new install keeps languageCode "en" and isLoggedIn
                // false.
                if (f.getType() == boolean.class) f.setBoolean(this, prefs.getBoolean(f.getName(), f.getBoolean(this)));
                else f.set(this, prefs.getString(f.getName(), (String) f.get(this)));
            }
        } catch (IllegalAccessException e) {
            // fields() returns only public fields of this public class, so access is allowed; the
            // wrap spares callers a checked exception.
            throw new IllegalStateException(e);
        }
    }

    public void initSession(Context context) { init(context); }

    public void initState(Context context) { init(context); }

    /** Writes every field to the file. */
    public void persist(Context context) {
        // When no store has been initialised, init runs first to set the shared context; after
        // that the given context is not used.
        if (appContext == null) init(context);
        SharedPreferences.Editor e = prefs().edit();
        try {
            for (Field f : fields()) {
                if (f.getType() == boolean.class) e.putBoolean(f.getName(), f.getBoolean(this));
                else e.putString(f.getName(), (String) f.get(this));
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        // commit writes synchronously on the calling thread and returns only once the write is
        // done, unlike apply.
        e.commit();
    }

    /**
     * Like the other save aliases, this does the same full write; none of them saves only part of
     * the session.
     */
    public void saveSession(Context context) { persist(context); }

    public void saveActivity(Context context) { persist(context); }

    public void setActivity(Context context) { persist(context); }

    public void setCurrentActivity(Context context) { persist(context); }

    public void setLanguageShown(Context context, boolean shown) {
        isLanguageShown = shown;
        persist(context);
    }

    /** Keeps the sign-in name and password that a later sign-in is offered. */
    public void saveCredentials(Context context, String loginName, String password) {
        // Both fields are in SETTINGS, so clearSession and logout keep them for the next sign-in.
        savedLoginName = loginName;
        this.password = password;
        persist(context);
    }

    /** Resets every value but the device's settings (language, tracking code, ...) and saves. */
    public void clearSession(Context context) {
        // userId is read before reset empties it. For example, userId "1001" ends as
        // previousCustomerId "1001" with userId "", while an empty userId leaves
        // previousCustomerId at "", as reset left it.
        String customerId = userId;
        // Every field not named in SETTINGS goes back to its default, including
        // previousCustomerId, which the next line may set again.
        reset(null, SETTINGS);
        if (customerId != null && !customerId.isEmpty()) previousCustomerId = customerId;
        persist(context);
    }

    public void resetState(Context context) { clearSession(context); }

    /** Resets the user's profile and saves. */
    public void clearUserData(Context context) {
        // Resets only the USER_DATA names; the token, statuses and step stay until clearSession.
        reset(USER_DATA, null);
        persist(context);
    }

    public void logout(Context context) {
        // The two clears run in this order, and each writes the file.
        clearUserData(context);
        clearSession(context);
    }

    /** The screen that currently works with the session; register replaces it. */
    public void register(Activity activity) { registered = new WeakReference<>(activity); }

    public void unregister(Activity activity) {
        // Clears only when the given activity is the one registered, so a screen destroyed after
        // another has registered does not remove the newer one.
        if (registered != null && registered.get() == activity) registered = null;
    }

    /** The transaction PIN's status under the name the customer's set-PIN step writes. */
    public String getLoginStatus() { return pinStatus; }
    public void setLoginStatus(String v) { pinStatus = v; }
    /**
     * Each alias reads or writes the same field; e.g. setCustomersId("7") makes getCustomerId,
     * getMemberId, getId and getCid all return "7".
     */
    public String getCustomersId() { return userId; }
    public void setCustomersId(String v) { userId = v; }
    public String getCustomerId() { return userId; }
    public void setCustomerId(String v) { userId = v; }
    public String getMemberId() { return userId; }
    public String getId() { return userId; }
    public String getCid() { return userId; }
    public String getmMemberId() { return userId; }
    public String getmPreviousCustomerId() { return previousCustomerId; }
    /**
     * Token aliases: every name here reads or writes the one token field, which
     * UserAccountActivity checks for blank to decide whether to stay open.
     */
    public String getSessionToken() { return token; }
    public void setSessionToken(String v) { token = v; }
    public String getUserToken() { return token; }
    public String getLoginToken() { return token; }
    public String getSessionKey() { return token; }
    public String getSessionId() { return token; }
    public String getFcmToken() { return deviceToken; }
    public void setFcmToken(String v) { deviceToken = v; }
    public String getEmailId() { return email; }
    public void setEmailId(String v) { email = v; }
    public String getMobile() { return mobileNumber; }
    public String getPhone() { return mobileNumber; }
    public String getPhoneNumber() { return mobileNumber; }
    public String getDisplayName() { return name; }
    public String getSavedUserName() { return savedLoginName; }
    public String getCountryCode() { return contCode; }
    public String countryCode() { return contCode; }
    public String getUserType() { return memberType; }
    public String getUserRole() { return memberType; }
    public String getUserAccountType() { return memberType; }
    public String getAccountType() { return memberType; }
    public String getProfileImageUrl() { return userImage; }
    public String getImageURL() { return userImage; }
    /**
     * getLanguage, getLanguageType and getDirection return layoutDirection ("RTL" or "LTR"), not
     * languageCode.
     */
    public String getAlignment() { return layoutDirection; }
    public void setAlignment(String v) { layoutDirection = v; }
    public String getLanguageType() { return layoutDirection; }
    public String getDirection() { return layoutDirection; }
    public String getLanguage() { return layoutDirection; }

    private void reset(Set<String> only, Set<String> except) {
        // A new SessionStore holds only the field initialisers' values; it touches neither the
        // file nor appContext, because only init reads the file.
        SessionStore blank = new SessionStore();
        try {
            for (Field f : fields()) {
                // A null set means no filter on that side: reset(USER_DATA, null) touches only
                // profile names, and reset(null, SETTINGS) touches everything else.
                if ((only == null || only.contains(f.getName())) && (except == null || !except.contains(f.getName()))) {
                    // f.get(blank) yields the default, e.g. "" for userId, "en" for languageCode
                    // and false for a boolean, which is boxed and unboxed again by set.
                    f.set(this, f.get(blank));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored fields: the public, non-final String and boolean fields of this class. */
    private static Field[] fields() {
        // getDeclaredFields lists only this class's own fields, so fields added in a subclass such
        // as SessionManager are not stored.
        Field[] all = SessionStore.class.getDeclaredFields();
        int n = 0;
        // Matching fields move to the front of the same array, and copyOf cuts off the rest; e.g.
        // if only the 3rd and 5th fields match, they end up first and second and n is 2.
        for (Field f : all) {
            int m = f.getModifiers();
            // The static test drops SETTINGS, USER_DATA, PREFS_NAME, appContext and registered;
            // the final test drops the key constants; the type test drops editor.
            if (Modifier.isPublic(m) && !Modifier.isFinal(m) && !Modifier.isStatic(m)
                    && (f.getType() == String.class || f.getType() == boolean.class)) all[n++] = f;
        }
        return Arrays.copyOf(all, n);
    }
}
