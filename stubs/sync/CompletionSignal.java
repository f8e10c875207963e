// Stand-in for the Google Mobile Ads SDK (renamed internals): a one-shot completion signal.
package sync;

public class CompletionSignal {
}
