// Stand-in for Firebase Common (renamed internals): DefaultUserAgentPublisher.
package app.useragent;

import java.util.Set;

public class AgentPublisher {
    public AgentPublisher(Set versions, VersionRegistry registry) {
    }
}
