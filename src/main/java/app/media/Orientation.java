/*
 * The values Page carries in its orientation field.
 */
package app.media;

/**
 * The orientation a page is laid out for; an UNSPECIFIED page fits either.
 */
public enum Orientation {
    UNSPECIFIED,
    LANDSCAPE,
    PORTRAIT
}
