package com.lorrarex.shiquyingyu.bean;

import java.util.List;

/**
 * An article (picture book) with its pages: PBInfo plus the content.
 */
public class Article extends PBInfo {

    private List<ArticleContent> articleContent;

    public List<ArticleContent> getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(List<ArticleContent> articleContent) {
        this.articleContent = articleContent;
    }
}
