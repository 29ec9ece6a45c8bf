/*
 * Builds a text tree of a path by recursing depth first, one line per file, indented with one
 * "---|" per level, into a single caller-supplied StringBuilder that is returned. Directory
 * children are visited in the order File.list gives them, and APK files are opened as zip archives
 * so their matching entries appear one level deeper.
 */
package com.belritra.datacapture.core.internal.module.init

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object FileTreeDumper {

    /**
     * Appends a tree listing of [currentFile] and its children to [string]. For APK files the
     * entries inside a "lib" folder and the "*.so" entries are listed as well.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun dumpTree(
        string: StringBuilder,
        currentFile: File,
        level: Int = 0
    ): StringBuilder {
        if (level == 0)
            // Only the root line shows the absolute path and has no leading newline, so the result
            // never ends with a newline; e.g. a level 2 child "a.so" adds "\n---|---| a.so".
            string.append(". ${currentFile.absolutePath}")
        else {
            string.appendLine()
            repeat(level) {
                string.append("---|")
            }
            string.append(" ${currentFile.name}")
        }

        if (currentFile.isFile) {
            string.append(" | file (${currentFile.length()} bytes)")

            if (currentFile.extension == "apk") {
                val zipFile = ZipFile(currentFile)
                val newLevel = level + 1
                zipFile.use { Collections.list(it.entries()) }
                    .filter { zipEntry: ZipEntry ->
                        val dirParts = zipEntry.name.split("/")
                        // Splitting on "/" matches a "lib" segment at any depth, so
                        // "lib/arm64-v8a/x.so" passes while "library/x.txt" does not.
                        dirParts.contains("lib") || zipEntry.name.endsWith(".so")
                    }
                    .also {
                        if (it.isEmpty()) {
                            string.appendLine()
                            repeat(newLevel) {
                                string.append("---|")
                            }
                            string.append(" No \"*.so\" files nor \"lib\" folder entries")
                        } else {
                            it.forEach {
                                string.appendLine()
                                repeat(newLevel) {
                                    string.append("---|")
                                }
                                string.append(" ${it.name}")
                            }
                        }
                    }
            }
        }
        if (currentFile.isDirectory) {
            string.append(" | directory (${currentFile.list()?.size ?: null} children)")
            // A path that is neither file nor directory gets only its name line, and a null list()
            // visits no children.
            currentFile.list()?.forEach { child ->
                dumpTree(string, File(currentFile, child), level + 1)
            }
        }
        return string
    }
}
