// Stand-in for SuperToasts 2.0 (com.github.johnpersano:supertoasts), which is not served:
// the toast style holder with the members the app uses. The stand-in has one look, so the frame,
// animations and type that the app passes change nothing.
package com.github.johnpersano.supertoasts.library;

public class Style {
    public String message;
    public int duration = 2000;
    public int color;

    public Style() {
    }
}
