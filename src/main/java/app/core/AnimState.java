/*
 * Four constants pairing Show and Dismiss with their ongoing forms.
 */
package app.core;

public enum AnimState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
