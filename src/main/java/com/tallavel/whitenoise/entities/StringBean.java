/*
 * Mutable row model with only a default constructor, so name starts null and imageBoolean starts
 * false, which the class comment reads as selected, until the setters run.
 */
package com.tallavel.whitenoise.entities;

/**
 * A time preset row: its text, and imageBoolean true while the row is unselected.
 */
public class StringBean {
    private String name;
    private boolean imageBoolean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageBoolean(boolean imageBoolean) {
        this.imageBoolean = imageBoolean;
    }
}
