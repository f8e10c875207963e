// Stand-in for the consent SDK: OnConsentInfoUpdateFailureListener.
package app.consent;

public interface ConsentUpdateFailureListener {
    void onConsentInfoUpdateFailure(B5.a_2 error);
}
