package event;

/**
 * Posted when the bottom-bar tab already shown is tapped again.
 */
public class TabReselectedEvent {
    public final int position;

    public TabReselectedEvent(int position) {
        this.position = position;
    }
}
