/*
 * Read-only feedback record whose five string fields Gson fills by exact field name, such as
 * "FeedbackText" and "ReTxt". Both dates stay unparsed strings, so comparing them needs parsing
 * first.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class Feedback {

    private String FeedbackText;
    private String State;
    private String CreDate;
    private String DueDate;
    private String ReTxt;

    public String getFeedbackText() {
        return FeedbackText;
    }

    public String getState() {
        return State;
    }

    public String getCreDate() {
        return CreDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getReTxt() {
        return ReTxt;
    }
}
