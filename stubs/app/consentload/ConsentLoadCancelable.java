// Stand-in for Play Billing: the client's endConnection, under the name the splash uses.
package app.consentload;

public interface ConsentLoadCancelable {
    void cancel();
}
