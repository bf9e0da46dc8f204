/*
 * An empty marker: all instances are alike, so subscribers can react only to its type.
 */
package event;

/**
 * Posted when the bottom-bar tab already shown is tapped again. No subscriber reads the tab's
 * position, so it is not kept.
 */
public class TabReselectedEvent {

    public TabReselectedEvent(int position) {
    }
}
