// Stand-in for App Inventor's SimpleFunction: only what this project uses.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description();
}
