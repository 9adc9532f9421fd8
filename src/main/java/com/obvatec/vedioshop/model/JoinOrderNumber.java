/*
 * Pair sno and fno set once by the constructor and read through getters; the fields stay
 * package-private.
 */
package com.obvatec.vedioshop.model;

public class JoinOrderNumber {
    int sno;
    int fno;

    public JoinOrderNumber(int sno, int fno) {
        this.sno = sno;
        this.fno = fno;
    }

    public int getFno() {
        return fno;
    }
    public int getSno() {
        return sno;
    }


}
