// Stand-in for the Google Mobile Ads SDK: VideoOptions.Builder.
package ads.options;

public class VideoOptionsBuilder {
    public boolean startMuted;

    public VideoOptionsBuilder(int kind) {
    }
}
