/*
 * Stores ArticleHistoryDB objects as rows of the ArticleHistory SQLite table through the Room
 * library, implementing ArticleHistoryDao. The constructor builds three statement adapters once,
 * for insert, delete and update, and each pairs an SQL string with a bind routine that writes
 * entity fields into numbered placeholders. The suspend write methods pass a connection to one of
 * these adapters. The three query methods prepare their own SELECT, step through the rows and
 * rebuild each entity field by field. All methods run through performSuspending on the shared
 * RoomDatabase, writes inside a transaction and reads without one, and one IntTypeConverter turns
 * the category id list into text and back on every path.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.foreoapp.data.db.IntTypeConverter
import com.dorrefen.foreoapp.data.db.entities.ArticleHistoryDB

import kotlin.reflect.KClass

/**
 * Every field is a val set once in init, so an instance holds no changing state of its own; the
 * query methods prepare a statement for each call and close it before they return.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ArticleHistoryDao_Impl(
  __db: RoomDatabase,
) : ArticleHistoryDao {
  /**
   * This is the shared database whose connections every method borrows through performSuspending.
   * Init assigns it from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Both bind routines and all three readers use this one converter for the blogCategoryIds
   * column, so the text form it writes must be a form it can read back.
   */
  private val __intTypeConverter: IntTypeConverter = IntTypeConverter()

  /**
   * Used only by insertArticleHistory. Its statement skips a row that conflicts with the table
   * instead of failing.
   */
  private val __insertAdapterOfArticleHistoryDB: EntityInsertAdapter<ArticleHistoryDB>

  /**
   * Used only by deleteArticleHistory. Only the entity's articleId is bound, so the other fields
   * of the object passed in play no part in choosing the row.
   */
  private val __deleteAdapterOfArticleHistoryDB: EntityDeleteOrUpdateAdapter<ArticleHistoryDB>

  /**
   * Used only by updateArticleHistory. It rewrites every column of the row whose articleId matches
   * the entity.
   */
  private val __updateAdapterOfArticleHistoryDB: EntityDeleteOrUpdateAdapter<ArticleHistoryDB>

  /**
   * This block only records SQL text and bind logic in the adapters. No statement runs until one
   * of the DAO methods is called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfArticleHistoryDB = object : EntityInsertAdapter<ArticleHistoryDB>() {
      // OR IGNORE means that a row breaking a table constraint, such as an articleId already
      // stored, is not written and raises no error. Inserting an article that is already stored
      // therefore leaves its saved counters and dates as they were; use updateArticleHistory to
      // change them.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ArticleHistory` (`articleId`,`articleFirstImage`,`articleTitle`,`articleExcerpt`,`articleDate`,`firstAccessDate`,`lastAccessDate`,`totalReadingTime`,`totalAccessTimes`,`openOriginPager`,`languageCode`,`blogAuthorId`,`blogAuthorIcon`,`authorName`,`blogAuthorDescription`,`blogCategoryIds`,`blogCategoryShowText`,`link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list exactly, from articleId at 1 to link
      // at 18. Adding or reordering a column means renumbering every bind after it, here and in
      // the update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: ArticleHistoryDB) {
        // articleId is an Int widened to Long for bindLong, so its value is kept exactly.
        statement.bindLong(1, entity.articleId.toLong())
        val _tmpArticleFirstImage: String? = entity.articleFirstImage
        // Every nullable field uses this pattern: null binds SQL NULL and any other value binds
        // its text. An empty string is therefore stored as text and stays distinct from NULL.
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
        // The three Long fields, the two Int fields and languageCode are non-null in the entity,
        // so they are bound directly with no null branch.
        statement.bindLong(6, entity.firstAccessDate)
        statement.bindLong(7, entity.lastAccessDate)
        statement.bindLong(8, entity.totalReadingTime)
        statement.bindLong(9, entity.totalAccessTimes.toLong())
        statement.bindLong(10, entity.openOriginPager.toLong())
        statement.bindText(11, entity.languageCode)
        // A present blogAuthorId is stored as an integer, not as text.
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
        // The entity's blogAuthorName fills placeholder 14, which is the authorName column. The
        // field and column names differ, so renaming either side must keep this pairing, and the
        // readers below make the same pairing in reverse.
        val _tmpBlogAuthorName: String? = entity.blogAuthorName
        if (_tmpBlogAuthorName == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlogAuthorName)
        }
        val _tmpBlogAuthorDescription: String? = entity.blogAuthorDescription
        if (_tmpBlogAuthorDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBlogAuthorDescription)
        }
        val _tmpBlogCategoryIds: List<Int>? = entity.blogCategoryIds
        // The id list becomes text through the shared converter before it is bound. A null result
        // from the converter binds NULL at 16; otherwise its string is stored.
        val _tmp: String? = __intTypeConverter.someObjectListToString(_tmpBlogCategoryIds)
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
      }
    }
    this.__deleteAdapterOfArticleHistoryDB = object : EntityDeleteOrUpdateAdapter<ArticleHistoryDB>() {
      // Deletes by articleId only. If no row has that id, the statement changes nothing and raises
      // no error.
      protected override fun createQuery(): String =
          "DELETE FROM `ArticleHistory` WHERE `articleId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ArticleHistoryDB) {
        statement.bindLong(1, entity.articleId.toLong())
      }
    }
    this.__updateAdapterOfArticleHistoryDB = object : EntityDeleteOrUpdateAdapter<ArticleHistoryDB>() {
      // Unlike the insert, OR ABORT makes a constraint violation fail the statement with an
      // exception instead of skipping the row. An entity whose articleId matches no row leaves the
      // table unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ArticleHistory` SET `articleId` = ?,`articleFirstImage` = ?,`articleTitle` = ?,`articleExcerpt` = ?,`articleDate` = ?,`firstAccessDate` = ?,`lastAccessDate` = ?,`totalReadingTime` = ?,`totalAccessTimes` = ?,`openOriginPager` = ?,`languageCode` = ?,`blogAuthorId` = ?,`blogAuthorIcon` = ?,`authorName` = ?,`blogAuthorDescription` = ?,`blogCategoryIds` = ?,`blogCategoryShowText` = ?,`link` = ? WHERE `articleId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ArticleHistoryDB) {
        // Placeholders 1 to 18 hold the SET values and are bound in the same order as the insert,
        // including the blogAuthorName-to-authorName pairing at 14.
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
        val _tmpBlogAuthorName: String? = entity.blogAuthorName
        if (_tmpBlogAuthorName == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlogAuthorName)
        }
        val _tmpBlogAuthorDescription: String? = entity.blogAuthorDescription
        if (_tmpBlogAuthorDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBlogAuthorDescription)
        }
        val _tmpBlogCategoryIds: List<Int>? = entity.blogCategoryIds
        val _tmp: String? = __intTypeConverter.someObjectListToString(_tmpBlogCategoryIds)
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
        // Placeholder 19 is the WHERE articleId. The same value also fills placeholder 1, so the
        // key is written back unchanged and an update never gives a row a new id.
        statement.bindLong(19, entity.articleId.toLong())
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction (isReadOnly false, inTransaction
   * true). The Unit result does not show whether the row was added or ignored.
   */
  public override suspend fun insertArticleHistory(articleHistoryDB: ArticleHistoryDB): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfArticleHistoryDB.insert(_connection, articleHistoryDB)
  }

  /**
   * handle returns the number of affected rows, and this method drops it, so callers cannot tell
   * whether any row was deleted.
   */
  public override suspend fun deleteArticleHistory(articleHistoryDB: ArticleHistoryDB): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfArticleHistoryDB.handle(_connection, articleHistoryDB)
  }

  /**
   * Uses the same transactional write setup as delete and also drops the affected-row count, so an
   * update for an absent id looks the same to the caller as one that changed a row.
   */
  public override suspend fun updateArticleHistory(articleHistoryDB: ArticleHistoryDB): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfArticleHistoryDB.handle(_connection, articleHistoryDB)
  }

  /**
   * Reads every row without an ORDER BY, so the list comes back in whatever order SQLite returns
   * it, and an empty table gives an empty list. It runs read-only and outside a transaction.
   */
  public override suspend fun queryAllArticleHistory(): List<ArticleHistoryDB> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `ArticleHistory`.`articleId` AS `articleId`, `ArticleHistory`.`articleFirstImage` AS `articleFirstImage`, `ArticleHistory`.`articleTitle` AS `articleTitle`, `ArticleHistory`.`articleExcerpt` AS `articleExcerpt`, `ArticleHistory`.`articleDate` AS `articleDate`, `ArticleHistory`.`firstAccessDate` AS `firstAccessDate`, `ArticleHistory`.`lastAccessDate` AS `lastAccessDate`, `ArticleHistory`.`totalReadingTime` AS `totalReadingTime`, `ArticleHistory`.`totalAccessTimes` AS `totalAccessTimes`, `ArticleHistory`.`openOriginPager` AS `openOriginPager`, `ArticleHistory`.`languageCode` AS `languageCode`, `ArticleHistory`.`blogAuthorId` AS `blogAuthorId`, `ArticleHistory`.`blogAuthorIcon` AS `blogAuthorIcon`, `ArticleHistory`.`authorName` AS `authorName`, `ArticleHistory`.`blogAuthorDescription` AS `blogAuthorDescription`, `ArticleHistory`.`blogCategoryIds` AS `blogCategoryIds`, `ArticleHistory`.`blogCategoryShowText` AS `blogCategoryShowText`, `ArticleHistory`.`link` AS `link` FROM ArticleHistory"
    // The statement is closed in the finally block below, so it is released even if reading a row
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<ArticleHistoryDB> = mutableListOf()
      // step returns true once for each row and false after the last one, so the loop builds one
      // entity per row.
      while (_stmt.step()) {
        val _tmpArticleId: Int
        // Column indexes here are fixed and 0-based because the SELECT names its columns in order.
        // They sit one below the matching bind placeholders: articleId is read at 0 and bound at
        // 1, blogCategoryIds is read at 15 and bound at 16. Integer columns come back as Long and
        // are narrowed with toInt, which keeps only the low 32 bits.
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
        val _tmpBlogAuthorName: String?
        if (_stmt.isNull(13)) {
          _tmpBlogAuthorName = null
        } else {
          _tmpBlogAuthorName = _stmt.getText(13)
        }
        val _tmpBlogAuthorDescription: String?
        if (_stmt.isNull(14)) {
          _tmpBlogAuthorDescription = null
        } else {
          _tmpBlogAuthorDescription = _stmt.getText(14)
        }
        val _tmpBlogCategoryIdsText: String?
        if (_stmt.isNull(15)) {
          _tmpBlogCategoryIdsText = null
        } else {
          _tmpBlogCategoryIdsText = _stmt.getText(15)
        }
        // The stored text, or null, goes back through the same converter to rebuild the id list.
        val _tmpBlogCategoryIds: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpBlogCategoryIdsText)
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
        // The arguments are positional in the ArticleHistoryDB constructor order. They must follow
        // its parameter list, not the column names; the value read from authorName is passed in
        // the author-name slot.
        _result += ArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpBlogAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink)
      }
      // The list is returned only after every row has been read; the statement is then closed in
      // finally.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up one row by articleId on a read-only connection outside a transaction.
   */
  public override suspend fun queryArticleHistoryById(articleId: Int): ArticleHistoryDB? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM ArticleHistory WHERE articleId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binds the id to the single placeholder, which is at index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, articleId.toLong())
      // SELECT * fixes no column order in this code, so each index is looked up by name once,
      // before the row is stepped. getColumnIndexOrThrow throws if a named column is missing from
      // the result, and the statement is still closed by the finally block.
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
      val _result: ArticleHistoryDB?
      if (_stmt.step()) {
        val _tmpArticleId: Int
        // The mapping from here to the constructor call matches queryAllArticleHistory, but it
        // reads through the looked-up indexes instead of fixed ones.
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
        val _tmpBlogAuthorName: String?
        if (_stmt.isNull(_columnIndexOfAuthorName)) {
          _tmpBlogAuthorName = null
        } else {
          _tmpBlogAuthorName = _stmt.getText(_columnIndexOfAuthorName)
        }
        val _tmpBlogAuthorDescription: String?
        if (_stmt.isNull(_columnIndexOfBlogAuthorDescription)) {
          _tmpBlogAuthorDescription = null
        } else {
          _tmpBlogAuthorDescription = _stmt.getText(_columnIndexOfBlogAuthorDescription)
        }
        val _tmpBlogCategoryIdsText: String?
        if (_stmt.isNull(_columnIndexOfBlogCategoryIds)) {
          _tmpBlogCategoryIdsText = null
        } else {
          _tmpBlogCategoryIdsText = _stmt.getText(_columnIndexOfBlogCategoryIds)
        }
        val _tmpBlogCategoryIds: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpBlogCategoryIdsText)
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
        _result = ArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpBlogAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink)
      } else {
        // When no row matches, the result is null rather than an exception.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every row whose languageCode equals the argument, read-only and outside a transaction.
   * No match gives an empty list, and there is no ORDER BY, so rows come back in SQLite's order.
   */
  public override suspend fun queryArticleHistoryByLanguage(languageCode: String): List<ArticleHistoryDB> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM ArticleHistory WHERE languageCode = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // languageCode is bound as text, whereas the id lookup binds a long.
      _stmt.bindText(_argIndex, languageCode)
      // The indexes are looked up by name once, before the loop, and reused for every row.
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
      val _result: MutableList<ArticleHistoryDB> = mutableListOf()
      // Each step converts one row with the same field-by-field mapping as queryArticleHistoryById
      // and appends it to the result.
      while (_stmt.step()) {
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
        val _tmpBlogAuthorName: String?
        if (_stmt.isNull(_columnIndexOfAuthorName)) {
          _tmpBlogAuthorName = null
        } else {
          _tmpBlogAuthorName = _stmt.getText(_columnIndexOfAuthorName)
        }
        val _tmpBlogAuthorDescription: String?
        if (_stmt.isNull(_columnIndexOfBlogAuthorDescription)) {
          _tmpBlogAuthorDescription = null
        } else {
          _tmpBlogAuthorDescription = _stmt.getText(_columnIndexOfBlogAuthorDescription)
        }
        val _tmpBlogCategoryIdsText: String?
        if (_stmt.isNull(_columnIndexOfBlogCategoryIds)) {
          _tmpBlogCategoryIdsText = null
        } else {
          _tmpBlogCategoryIdsText = _stmt.getText(_columnIndexOfBlogCategoryIds)
        }
        // The category text of each row, or null, is decoded by the same converter that wrote it.
        val _tmpBlogCategoryIds: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpBlogCategoryIdsText)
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
        _result += ArticleHistoryDB(_tmpArticleId,_tmpArticleFirstImage,_tmpArticleTitle,_tmpArticleExcerpt,_tmpArticleDate,_tmpFirstAccessDate,_tmpLastAccessDate,_tmpTotalReadingTime,_tmpTotalAccessTimes,_tmpOpenOriginPager,_tmpLanguageCode,_tmpBlogAuthorId,_tmpBlogAuthorIcon,_tmpBlogAuthorName,_tmpBlogAuthorDescription,_tmpBlogCategoryIds,_tmpBlogCategoryShowText,_tmpLink)
      }
      // The statement is closed in finally after the list is returned or if a row fails to
      // convert.
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so the database is not asked to supply any converter instance. This
     * class creates its IntTypeConverter itself in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
