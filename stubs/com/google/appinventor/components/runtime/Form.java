// Stand-in for App Inventor's Form: the screen, an Activity that holds components.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements Component, ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** Receives the events of this screen's components; a screen overrides it. */
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        return false;
    }
}
