// Stand-in for App Inventor's EventDispatcher: hands a component's event to its Form.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    /** Returns whether the Form that holds the component handled the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Senders that are not AndroidNonvisibleComponent throw here, unlike App Inventor.
        return ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
