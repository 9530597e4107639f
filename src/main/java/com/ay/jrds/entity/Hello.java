/*
 * Holds one nullable Long, pkHello, read and written through its accessors.
 */
package com.ay.jrds.entity;

public class Hello {

    private Long pkHello;

    public Long getPkHello() {
        return pkHello;
    }

    public void setPkHello(Long pkHello) {
        this.pkHello = pkHello;
    }
}
