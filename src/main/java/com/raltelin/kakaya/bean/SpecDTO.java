/*
 * Groups the selectable values of four attributes, colour, memory, mode and number, each as its
 * own list of SpecificationDto. These are the same four attributes that SkuDTO compares in its
 * match methods.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class SpecDTO {
    /**
     * 颜色
     */
    private List<SpecificationDto> colour;
    /**
     * 内存
     */
    private List<SpecificationDto> memory;
    /**
     * 渠道版本
     */
    private List<SpecificationDto> mode;
    /**
     * 版本
     */
    private List<SpecificationDto> number;

    /**
     * Each getter returns the stored list itself, not a copy, and returns null when its setter was
     * never called.
     */
    public List<SpecificationDto> getColour() {
        return colour;
    }
    public List<SpecificationDto> getMemory() {
        return memory;
    }
    public List<SpecificationDto> getMode() {
        return mode;
    }
    public List<SpecificationDto> getNumber() {
        return number;
    }
    public void setColour(List<SpecificationDto> colour) {
        this.colour = colour;
    }
    public void setMemory(List<SpecificationDto> memory) {
        this.memory = memory;
    }
    public void setMode(List<SpecificationDto> mode) {
        this.mode = mode;
    }
    public void setNumber(List<SpecificationDto> number) {
        this.number = number;
    }

    /**
     * One choice of a spec, e.g. one colour.
     */
    public static class SpecificationDto {
    }
}
