// Stand-in for App Inventor's SimpleEvent: only what this project uses.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
