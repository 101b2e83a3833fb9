package app.core;

/**
 * 空方法接口（标记接口）
 */
public interface Marker {
}
