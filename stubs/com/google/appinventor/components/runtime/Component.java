// Stand-in for App Inventor's Component: only what this project uses.
package com.google.appinventor.components.runtime;

public interface Component {
}
