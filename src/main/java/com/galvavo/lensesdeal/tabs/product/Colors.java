/*
 * Holds a shared array of eight colour ints, parsed from hex strings once when the interface is
 * initialised.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.graphics.Color;

public interface Colors {
    int[] colors= { Color.parseColor("#D55400"),Color.parseColor("#2B3E51"),
            Color.parseColor("#00BD9C"),Color.parseColor("#227FBB"),
            Color.parseColor("#7F8C8D"),Color.parseColor("#000000"),
            Color.parseColor("#D55400"),Color.parseColor("#1AAF5D")
    };
}
