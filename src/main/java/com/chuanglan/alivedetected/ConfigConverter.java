/*
 * Converts one configuration type into another.
 */
package com.chuanglan.alivedetected;

public interface ConfigConverter<S, T> {

    T convert(S source);
}
