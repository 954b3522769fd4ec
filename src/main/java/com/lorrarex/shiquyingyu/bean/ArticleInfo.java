/*
 * A serializable bean for the article/level reply. Fields are filled through the setters. Any key
 * the reply lacks leaves the field at its default of 0, false or null, so a coin count of 0 cannot
 * be told apart from a missing one.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of article/level: the article, the level reached, the coins and the coin status.
 */
public class ArticleInfo implements Serializable {

    private List<Article> article;
    private int level;
    private int coin;
    private CoinStatusBean coinStatus;
    private boolean userCollection;

    public List<Article> getArticle() {
        return article;
    }

    public void setArticle(List<Article> article) {
        this.article = article;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public CoinStatusBean getCoinStatus() {
        return coinStatus;
    }

    public void setCoinStatus(CoinStatusBean coinStatus) {
        this.coinStatus = coinStatus;
    }

    /**
     * The getter uses the get prefix instead of is, so bean tools see a property named
     * userCollection.
     */
    public boolean getUserCollection() {
        return userCollection;
    }

    public void setUserCollection(boolean userCollection) {
        this.userCollection = userCollection;
    }
}
