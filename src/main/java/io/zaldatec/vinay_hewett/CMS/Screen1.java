/*
 * Shows a five-star rating dialog as soon as the screen is created and writes the user's answer
 * into one TextView. The dialog's AfterRating and AfterCancel events come back through
 * dispatchEvent, which relies on onCreate having already set the text view.
 */
package io.zaldatec.vinay_hewett.CMS;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import co.com.ixdetro.RatingBarDialog.RatingBarDialog;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The app's first screen: shows the rating dialog and what the user answered.
 */
public class Screen1 extends Form {
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        new RatingBarDialog(this).Show("Rate this app", 5, "Accept", "Cancel", Color.YELLOW);
    }

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        if (eventName.equals("AfterRating")) {
            // args[0] is the chosen rating, so three stars print as "Rating: 3.0".
            text.setText("Rating: " + args[0]);
            return true;
        }
        if (eventName.equals("AfterCancel")) {
            text.setText("Cancelled");
            return true;
        }
        // Returning false reports any other event as not handled.
        return false;
    }
}
