// Stand-in for the Google Mobile Ads SDK: LoadAdError.
package gmsads;

public class LoadError {
    public int code;
    public String message;
}
