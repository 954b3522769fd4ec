/*
 * Plain Serializable data holders for a recording share payload, with no logic of their own. Every
 * property has a default, so each class can be built with no arguments and any missing field stays
 * null or zero. The outer class groups a recording list, one recording's detail and growth data,
 * and both list items and detail reuse ContentPage, which nests Sentence.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

/**
 * All five parts are nullable and default to null, so a payload may fill any subset of them. The
 * sg property is typed Any?, so its value is kept untyped and must be cast by whoever reads it.
 */
data class RecordingShareInfo(
    val sg: Any? = null,
    val recordingList: List<RecordingItem>? = null,
    val recordingDetail: RecordingDetail? = null,
    val growthCurve: GrowthCurve? = null,
    val growthInfo: GrowthInfo? = null
) : Serializable {

    /** 列表项 */
    data class RecordingItem(
        val id: Int = 0,
        val articleId: Int = 0,
        val allKnownWord: Int = 0,
        val sound: List<String>? = null,
        val age: Int = 0,
        val readWordNum: Int = 0,
        val recordingArticleSnapshotId: Int? = null,
        val appVersion: String? = null,
        val title: String? = null,
        val userId: Int = 0,
        val createTime: String? = null,
        val cover: String? = null,
        val readTime: Int = 0,
        val scoreList: List<Int>? = null,
        val score: Int = 0,
        val readNum: Int = 0,
        val content: List<ContentPage>? = null
    ) : Serializable

    /** 详情对象 */
    data class RecordingDetail(
        val allKnownWord: Int = 0,
        val recordingId: Int = 0,
        val nickName: String? = null,
        val title: String? = null,
        val difficulty: Any? = null,
        val score: Int = 0,
        val isTeacher: Boolean = false,
        val cover: String? = null,
        val readTime: Long = 0L,
        val scoreList: List<Int>? = null,
        val id: Int = 0,
        val articleId: Int = 0,
        val headImgUrl: String? = null,
        val firstTimeShowPopup: Any? = null,
        val age: Int = 0,
        val readWordNum: Int = 0,
        val createTime: String? = null,
        val praiseCount: Int = 0,
        val totalPraiseCount: Int = 0,
        val sound: List<String>? = null,
        val content: List<ContentPage>? = null,
        val readNum: Int = 0
    ) : Serializable

    /**
     * Shared by RecordingItem.content and RecordingDetail.content, so a change here affects both.
     * Audio and illustration are kept as plain strings.
     */
    data class ContentPage(
        val sentences: List<Sentence>? = null,
        val chineseAudio: String? = null,
        val audio: String? = null,
        val chineseAudioNewTwo: String? = null,
        val chineseAudioNewOne: String? = null,
        val illustration: String? = null
    ) : Serializable

    /**
     * Each entry carries word-level fields such as word, phoneticSymbol and paraphrase. The Any?
     * fields (state, phonicsDTO, syllableSplit) hold untyped values.
     */
    data class Sentence(
        val id: Int = 0,
        val phoneticSymbol: String? = null,
        val wordBg: String? = null,
        val pronunciation: String? = null,
        val state: Any? = null,
        val word: String? = null,
        val paraphraseVideo: String? = null,
        val wordEd: String? = null,
        val paraphrase: String? = null,
        val partOfSpeech: Int? = null,
        val phonicsDTO: Any? = null,
        val paraphrasePicture: String? = null,
        val syllableSplit: Any? = null
    ) : Serializable

    /**
     * Four independent lists; nothing ties their lengths together, so code pairing them by index
     * must check each size first.
     */
    data class GrowthCurve(
        val readTimes: List<Int>? = null,
        val readDates: List<String>? = null,
        val readWordNums: List<Int>? = null,
        val knownWordNums: List<Int>? = null
    ) : Serializable

    /**
     * userId and readTime are Long here, while RecordingItem.readTime is Int, so values moved
     * between them need matching types.
     */
    data class GrowthInfo(
        val readWordNum: Int = 0,
        val knownWordNum: Int = 0,
        val userId: Long = 0L,
        val readArticleNum: Int = 0,
        val readTime: Long = 0L
    ) : Serializable
}
