// Stand-in for Lottie (renamed internals): BaseKeyframeAnimation.
package app.data;

public class DataSource {
}
