/*
 * Tracks a Spinner opening and closing so that subclasses can animate an ImageView. onOpen is
 * called when a touch on the spinner is released, and onClose when a selection is made or cleared,
 * each with a duration of 500.
 */
package com.galvavo.lensesdeal.utility;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

public abstract class OnOpenListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {
    private ImageView imageView;
    public Spinner spinner;
    /**
     * Both counters start at 0, so the first onItemSelected call only increments this one to 1 and
     * is skipped. Later calls see 1 against 0 and call onClose.
     */
    int firstSpinnerCounter = 0;
    int  firstSpinner = 0;
    public OnOpenListener(Spinner spinner, ImageView imageView){
        this.imageView = imageView;
        this.spinner = spinner;
        this.spinner.setOnTouchListener(this);
        this.spinner.setOnItemSelectedListener(this);
    }

    public abstract void onOpen(int animationDuration, ImageView imageView);
    public abstract void onClose(int animationDuration, ImageView imageView);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            onOpen(500, imageView);
        }

        // Returning false lets the Spinner handle the touch itself, so its dropdown still opens.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(firstSpinnerCounter == firstSpinner){
            firstSpinnerCounter ++;
        }else{
            onClose(500, imageView);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        onClose(500, imageView);
    }
}
