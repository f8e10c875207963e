// Stand-in for the consent SDK: ConsentRequestParameters and its builder.
package app.params;

public class ConsentRequestParams {
    public boolean underAgeOfConsent;

    public ConsentRequestParams(int kind, boolean debug) {
    }

    public ConsentRequestParams(ConsentRequestParams builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }
}
