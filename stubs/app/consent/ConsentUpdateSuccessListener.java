// Stand-in for the consent SDK: OnConsentInfoUpdateSuccessListener.
package app.consent;

public interface ConsentUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
