/*
 * A serializable holder for one article's page contents and test questions. Each list is filled
 * through its setter and stays null when the reply lacks it.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleContent implements Serializable {

    private List<ArticleContentBean> content;//每页内容
    private List<QuestionBean> questions;//测试题

    public List<ArticleContentBean> getContent() {
        return content;
    }

    public void setContent(List<ArticleContentBean> content) {
        this.content = content;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionBean> questions) {
        this.questions = questions;
    }
}
