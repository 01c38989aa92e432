/*
 * Holds one drawer entry's label text and icon value, visible to package and subclasses.
 */
package com.galderel.holidaycalendar;

public class ViewNavDraw {
    protected String drawer_element;
    protected int icon;
}
