// Stand-in for ML Kit text recognition's TextRecognizerOptions (Latin script, the default).
package options;

public final class RecognizerOptions {
}
