/*
 * Callback that receives an array's dimensions once it is ready.
 */
package app.core;

public interface ArrayCallback {
    void onArrayReady(int[] dimensions);
}
