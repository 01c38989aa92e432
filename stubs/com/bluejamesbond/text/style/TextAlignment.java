package com.bluejamesbond.text.style;

/**
 * Stand-in for TextAlignment of the com.bluejamesbond.text library, which is not served here.
 */
public enum TextAlignment {
    JUSTIFIED
}
