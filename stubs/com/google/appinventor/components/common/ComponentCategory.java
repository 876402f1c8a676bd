// Stand-in for App Inventor's ComponentCategory: only what this project uses.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
