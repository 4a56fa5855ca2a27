/*
 * Stores and reads rows of the BlogArticleHistory SQLite table through Room, turning
 * BlogArticleHistoryDB objects into bound statement arguments and back. The constructor builds
 * three statement adapters (insert, delete, update) once and reuses them. Each write runs inside a
 * write transaction through performSuspending. Each read prepares its own statement, steps through
 * the rows and closes the statement in a finally block. All three adapters and all three full-row
 * reads share one BlogIntTypeConverter instance, which turns the blogCategoryIds list into a
 * single text column and back.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements BlogArticleHistoryDao against the given RoomDatabase. Every public method suspends,
 * and the database work runs inside Room's performSuspending rather than on the caller's thread.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class BlogArticleHistoryDao_Impl(
  __db: RoomDatabase,
) : BlogArticleHistoryDao {
  /**
   * Database handed to performSuspending by every DAO method. It is assigned once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Adapter used by insertArticleHistory. It binds all 20 columns in the order of the INSERT
   * column list.
   */
  private val __insertAdapterOfBlogArticleHistoryDB: EntityInsertAdapter<BlogArticleHistoryDB>

  /**
   * Converts blogCategoryIds between List<Int>? and String?. Both writes and reads must use this
   * same instance so that a stored value can be read back into the same list.
   */
  private val __blogIntTypeConverter: BlogIntTypeConverter = BlogIntTypeConverter()

  /**
   * Adapter used by deleteArticleHistory. It binds only articleId.
   */
  private val __deleteAdapterOfBlogArticleHistoryDB: EntityDeleteOrUpdateAdapter<BlogArticleHistoryDB>

  /**
   * Adapter used by updateArticleHistory. It binds all 20 columns plus articleId a second time for
   * the WHERE clause.
   */
  private val __updateAdapterOfBlogArticleHistoryDB: EntityDeleteOrUpdateAdapter<BlogArticleHistoryDB>
  /**
   * The adapters are anonymous objects built here, so they can capture __blogIntTypeConverter,
   * which is already initialized by its declaration.
   */
  init {
    this.__db = __db
    // OR IGNORE means that if a row would break a UNIQUE or PRIMARY KEY constraint, the row is
    // skipped without an exception. Inserting a duplicate therefore leaves the stored row
    // unchanged instead of replacing it.
    this.__insertAdapterOfBlogArticleHistoryDB = object : EntityInsertAdapter<BlogArticleHistoryDB>() {
      // The 20 placeholders map by position to the 20 listed columns, so positions 1 to 20 in bind
      // must follow exactly this column order. Adding a column means changing the list, the
      // placeholder count and bind together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `BlogArticleHistory` (`articleId`,`articleFirstImage`,`articleTitle`,`articleExcerpt`,`articleDate`,`firstAccessDate`,`lastAccessDate`,`totalReadingTime`,`totalAccessTimes`,`openOriginPager`,`languageCode`,`blogAuthorId`,`blogAuthorIcon`,`authorName`,`blogAuthorDescription`,`blogCategoryIds`,`blogCategoryShowText`,`link`,`rate`,`repliesCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable properties get bindNull when null and a typed bind otherwise. Non-null properties
      // (articleId, the three Long columns, the two Int counters and languageCode) are bound
      // directly without a null check.
      protected override fun bind(statement: SQLiteStatement, entity: BlogArticleHistoryDB) {
        // Int values are widened to Long because SQLiteStatement has only bindLong for integers.
        // For example, articleId 42 is bound as 42L.
        statement.bindLong(1, entity.articleId.toLong())
        val _tmpArticleFirstImage: String? = entity.articleFirstImage
        if (_tmpArticleFirstImage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpArticleFirstImage)
        }
        val _tmpArticleTitle: String? = entity.articleTitle
        if (_tmpArticleTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArticleTitle)
        }
        val _tmpArticleExcerpt: String? = entity.articleExcerpt
        if (_tmpArticleExcerpt == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpArticleExcerpt)
        }
        val _tmpArticleDate: String? = entity.articleDate
        if (_tmpArticleDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpArticleDate)
        }
        statement.bindLong(6, entity.firstAccessDate)
        statement.bindLong(7, entity.lastAccessDate)
        statement.bindLong(8, entity.totalReadingTime)
        statement.bindLong(9, entity.totalAccessTimes.toLong())
        statement.bindLong(10, entity.openOriginPager.toLong())
        // languageCode is the only text column bound without a null check.
        // queryArticleHistoryByLanguage and queryArticleIdByLanguage filter on this column.
        statement.bindText(11, entity.languageCode)
        val _tmpBlogAuthorId: Int? = entity.blogAuthorId
        if (_tmpBlogAuthorId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpBlogAuthorId.toLong())
        }
        val _tmpBlogAuthorIcon: String? = entity.blogAuthorIcon
        if (_tmpBlogAuthorIcon == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBlogAuthorIcon)
        }
        // The entity property blogAuthorName is written to the column named authorName. The reads
        // map it back by that column name.
        val _tmpAuthorName: String? = entity.blogAuthorName
        if (_tmpAuthorName == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAuthorName)
        }
        val _tmpBlogAuthorDescription: String? = entity.blogAuthorDescription
        if (_tmpBlogAuthorDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBlogAuthorDescription)
        }
        // The converter may return null, which stores SQL NULL. On read, a NULL column is passed
        // to stringToSomeObjectList as null, so the null case round-trips through the converter in
        // both directions.
        val _tmp: String? = __blogIntTypeConverter.someObjectListToString(entity.blogCategoryIds)
        if (_tmp == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp)
        }
        val _tmpBlogCategoryShowText: String? = entity.blogCategoryShowText
        if (_tmpBlogCategoryShowText == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpBlogCategoryShowText)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLink)
        }
        // The entity property rate is a Float but is bound as a Double. Widening is exact, so 4.5f
        // is stored as 4.5, and the read's toFloat returns 4.5f again.
        val _tmpRating: Float? = entity.rate
        if (_tmpRating == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpRating.toDouble())
        }
        val _tmpRepliesCount: String? = entity.repliesCount
        if (_tmpRepliesCount == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpRepliesCount)
        }
      }
    }
    // Deletion matches on articleId alone. The other 19 properties of the passed entity are
    // ignored, so an entity carrying only the right id deletes the stored row.
    this.__deleteAdapterOfBlogArticleHistoryDB = object : EntityDeleteOrUpdateAdapter<BlogArticleHistoryDB>() {
      // A missing articleId matches zero rows and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `BlogArticleHistory` WHERE `articleId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BlogArticleHistoryDB) {
        statement.bindLong(1, entity.articleId.toLong())
      }
    }
    // OR ABORT stops the statement with an exception when the new values break a constraint.
    // Changes from earlier statements in the same transaction are kept.
    this.__updateAdapterOfBlogArticleHistoryDB = object : EntityDeleteOrUpdateAdapter<BlogArticleHistoryDB>() {
      // The SET list has 20 placeholders and the WHERE clause has a 21st. Because articleId
      // appears in both, the row is found by the entity's own id and keeps that id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `BlogArticleHistory` SET `articleId` = ?,`articleFirstImage` = ?,`articleTitle` = ?,`articleExcerpt` = ?,`articleDate` = ?,`firstAccessDate` = ?,`lastAccessDate` = ?,`totalReadingTime` = ?,`totalAccessTimes` = ?,`openOriginPager` = ?,`languageCode` = ?,`blogAuthorId` = ?,`blogAuthorIcon` = ?,`authorName` = ?,`blogAuthorDescription` = ?,`blogCategoryIds` = ?,`blogCategoryShowText` = ?,`link` = ?,`rate` = ?,`repliesCount` = ? WHERE `articleId` = ?"

      // Positions 1 to 20 repeat the insert adapter's binding order exactly, so a new column must
      // be added to both bind methods in the same position.
      protected override fun bind(statement: SQLiteStatement, entity: BlogArticleHistoryDB) {
        statement.bindLong(1, entity.articleId.toLong())
        val _tmpArticleFirstImage: String? = entity.articleFirstImage
        if (_tmpArticleFirstImage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpArticleFirstImage)
        }
        val _tmpArticleTitle: String? = entity.articleTitle
        if (_tmpArticleTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArticleTitle)
        }
        val _tmpArticleExcerpt: String? = entity.articleExcerpt
        if (_tmpArticleExcerpt == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpArticleExcerpt)
        }
        val _tmpArticleDate: String? = entity.articleDate
        if (_tmpArticleDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpArticleDate)
        }
        statement.bindLong(6, entity.firstAccessDate)
        statement.bindLong(7, entity.lastAccessDate)
        statement.bindLong(8, entity.totalReadingTime)
        statement.bindLong(9, entity.totalAccessTimes.toLong())
        statement.bindLong(10, entity.openOriginPager.toLong())
        statement.bindText(11, entity.languageCode)
        val _tmpBlogAuthorId: Int? = entity.blogAuthorId
        if (_tmpBlogAuthorId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpBlogAuthorId.toLong())
        }
        val _tmpBlogAuthorIcon: String? = entity.blogAuthorIcon
        if (_tmpBlogAuthorIcon == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBlogAuthorIcon)
        }
        val _tmpAuthorName: String? = entity.blogAuthorName
        if (_tmpAuthorName == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAuthorName)
        }
        val _tmpBlogAuthorDescription: String? = entity.blogAuthorDescription
        if (_tmpBlogAuthorDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBlogAuthorDescription)
        }
        val _tmp: String? = __blogIntTypeConverter.someObjectListToString(entity.blogCategoryIds)
        if (_tmp == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp)
        }
        val _tmpBlogCategoryShowText: String? = entity.blogCategoryShowText
        if (_tmpBlogCategoryShowText == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpBlogCategoryShowText)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLink)
        }
        val _tmpRating: Float? = entity.rate
        if (_tmpRating == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpRating.toDouble())
        }
        val _tmpRepliesCount: String? = entity.repliesCount
        if (_tmpRepliesCount == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpRepliesCount)
        }
        // Placeholder 21 is the WHERE articleId. With articleId 42, the statement updates only the
        // row whose articleId is 42, and an id with no stored row changes nothing.
        statement.bindLong(21, entity.articleId.toLong())
      }
    }
  }

  /**
   * In performSuspending, false means the connection is not read-only and true means the work runs
   * in a transaction. If the insert is ignored because of a conflict, the call still returns
   * normally.
   */
  public override suspend fun insertArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlogArticleHistoryDB.insert(_connection, blogArticleHistoryDB)
  }

  /**
   * handle returns the number of affected rows, but this method returns Unit, so callers cannot
   * tell whether a row was deleted.
   */
  public override suspend fun deleteArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBlogArticleHistoryDB.handle(_connection, blogArticleHistoryDB)
  }

  /**
   * As with delete, the affected-row count from handle is discarded, so updating an id that is not
   * stored looks the same as a successful update.
   */
  public override suspend fun updateArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBlogArticleHistoryDB.handle(_connection, blogArticleHistoryDB)
  }

  /**
   * Returns every row of the table in whatever order SQLite yields them, since the query has no
   * ORDER BY. An empty table gives an empty list, never null.
   */
  public override suspend fun queryAllArticleHistory(): List<BlogArticleHistoryDB> {
    // The columns are listed explicitly in entity order, which lets the loop read them by fixed
    // positions 0 to 19 without looking up indexes.
    val _sql: String = "SELECT `BlogArticleHistory`.`articleId` AS `articleId`, `BlogArticleHistory`.`articleFirstImage` AS `articleFirstImage`, `BlogArticleHistory`.`articleTitle` AS `articleTitle`, `BlogArticleHistory`.`articleExcerpt` AS `articleExcerpt`, `BlogArticleHistory`.`articleDate` AS `articleDate`, `BlogArticleHistory`.`firstAccessDate` AS `firstAccessDate`, `BlogArticleHistory`.`lastAccessDate` AS `lastAccessDate`, `BlogArticleHistory`.`totalReadingTime` AS `totalReadingTime`, `BlogArticleHistory`.`totalAccessTimes` AS `totalAccessTimes`, `BlogArticleHistory`.`openOriginPager` AS `openOriginPager`, `BlogArticleHistory`.`languageCode` AS `languageCode`, `BlogArticleHistory`.`blogAuthorId` AS `blogAuthorId`, `BlogArticleHistory`.`blogAuthorIcon` AS `blogAuthorIcon`, `BlogArticleHistory`.`authorName` AS `authorName`, `BlogArticleHistory`.`blogAuthorDescription` AS `blogAuthorDescription`, `BlogArticleHistory`.`blogCategoryIds` AS `blogCategoryIds`, `BlogArticleHistory`.`blogCategoryShowText` AS `blogCategoryShowText`, `BlogArticleHistory`.`link` AS `link`, `BlogArticleHistory`.`rate` AS `rate`, `BlogArticleHistory`.`repliesCount` AS `repliesCount` FROM BlogArticleHistory"
    // The arguments true and false ask for a read-only connection without a transaction, unlike
    // the three write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The list is created before stepping, so an empty result set still returns an empty list.
        val _result: MutableList<BlogArticleHistoryDB> = mutableListOf()
        // step returns true while a row is available. Each pass builds one BlogArticleHistoryDB
        // from the current row.
        while (_stmt.step()) {
          val _item: BlogArticleHistoryDB
          val _tmpArticleId: Int
          // Column 0 is articleId. toInt keeps the low 32 bits of the stored Long, and the other
          // Int columns are read the same way.
          _tmpArticleId = _stmt.getLong(0).toInt()
          val _tmpArticleFirstImage: String?
          if (_stmt.isNull(1)) {
            _tmpArticleFirstImage = null
          } else {
            _tmpArticleFirstImage = _stmt.getText(1)
          }
          val _tmpArticleTitle: String?
          if (_stmt.isNull(2)) {
            _tmpArticleTitle = null
          } else {
            _tmpArticleTitle = _stmt.getText(2)
          }
          val _tmpArticleExcerpt: String?
          if (_stmt.isNull(3)) {
            _tmpArticleExcerpt = null
          } else {
            _tmpArticleExcerpt = _stmt.getText(3)
          }
          val _tmpArticleDate: String?
          if (_stmt.isNull(4)) {
            _tmpArticleDate = null
          } else {
            _tmpArticleDate = _stmt.getText(4)
          }
          val _tmpFirstAccessDate: Long
          _tmpFirstAccessDate = _stmt.getLong(5)
          val _tmpLastAccessDate: Long
          _tmpLastAccessDate = _stmt.getLong(6)
          val _tmpTotalReadingTime: Long
          _tmpTotalReadingTime = _stmt.getLong(7)
          val _tmpTotalAccessTimes: Int
          _tmpTotalAccessTimes = _stmt.getLong(8).toInt()
          val _tmpOpenOriginPager: Int
          _tmpOpenOriginPager = _stmt.getLong(9).toInt()
          val _tmpLanguageCode: String
          // languageCode is read without an isNull check, matching its non-null binding on write.
          _tmpLanguageCode = _stmt.getText(10)
          val _tmpBlogAuthorId: Int?
          if (_stmt.isNull(11)) {
            _tmpBlogAuthorId = null
          } else {
            _tmpBlogAuthorId = _stmt.getLong(11).toInt()
          }
          val _tmpBlogAuthorIcon: String?
          if (_stmt.isNull(12)) {
            _tmpBlogAuthorIcon = null
          } else {
            _tmpBlogAuthorIcon = _stmt.getText(12)
          }
          val _tmpAuthorName: String?
          if (_stmt.isNull(13)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(13)
          }
          val _tmpBlogAuthorDescription: String?
          if (_stmt.isNull(14)) {
            _tmpBlogAuthorDescription = null
          } else {
            _tmpBlogAuthorDescription = _stmt.getText(14)
          }
          // The raw text (or null) is read first, and only then is it decoded into a List<Int>? by
          // the shared converter.
          val _tmpBlogCategoryIds: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(15)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(15)
          }
          _tmpBlogCategoryIds = __blogIntTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBlogCategoryShowText: String?
          if (_stmt.isNull(16)) {
            _tmpBlogCategoryShowText = null
          } else {
            _tmpBlogCategoryShowText = _stmt.getText(16)
          }
          val _tmpLink: String?
          if (_stmt.isNull(17)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(17)
          }
          val _tmpRating: Float?
          if (_stmt.isNull(18)) {
            _tmpRating = null
          } else {
            // The stored REAL is narrowed back to Float, reversing the bindDouble widening.
            _tmpRating = _stmt.getDouble(18).toFloat()
          }
          val _tmpRepliesCount: String?
          if (_stmt.isNull(19)) {
            _tmpRepliesCount = null
          } else {
            _tmpRepliesCount = _stmt.getText(19)
          }
          // The constructor arguments are positional, so their order must match
          // BlogArticleHistoryDB's parameter order. Here authorName goes into the blogAuthorName
          // slot and rate into the rate slot.
          _item = BlogArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink,_tmpRating,_tmpRepliesCount)
          _result.add(_item)
        }
        // The list is returned from the lambda before the finally block closes the statement, so
        // the statement is closed whether the loop finishes or throws.
        return@performSuspending _result
      } finally {
        // The statement is closed on both success and exception.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row with the given articleId, or null when no row matches.
   */
  public override suspend fun queryArticleHistoryById(articleId: Int): BlogArticleHistoryDB? {
    // SELECT * leaves the column order to the table definition, so each column's index is looked
    // up by name below instead of assumed.
    val _sql: String = "SELECT * FROM BlogArticleHistory WHERE articleId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // articleId is the only placeholder, at index 1, widened from Int to Long.
        _stmt.bindLong(_argIndex, articleId.toLong())
        // getColumnIndexOrThrow fails when a named column is missing from the result. A renamed
        // column therefore surfaces as an exception here, not as a silent misread.
        val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
        val _columnIndexOfArticleFirstImage: Int = getColumnIndexOrThrow(_stmt, "articleFirstImage")
        val _columnIndexOfArticleTitle: Int = getColumnIndexOrThrow(_stmt, "articleTitle")
        val _columnIndexOfArticleExcerpt: Int = getColumnIndexOrThrow(_stmt, "articleExcerpt")
        val _columnIndexOfArticleDate: Int = getColumnIndexOrThrow(_stmt, "articleDate")
        val _columnIndexOfFirstAccessDate: Int = getColumnIndexOrThrow(_stmt, "firstAccessDate")
        val _columnIndexOfLastAccessDate: Int = getColumnIndexOrThrow(_stmt, "lastAccessDate")
        val _columnIndexOfTotalReadingTime: Int = getColumnIndexOrThrow(_stmt, "totalReadingTime")
        val _columnIndexOfTotalAccessTimes: Int = getColumnIndexOrThrow(_stmt, "totalAccessTimes")
        val _columnIndexOfOpenOriginPager: Int = getColumnIndexOrThrow(_stmt, "openOriginPager")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _columnIndexOfBlogAuthorId: Int = getColumnIndexOrThrow(_stmt, "blogAuthorId")
        val _columnIndexOfBlogAuthorIcon: Int = getColumnIndexOrThrow(_stmt, "blogAuthorIcon")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfBlogAuthorDescription: Int = getColumnIndexOrThrow(_stmt, "blogAuthorDescription")
        val _columnIndexOfBlogCategoryIds: Int = getColumnIndexOrThrow(_stmt, "blogCategoryIds")
        val _columnIndexOfBlogCategoryShowText: Int = getColumnIndexOrThrow(_stmt, "blogCategoryShowText")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfRepliesCount: Int = getColumnIndexOrThrow(_stmt, "repliesCount")
        val _result: BlogArticleHistoryDB?
        if (_stmt.step()) {
          val _tmpArticleId: Int
          _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId).toInt()
          val _tmpArticleFirstImage: String?
          if (_stmt.isNull(_columnIndexOfArticleFirstImage)) {
            _tmpArticleFirstImage = null
          } else {
            _tmpArticleFirstImage = _stmt.getText(_columnIndexOfArticleFirstImage)
          }
          val _tmpArticleTitle: String?
          if (_stmt.isNull(_columnIndexOfArticleTitle)) {
            _tmpArticleTitle = null
          } else {
            _tmpArticleTitle = _stmt.getText(_columnIndexOfArticleTitle)
          }
          val _tmpArticleExcerpt: String?
          if (_stmt.isNull(_columnIndexOfArticleExcerpt)) {
            _tmpArticleExcerpt = null
          } else {
            _tmpArticleExcerpt = _stmt.getText(_columnIndexOfArticleExcerpt)
          }
          val _tmpArticleDate: String?
          if (_stmt.isNull(_columnIndexOfArticleDate)) {
            _tmpArticleDate = null
          } else {
            _tmpArticleDate = _stmt.getText(_columnIndexOfArticleDate)
          }
          val _tmpFirstAccessDate: Long
          _tmpFirstAccessDate = _stmt.getLong(_columnIndexOfFirstAccessDate)
          val _tmpLastAccessDate: Long
          _tmpLastAccessDate = _stmt.getLong(_columnIndexOfLastAccessDate)
          val _tmpTotalReadingTime: Long
          _tmpTotalReadingTime = _stmt.getLong(_columnIndexOfTotalReadingTime)
          val _tmpTotalAccessTimes: Int
          _tmpTotalAccessTimes = _stmt.getLong(_columnIndexOfTotalAccessTimes).toInt()
          val _tmpOpenOriginPager: Int
          _tmpOpenOriginPager = _stmt.getLong(_columnIndexOfOpenOriginPager).toInt()
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpBlogAuthorId: Int?
          if (_stmt.isNull(_columnIndexOfBlogAuthorId)) {
            _tmpBlogAuthorId = null
          } else {
            _tmpBlogAuthorId = _stmt.getLong(_columnIndexOfBlogAuthorId).toInt()
          }
          val _tmpBlogAuthorIcon: String?
          if (_stmt.isNull(_columnIndexOfBlogAuthorIcon)) {
            _tmpBlogAuthorIcon = null
          } else {
            _tmpBlogAuthorIcon = _stmt.getText(_columnIndexOfBlogAuthorIcon)
          }
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          val _tmpBlogAuthorDescription: String?
          if (_stmt.isNull(_columnIndexOfBlogAuthorDescription)) {
            _tmpBlogAuthorDescription = null
          } else {
            _tmpBlogAuthorDescription = _stmt.getText(_columnIndexOfBlogAuthorDescription)
          }
          val _tmpBlogCategoryIds: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBlogCategoryIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBlogCategoryIds)
          }
          _tmpBlogCategoryIds = __blogIntTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBlogCategoryShowText: String?
          if (_stmt.isNull(_columnIndexOfBlogCategoryShowText)) {
            _tmpBlogCategoryShowText = null
          } else {
            _tmpBlogCategoryShowText = _stmt.getText(_columnIndexOfBlogCategoryShowText)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpRepliesCount: String?
          if (_stmt.isNull(_columnIndexOfRepliesCount)) {
            _tmpRepliesCount = null
          } else {
            _tmpRepliesCount = _stmt.getText(_columnIndexOfRepliesCount)
          }
          // The row is built the same way as in queryAllArticleHistory, but using the looked-up
          // indexes instead of fixed positions.
          _result = BlogArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink,_tmpRating,_tmpRepliesCount)
        } else {
          // No matching row produces null rather than an exception.
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows whose languageCode equals the argument exactly, using SQLite's default
   * comparison. Unknown codes give an empty list.
   */
  public override suspend fun queryArticleHistoryByLanguage(languageCode: String): List<BlogArticleHistoryDB> {
    val _sql: String = "SELECT * FROM BlogArticleHistory WHERE languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code is bound as text to placeholder 1. For example, "en" matches only rows stored
        // with "en".
        _stmt.bindText(_argIndex, languageCode)
        // The index lookups happen once, before the loop, and are reused for every row.
        val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
        val _columnIndexOfArticleFirstImage: Int = getColumnIndexOrThrow(_stmt, "articleFirstImage")
        val _columnIndexOfArticleTitle: Int = getColumnIndexOrThrow(_stmt, "articleTitle")
        val _columnIndexOfArticleExcerpt: Int = getColumnIndexOrThrow(_stmt, "articleExcerpt")
        val _columnIndexOfArticleDate: Int = getColumnIndexOrThrow(_stmt, "articleDate")
        val _columnIndexOfFirstAccessDate: Int = getColumnIndexOrThrow(_stmt, "firstAccessDate")
        val _columnIndexOfLastAccessDate: Int = getColumnIndexOrThrow(_stmt, "lastAccessDate")
        val _columnIndexOfTotalReadingTime: Int = getColumnIndexOrThrow(_stmt, "totalReadingTime")
        val _columnIndexOfTotalAccessTimes: Int = getColumnIndexOrThrow(_stmt, "totalAccessTimes")
        val _columnIndexOfOpenOriginPager: Int = getColumnIndexOrThrow(_stmt, "openOriginPager")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _columnIndexOfBlogAuthorId: Int = getColumnIndexOrThrow(_stmt, "blogAuthorId")
        val _columnIndexOfBlogAuthorIcon: Int = getColumnIndexOrThrow(_stmt, "blogAuthorIcon")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfBlogAuthorDescription: Int = getColumnIndexOrThrow(_stmt, "blogAuthorDescription")
        val _columnIndexOfBlogCategoryIds: Int = getColumnIndexOrThrow(_stmt, "blogCategoryIds")
        val _columnIndexOfBlogCategoryShowText: Int = getColumnIndexOrThrow(_stmt, "blogCategoryShowText")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfRepliesCount: Int = getColumnIndexOrThrow(_stmt, "repliesCount")
        // The list starts empty, so a language with no rows returns an empty list.
        val _result: MutableList<BlogArticleHistoryDB> = mutableListOf()
        // Each step yields one row, which is decoded with the same column mapping and conversions
        // as queryArticleHistoryById.
        while (_stmt.step()) {
          val _item: BlogArticleHistoryDB
          val _tmpArticleId: Int
          _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId).toInt()
          val _tmpArticleFirstImage: String?
          if (_stmt.isNull(_columnIndexOfArticleFirstImage)) {
            _tmpArticleFirstImage = null
          } else {
            _tmpArticleFirstImage = _stmt.getText(_columnIndexOfArticleFirstImage)
          }
          val _tmpArticleTitle: String?
          if (_stmt.isNull(_columnIndexOfArticleTitle)) {
            _tmpArticleTitle = null
          } else {
            _tmpArticleTitle = _stmt.getText(_columnIndexOfArticleTitle)
          }
          val _tmpArticleExcerpt: String?
          if (_stmt.isNull(_columnIndexOfArticleExcerpt)) {
            _tmpArticleExcerpt = null
          } else {
            _tmpArticleExcerpt = _stmt.getText(_columnIndexOfArticleExcerpt)
          }
          val _tmpArticleDate: String?
          if (_stmt.isNull(_columnIndexOfArticleDate)) {
            _tmpArticleDate = null
          } else {
            _tmpArticleDate = _stmt.getText(_columnIndexOfArticleDate)
          }
          val _tmpFirstAccessDate: Long
          _tmpFirstAccessDate = _stmt.getLong(_columnIndexOfFirstAccessDate)
          val _tmpLastAccessDate: Long
          _tmpLastAccessDate = _stmt.getLong(_columnIndexOfLastAccessDate)
          val _tmpTotalReadingTime: Long
          _tmpTotalReadingTime = _stmt.getLong(_columnIndexOfTotalReadingTime)
          val _tmpTotalAccessTimes: Int
          _tmpTotalAccessTimes = _stmt.getLong(_columnIndexOfTotalAccessTimes).toInt()
          val _tmpOpenOriginPager: Int
          _tmpOpenOriginPager = _stmt.getLong(_columnIndexOfOpenOriginPager).toInt()
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpBlogAuthorId: Int?
          if (_stmt.isNull(_columnIndexOfBlogAuthorId)) {
            _tmpBlogAuthorId = null
          } else {
            _tmpBlogAuthorId = _stmt.getLong(_columnIndexOfBlogAuthorId).toInt()
          }
          val _tmpBlogAuthorIcon: String?
          if (_stmt.isNull(_columnIndexOfBlogAuthorIcon)) {
            _tmpBlogAuthorIcon = null
          } else {
            _tmpBlogAuthorIcon = _stmt.getText(_columnIndexOfBlogAuthorIcon)
          }
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          val _tmpBlogAuthorDescription: String?
          if (_stmt.isNull(_columnIndexOfBlogAuthorDescription)) {
            _tmpBlogAuthorDescription = null
          } else {
            _tmpBlogAuthorDescription = _stmt.getText(_columnIndexOfBlogAuthorDescription)
          }
          val _tmpBlogCategoryIds: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBlogCategoryIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBlogCategoryIds)
          }
          _tmpBlogCategoryIds = __blogIntTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBlogCategoryShowText: String?
          if (_stmt.isNull(_columnIndexOfBlogCategoryShowText)) {
            _tmpBlogCategoryShowText = null
          } else {
            _tmpBlogCategoryShowText = _stmt.getText(_columnIndexOfBlogCategoryShowText)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpRepliesCount: String?
          if (_stmt.isNull(_columnIndexOfRepliesCount)) {
            _tmpRepliesCount = null
          } else {
            _tmpRepliesCount = _stmt.getText(_columnIndexOfRepliesCount)
          }
          _item = BlogArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink,_tmpRating,_tmpRepliesCount)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the articleId of each row stored under the given language code. No other columns
   * are read, and the category converter is not involved.
   */
  public override suspend fun queryArticleIdByLanguage(languageCode: String): List<Int> {
    // Only one column is selected, so it is always at position 0 and needs no index lookup.
    val _sql: String = "SELECT articleId FROM BlogArticleHistory WHERE languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageCode)
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          // Each id is narrowed from Long to Int, and the order of the result follows SQLite's row
          // order.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads this list to learn which type converters it must supply to this DAO.
   */
  public companion object {
    /**
     * The list is empty because this class constructs its own BlogIntTypeConverter instead of
     * receiving one from Room.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
