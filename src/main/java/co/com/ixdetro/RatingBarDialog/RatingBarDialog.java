/*
 * Shows a modal star-rating dialog from an App Inventor extension and reports the user's choice
 * back as component events. Show is the block-facing entry point and forwards to showRatingBar,
 * which builds a RatingBar inside a centered LinearLayout, tints its filled stars and wires two
 * buttons. The accept button raises AfterRating with the chosen value and the cancel button raises
 * AfterCancel. Each call builds a fresh dialog, so the stored context is the only state shared
 * between calls.
 */
package co.com.ixdetro.RatingBarDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;


@DesignerComponent(version = RatingBarDialog.VERSION,
        description = "Rating Dialog developed by Jamie Roe",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://icons.example/rating_star.png")        

@SimpleObject(external = true)
public class RatingBarDialog extends AndroidNonvisibleComponent implements Component { 

    private final static String LOG_TAG = "Rating Dialog";
    public static final int VERSION = 1;    
    /**
     * Set in the constructor and used to build every dialog and view, so showRatingBar relies on
     * the constructor having run.
     */
    private Context context;     
    private ComponentContainer container;      
    
    
    public RatingBarDialog(ComponentContainer container) {
        super(container.$form());
        this.container = container;      
        context = container.$context(); 

        
        Log.d(LOG_TAG, "Rating Dialog created"); 


    }

        
    @SimpleFunction(description = "Method for displaying a Rating Bar in a Dialog. " +
        "Parameters: " +
        "String title: Text to be shown in the title of the Rating Bar Dialog. " +
        "number numberStars: The number of stars shown in the Rating Bar. " +
        "String acceptText: Text to be shown in the Accept Button.  " + 
        "String cancelText: Text to be shown in the Cancel Button. " + 
        "number color: Specify the color of the stars when are selected."
    )
    public void Show(String title, int numberStars, String acceptText, String cancelText,int color){
        // Arguments are passed by position, and showRatingBar takes cancelText before acceptText,
        // which is the order used here.
        showRatingBar(title, numberStars, cancelText, acceptText, color);
    }

    public void showRatingBar(String title, int numberStars, String cancelText, String acceptText, int color){

        AlertDialog.Builder popDialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog);

        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(numberStars);
        // Whole-star steps keep the reported rating integer-valued, e.g. 0.0 to 5.0 for five
        // stars.
        ratingBar.setStepSize(1.0f);
        // Every star starts filled, so pressing accept without touching the bar reports the
        // maximum, e.g. 5.0 when numberStars is 5.
        ratingBar.setRating(numberStars);
        //pintamos las estrellas
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 2 of the RatingBar's progress drawable is the filled-star layer. SRC_ATOP paints
        // the ARGB color only where that layer is opaque, so empty stars keep their look.
        stars.getDrawable(2).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);          

        final LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(parameters);
        layout.setGravity(Gravity.CENTER);


        layout.addView(ratingBar);

        popDialog.setIcon(android.R.drawable.btn_star_big_on);
        popDialog.setTitle(title);
        popDialog.setView(layout);

        // Button OK
        popDialog.setPositiveButton(acceptText,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The rating is read when the button is clicked, so it is the last value
                        // the user set. The event fires before the dialog closes.
                        AfterRating(ratingBar.getRating());
                        dialog.dismiss();
                    }

                })

                // Button Cancel
                .setNegativeButton(cancelText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {   
                                AfterCancel();                           
                                // No cancel listener is set on the builder, so closing with the
                                // back button or a touch outside fires neither event.
                                dialog.cancel();
                            }
                        });

        popDialog.create();
        popDialog.show();

    }    



    
    @SimpleEvent
    public void AfterRating(float value) {
        // The event name string identifies the AfterRating handler that receives the float value
        // in the blocks.
        EventDispatcher.dispatchEvent(this, "AfterRating", value);
    }

    @SimpleEvent
    public void AfterCancel() {
        EventDispatcher.dispatchEvent(this, "AfterCancel");
    }
        
}
