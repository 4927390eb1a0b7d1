/*
 * One tab (or menu entry) with its shown name. Each constructor fills the key its screen uses:
 * id (a string key), pos (an int key, e.g. a list kind or a drawable resource) or type (the
 * category keyword, e.g. a mall tab's "bubble"); the others keep their defaults.
 */
package com.seldarel.bean;

public class TxTabCateBean {

    private String id;
    private String name;
    private int pos;
    private String type;

    public TxTabCateBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TxTabCateBean(int pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    public TxTabCateBean(String type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }
}
