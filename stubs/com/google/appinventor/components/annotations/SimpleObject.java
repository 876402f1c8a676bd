// Stand-in for App Inventor's SimpleObject: only what this project uses.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
