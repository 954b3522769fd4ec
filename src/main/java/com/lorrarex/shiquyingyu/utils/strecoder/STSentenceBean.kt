/*
 * Nested data classes that Gson fills from a JSON object, matching each field to the key named in
 * its SerializedName annotation, so Kotlin names such as kernelVersion can differ from the
 * snake_case keys. The object nests from the top-level wrapper through Result and its words list
 * down to per-word phonemes, phonics, scores and spans.
 */
package com.lorrarex.shiquyingyu.utils.strecoder

import com.google.gson.annotations.SerializedName

data class STSentenceBean(
    @SerializedName("eof")
    var eof: Int,
    @SerializedName("result")
    var result: Result,
    @SerializedName("tokenId")
    var tokenId: String,
    @SerializedName("version")
    var version: String
) {
    /**
     * Numeric fields keep the JSON type they are declared with: stress is Double, while the other
     * scores are Int, and Gson rejects a fractional value such as 85.5 for an Int field.
     */
    data class Result(
        @SerializedName("duration")
        var duration: String,
        @SerializedName("fluency")
        var fluency: Int,
        @SerializedName("integrity")
        var integrity: Int,
        @SerializedName("kernel_version")
        var kernelVersion: String,
        @SerializedName("overall")
        var overall: Int,
        @SerializedName("pronunciation")
        var pronunciation: Int,
        @SerializedName("rear_tone")
        var rearTone: String,
        @SerializedName("resource_version")
        var resourceVersion: String,
        @SerializedName("rhythm")
        var rhythm: Int,
        @SerializedName("speed")
        var speed: Int,
        @SerializedName("stress")
        var stress: Double,
        @SerializedName("words")
        var words: ArrayList<Word>
    ) {
        /**
         * Inside Word, the name Span resolves to Word.Span, which is the type the span field
         * takes.
         */
        data class Word(
            @SerializedName("charType")
            var charType: Int,
            @SerializedName("phonemes")
            var phonemes: List<Phoneme>,
            @SerializedName("phonics")
            var phonics: List<Phonic>,
            @SerializedName("scores")
            var scores: Scores,
            @SerializedName("span")
            var span: Span,
            @SerializedName("word")
            var word: String
        ) {
            data class Phoneme(
                @SerializedName("phoneme")
                var phoneme: String,
                @SerializedName("pronunciation")
                var pronunciation: Int,
                @SerializedName("span")
                var span: Span
            ) {
                /**
                 * Inside Phoneme the inner Span wins, so this type is separate from Word.Span even
                 * though both read the same start and end keys.
                 */
                data class Span(
                    @SerializedName("end")
                    var end: Int,
                    @SerializedName("start")
                    var start: Int
                )
            }

            /**
             * Unlike Scores.overall, overall here is a Double, so fractional JSON values parse.
             */
            data class Phonic(
                @SerializedName("overall")
                var overall: Double,
                @SerializedName("phoneme")
                var phoneme: List<String>,
                @SerializedName("spell")
                var spell: String
            )

            data class Scores(
                @SerializedName("overall")
                var overall: Int,
                @SerializedName("pronunciation")
                var pronunciation: Int
            )

            /**
             * Each Word holds one of these for its own span.
             */
            data class Span(
                @SerializedName("end")
                var end: Int,
                @SerializedName("start")
                var start: Int
            )
        }
    }
}
