/*
 * Mutable model of a listening item. It has an aid, cover and title, then content entries, each
 * with audio, an illustration, three Chinese audio fields and a sentence list.
 */
package com.lorrarex.shiquyingyu.bean

class ListenBean {
    var aid: Int? = null
    var cover: String? = null
    var title: String? = null
    var content: List<ContentDTO>? = null

    /**
     * This class and its nested one take no constructor arguments, so a parser or caller fills
     * them by setting properties. Any field left unset stays null.
     */
    class ContentDTO {
        var audio: String? = null
        var illustration: String? = null
        var sentences: List<SentencesDTO>? = null

        var chineseAudioNewOne: String? = null

        var chineseAudioNewTwo: String? = null

        var chineseAudio: String? = null

        /**
         * Every field is nullable, including the Int state and partOfSpeech, so readers must
         * null-check each one.
         */
        class SentencesDTO {
            var id: Int? = null
            var paraphrase: String? = null
            var paraphrasePicture: String? = null
            var paraphraseVideo: String? = null
            var phoneticSymbol: String? = null
            var pronunciation: String? = null

            var wordBg: String? = null

            var wordEd: String? = null
            var state: Int? = null
            var word: String? = null

            /*词性*/
            var partOfSpeech: Int? = null
        }
    }
}
