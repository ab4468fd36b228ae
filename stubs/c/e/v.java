/* Stand-in for the social SDK's logging behaviours. */
package c.e;

public enum v {
    APP_EVENTS
}
