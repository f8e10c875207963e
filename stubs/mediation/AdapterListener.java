// Stand-in for the Google Mobile Ads mediation API: a mediation listener.
package mediation;

public interface AdapterListener {
}
