// Stand-in for the Google Mobile Ads SDK: AdError of a failed show.
package gmserrors;

public class ShowError {
    public int code;
    public String message;
}
