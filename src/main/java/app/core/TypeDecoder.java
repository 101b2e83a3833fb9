package app.core;

import java.lang.reflect.Type;

/**
 * 类型解码器接口
 */
public interface TypeDecoder {

    /**
     * 按给定的 {@code fromClass} 解码 {@code encodedValue}。
     *
     * @param encodedValue 要解码的值
     * @param fromClass 对应的类型
     */
    Object decode(Object encodedValue, Type fromClass);

    /**
     * 如果给出的 {@code fromClass} 可以使用此 {@link TypeDecoder#decode} 处理则返回 {@code true}
     */
    boolean canDecode(Class<?> fromClass);

}
