/* Stand-in for EventBusActivityScope (me.yokeyword.eventbusactivityscope): one EventBus per
 * activity, so events posted there reach only subscribers of that activity. Buses of finished
 * activities go with them (weak keys). */
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

public class EventBusActivityScope {
    private static final Map<Activity, EventBus> BUSES = new WeakHashMap<>();

    public static synchronized EventBus getDefault(Activity activity) {
        EventBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = new EventBus();
            BUSES.put(activity, bus);
        }
        return bus;
    }
}
