/*
 * Holds a list of Word and a map from String keys to videoInfo. Both fields start as empty
 * collections, so the getters return non-null unless a setter was passed null. The setters replace
 * the collection rather than copying into it.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWordList {

    private List<Word> wordSimpleDomains=new ArrayList<>();
    private Map<String, videoInfo> wordVideoMap=new HashMap<>();

    public List<Word> getWordSimpleDomains() {
        return wordSimpleDomains;
    }

    public void setWordSimpleDomains(List<Word> wordSimpleDomains) {
        this.wordSimpleDomains = wordSimpleDomains;
    }

    public Map<String, videoInfo> getWordVideoMap() {
        return wordVideoMap;
    }

    public void setWordVideoMap(Map<String, videoInfo> wordVideoMap) {
        this.wordVideoMap = wordVideoMap;
    }

}
