/*
 * A city of the address picker.
 */
package com.hn.library.picker.address_picker;

public class City {

    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
