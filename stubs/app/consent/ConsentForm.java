// Stand-in for the consent SDK: ConsentInformation. Consent is not required here, so ads may be requested.
package app.consent;

public class ConsentForm {
    public final Object lock = new Object();
    public boolean loading;
    public final ConnectionManager manager;

    public ConsentForm(ConnectionManager manager) {
        this.manager = manager;
    }

    /** canRequestAds. */
    public boolean a() {
        return true;
    }
}
