// Stand-in for the Google Mobile Ads mediation adapter base.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
