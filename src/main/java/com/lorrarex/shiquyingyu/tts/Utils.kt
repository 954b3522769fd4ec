/*
 * Single helper that patches both length fields of a WAV file in place once writing has finished.
 */
package com.lorrarex.shiquyingyu.tts

import java.io.File
import java.io.RandomAccessFile

/**
 * 语音引擎的文件工具
 */
object Utils {

    /**
     * 流式写完的 WAV 文件头里长度字段不准：按实际文件大小重写 RIFF 块长度和 data 块长度
     */
    fun fixWavHeader(path: String) {
        val file = File(path)
        if (!file.exists() || file.length() < 44) return
        RandomAccessFile(file, "rw").use { raf ->
            val riff = ByteArray(4)
            raf.readFully(riff)
            if (String(riff) != "RIFF") return
            val length = raf.length()
            // RIFF size excludes the 8-byte "RIFF" and size prefix.
            writeIntLE(raf, 4, (length - 8).toInt())
            // 从 12 字节起逐块查找 "data" 块
            var pos = 12L
            val id = ByteArray(4)
            while (pos + 8 <= length) {
                raf.seek(pos)
                raf.readFully(id)
                if (String(id) == "data") {
                    // With data at 36, its size becomes file length minus 44.
                    writeIntLE(raf, pos + 4, (length - pos - 8).toInt())
                    return
                }
                // Chunk sizes are little-endian while RandomAccessFile reads big-endian; the mask
                // keeps sizes above 2 GB positive.
                val size = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                // Skips the 8-byte header, the body and a pad byte for odd sizes: a 16-byte fmt
                // chunk at 12 leads to 36.
                pos += 8 + size + (size and 1)
            }
        }
    }

    private fun writeIntLE(raf: RandomAccessFile, offset: Long, value: Int) {
        raf.seek(offset)
        raf.writeInt(Integer.reverseBytes(value))
    }
}
