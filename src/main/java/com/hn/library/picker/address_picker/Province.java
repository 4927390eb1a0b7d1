/*
 * A province (or municipality / region) of the address picker with its cities.
 */
package com.hn.library.picker.address_picker;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private final String name;
    private final List<City> cities = new ArrayList<>();

    public Province(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
