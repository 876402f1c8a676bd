// Stand-in for App Inventor's ComponentContainer: only what this project uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();
}
