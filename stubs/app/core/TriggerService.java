// Stand-in for the Firebase measurement client (renamed internals): the trigger-URI service.
package app.core;

public class TriggerService {
}
