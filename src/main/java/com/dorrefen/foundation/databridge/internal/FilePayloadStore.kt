/*
 * Keeps byte payloads as files in a per-owner subdirectory and commits each one in two steps: the
 * bytes go to a synced .tmp file, then that file is moved onto its .bin name. The returned
 * PreparedFile carries the namespace/filename path that read, exists and delete accept, and
 * resolve checks that form on every access. withMutationLock serializes a block across coroutines
 * in this process and then across processes.
 */
package com.dorrefen.foundation.databridge.internal

import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 数据桥文件 payload 的私有存储单点。
 *
 * 1. 统一处理临时文件、提交、读取、删除和路径越界校验；
 * 2. 文件名仅接受数据桥生成的随机 token，不信任调用方传入路径。
 *
 * @property baseDirectory 数据桥私有文件根目录。
 */
internal class FilePayloadStore(
    rootDirectory: File,
    directoryName: String,
    ownerIdentity: String,
) {
    private val baseDirectory = File(rootDirectory, "databridge/$directoryName").also { it.mkdirs() }
    /**
     * Takes the first 24 characters of the owner's sha256 text; the result names the subdirectory
     * and is the first segment of every relative path.
     */
    private val namespace = "db_${ownerIdentity.sha256().take(24)}"
    private val directory = File(baseDirectory, namespace).also { it.mkdirs() }
    private val mutationLockFile = File(directory, MUTATION_LOCK_FILE_NAME)

    /** 同一进程内按目录规范路径共享的互斥锁。 */
    private val processMutationMutex: Mutex =
        processMutationMutexes.computeIfAbsent(directory.canonicalPath) { Mutex() }

    init {
        // Accepts letters, digits, '_', '.' and '-': "app.main" passes, while "a/b" throws
        // IllegalArgumentException.
        require(ownerIdentity.matches(Regex("[A-Za-z0-9_.-]+"))) { "数据桥文件目录所有者标识不合法" }
    }

    /** 跨协程与跨进程共同串行化会改变 payload 文件集合的操作。 */
    suspend fun <T> withMutationLock(block: suspend () -> T): T =
        processMutationMutex.withLock {
            // The in-process Mutex comes first because a second lock on the same file from this
            // JVM throws OverlappingFileLockException instead of waiting; closing the channel
            // releases the OS lock.
            RandomAccessFile(mutationLockFile, "rw").channel.use { channel ->
                channel.lock().use {
                    block()
                }
            }
        }

    /** 先写入临时文件，调用方完成事务登记后再提交为正式文件。 */
    fun prepare(token: String, bytes: ByteArray): PreparedFile {
        return prepareNamed(token, bytes)
    }

    /** 创建带不透明版本令牌的临时 payload。 */
    fun prepareVersioned(token: String, revision: String, bytes: ByteArray): PreparedFile {
        // For example, the revision "a1b2c3d4" gives the stem token_a1b2c3d4.
        require(revision.matches(Regex("[A-Za-z0-9_-]{8,48}"))) { "数据桥文件版本不合法" }
        return prepareNamed("${token}_$revision", bytes)
    }

    private fun prepareNamed(stem: String, bytes: ByteArray): PreparedFile {
        // resolve rejects a token that is not "dbr_" plus 32 characters before any bytes are
        // written.
        val finalFile = resolve("${namespace}/$stem.bin")
        val tempFile = resolve("${namespace}/$stem.tmp")
        FileOutputStream(tempFile).use { output ->
            output.write(bytes)
            output.flush()
            // Syncing before commit means the later move never exposes a partly written file after
            // a crash.
            output.fd.sync()
        }
        return PreparedFile(tempFile, finalFile, "${namespace}/${finalFile.name}")
    }

    /** 原子提交临时 payload 文件。 */
    fun commit(preparedFile: PreparedFile) {
        // Files.move needs API 26, so older devices fall back to renameTo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(
                    preparedFile.temporaryFile.toPath(),
                    preparedFile.finalFile.toPath(),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } catch (_: AtomicMoveNotSupportedException) {
                // On a filesystem without atomic moves this still replaces the target, but not
                // atomically.
                Files.move(
                    preparedFile.temporaryFile.toPath(),
                    preparedFile.finalFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                )
            }
        } else check(preparedFile.temporaryFile.renameTo(preparedFile.finalFile)) { "无法提交数据桥文件" }
    }

    fun read(relativePath: String): ByteArray {
        return FileInputStream(resolve(relativePath)).use { it.readBytes() }
    }

    fun exists(relativePath: String): Boolean {
        return resolve(relativePath).isFile
    }

    fun delete(relativePath: String?): Boolean {
        // A null path means there is nothing to delete, which counts as success.
        relativePath ?: return true
        val file = resolve(relativePath)
        // Returns true when the file was already absent.
        return !file.exists() || file.delete()
    }

    fun abort(preparedFile: PreparedFile?) {
        // Only the temporary file is removed; a committed .bin file is left in place.
        preparedFile?.temporaryFile?.delete()
    }

    fun removeOrphanTemporaryFiles(olderThanMillis: Long, now: Long) {
        // With olderThanMillis 60000, a .tmp file modified 90000 ms before now is deleted. If
        // listFiles returns null, nothing happens.
        directory.listFiles { file -> file.extension == "tmp" }?.forEach { file ->
            if (now - file.lastModified() >= olderThanMillis) file.delete()
        }
    }

    fun removeOrphanPayloadFiles(knownPaths: Set<String>) {
        // knownPaths must use the namespace/filename form; the lock file has no .bin extension and
        // is never touched.
        directory.listFiles { file -> file.extension == "bin" }?.forEach { file ->
            if (!knownPaths.contains("${namespace}/${file.name}")) file.delete()
        }
    }

    private fun resolve(relativePath: String): File {
        val segments = relativePath.split('/')
        // Exactly two segments are allowed, and the first must be this store's namespace, so
        // "x/y/z" or another owner's namespace throws.
        require(segments.size == 2 && segments[0] == namespace) { "数据桥文件命名空间不合法" }
        val filename = segments.last()
        // The character classes exclude '/' and '.', so ".." cannot form a filename.
        require(filename.matches(Regex("dbr_[A-Za-z0-9_-]{32}(?:_[A-Za-z0-9_-]{8,48})?\\.(bin|tmp)"))) { "数据桥文件路径不合法" }
        val file = File(directory, filename)
        // Compares canonical paths as a second guard that the file sits directly in this store's
        // directory.
        require(file.parentFile?.canonicalFile == directory.canonicalFile) { "数据桥文件不能越过私有目录" }
        return file
    }

    data class PreparedFile(
        val temporaryFile: File,
        val finalFile: File,
        val relativePath: String,
    )

    private companion object {
        private const val MUTATION_LOCK_FILE_NAME = ".databridge-mutation.lock"
        private val processMutationMutexes = ConcurrentHashMap<String, Mutex>()
    }
}
