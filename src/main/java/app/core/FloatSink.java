/*
 * Receives a rectangle, a pair of sizes and a 3D position as floats.
 */
package app.core;

public interface FloatSink {
    void setRect(float left, float top, float right, float bottom);

    void setSize(float viewSize, float reportedSize);

    void setPosition(float x, float y, float z);

}
