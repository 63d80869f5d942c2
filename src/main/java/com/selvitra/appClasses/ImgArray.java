/*
 * Static table of drawable resource ids, holding one launcher icon entry.
 */
package com.selvitra.appClasses;

import com.selvitra.brothersistershayari.R;

public class ImgArray {
    public static int jokesGreetings[] = {
            R.drawable.ic_launcher
    };
    
}
