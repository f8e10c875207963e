// Stand-in for the Google Mobile Ads SDK (renamed internals): the result of a task start.
package app.adutil;

public enum StartResult {
    SUCCESS
}
