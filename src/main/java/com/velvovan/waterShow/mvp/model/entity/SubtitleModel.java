/*
 * One subtitle cue made of a node index, start and end times, text and two float positions,
 * ordered against other cues by start time through compareTo. The three-, four- and six-argument
 * constructors fill more fields in turn, and the no-argument one leaves everything at 0 or null.
 * setNode is the only setter, so every other field is fixed once the cue is built.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class SubtitleModel implements Comparable{

    @Override
    public String toString() {
        return "SubtitleModel{" +
                "right=" + right +
                ", left=" + left +
                ", node=" + node +
                ", start=" + start +
                ", end=" + end +
                ", context='" + context + '\'' +
                '}';
    }

    public void setNode(int node) {
        this.node = node;
    }

    /**
     * 这个为容器里第几个文本
     *  */
    private int node;
    /**
     * 开始时间
     * */
    private int start;
    /**
     * 结束时间
     */
    private int end;
    /**
     * 内容
     */
    private String context;

    /**
     * left and right are set only by the six-argument constructor; otherwise both stay 0f.
     */
    private float left;
    private float right;

    public float getRight() {
        return right;
    }

    public float getLeft() {
        return left;
    }

    public int getNode() {
        return node;
    }

    public SubtitleModel() {
    }

    public SubtitleModel(int start, int end, String context) {
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public SubtitleModel(int node, int start, int end, String context) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public SubtitleModel(int node, int start, int end, String context, float left, float right) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
        this.left = left;
        this.right = right;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getContext() {
        return context;
    }

    /**
     * Orders by start only. Two distinct entries with equal start compare as equal.
     * An argument that is not a SubtitleModel throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        // The identity check returns 0 before the cast, so comparing a cue with itself never
        // casts.
        if(this == o){
            return 0 ;
        }
        SubtitleModel mo = (SubtitleModel) o;
        // Example: a cue starting at 1000 compared with one starting at 2500 returns -1, so
        // Collections.sort puts it first. Equal starts return 0, and the stable sort keeps those
        // cues in their existing order.
        if(this.getStart() > mo.getStart()){
            return 1;
        }else if(this.getStart() == mo.getStart()){
            return 0;
        }else {
            return -1;
        }
    }

}
