/*
 * Serializable holder for one question with its answer text, two avatar ints and an optional list
 * of VipQaAnswerEntity replies; the values are fixed by one of two constructors and only read
 * afterwards, with null strings and a null list read back as empty.
 */
package com.brarefen.modulepay.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VipQaEntity implements Serializable {
    private int questionAvatarRes;
    private String question;
    private int answerAvatarRes;
    private String answer;
    private int answerCount;

    private ArrayList<VipQaAnswerEntity> answers;

    public VipQaEntity(int questionAvatarRes, String question, int answerAvatarRes, String answer, ArrayList<VipQaAnswerEntity> answers) {
        this.questionAvatarRes = questionAvatarRes;
        this.question = question;
        this.answerAvatarRes = answerAvatarRes;
        this.answer = answer;
        this.answers = answers;
        // The count is taken from the list once, here, so later additions to that list do not
        // change it; a null list counts as zero.
        this.answerCount = answers == null ? 0 : answers.size();
    }

    /**
     * Short form for a single question and answer: both avatar ints stay 0, answers stays null and
     * the count is fixed at 1.
     */
    public VipQaEntity(String question, String answer) {
        this.question = question;
        this.answer = answer;
        this.answerCount = 1;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public int getAnswerAvatarRes() {
        return answerAvatarRes;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public ArrayList<VipQaAnswerEntity> getAnswers() {
        // A null list yields a new empty list on each call, so items added to it are not kept.
        return answers == null ? new ArrayList<>() : answers;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public int getQuestionAvatarRes() {
        return questionAvatarRes;
    }
}
