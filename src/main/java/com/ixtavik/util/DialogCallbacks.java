/*
 * Declares the callback that showChoiceDialog calls: onPositive for the yes button and onNegative
 * for the no button.
 */
package com.ixtavik.util;

public class DialogCallbacks {

    public interface ChoiceListener {
        void onPositive();

        void onNegative();
    }
}
