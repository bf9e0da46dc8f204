/*
 * Holds four AdF4DTo slots, f1 to f4, each with a plain getter and setter; every slot stays null
 * until it is set.
 */
package com.raltelin.kakaya.bean;

public class AdF4 {

    private AdF4DTo f1;
    private AdF4DTo f2;
    private AdF4DTo f3;
    private AdF4DTo f4;

    public AdF4DTo getF1() {
        return f1;
    }

    public AdF4DTo getF2() {
        return f2;
    }

    public AdF4DTo getF3() {
        return f3;
    }

    public AdF4DTo getF4() {
        return f4;
    }

    public void setF1(AdF4DTo f1) {
        this.f1 = f1;
    }

    public void setF2(AdF4DTo f2) {
        this.f2 = f2;
    }

    public void setF3(AdF4DTo f3) {
        this.f3 = f3;
    }

    public void setF4(AdF4DTo f4) {
        this.f4 = f4;
    }
}
