/*
 * Plain holder for one birthday entry, filled by BirthdaySync and passed on to the splash screen;
 * name and code are taken from the reply as text without checks.
 */
package com.app.jab.Violet;

import android.graphics.Bitmap;

/**
 * One person greeted on the splash screen: picture, name and branch code. The picture is null when
 * the server sent none.
 */
public class Birthdays {
    Bitmap picture;
    String name;
    String code;

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
