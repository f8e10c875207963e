// Stand-in for Kotlin coroutines (renamed): a flow's data.
package app.flow;

public class FlowData {
}
