/*
 * Defines, creates and checks the on-disk schema for a single table, BlogArticleHistory, and hands
 * out that table's DAO. When Room opens the database it uses the delegate from createOpenDelegate.
 * On a new file, createAllTables makes the table and stores the identity hash. onValidateSchema
 * compares the table found on disk with the expected columns, and onOpen starts change tracking.
 * The invalidation tracker, clearAllTables and the converter map each name the same single table
 * or DAO, so adding a table means updating all of them together.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("LocalVariableName")
class BlogDatabase_Impl : BlogDatabase() {
  /**
   * Built on the first blogArticleHistoryDao() call and reused afterwards, so every caller shares
   * one DAO bound to this database instance.
   */
  private val _blogArticleHistoryDao: Lazy<BlogArticleHistoryDao> = lazy {
    BlogArticleHistoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 2. The first hash is the one written into room_master_table and compared on
    // open, so any change to the table definition needs a new hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "dade8956c313812ff94e8638fd8dc3c6", "03de1431e11f15b3cad594d2adddb571") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns here must match the TableInfo built in onValidateSchema exactly, or validation
        // reports a mismatch. articleId is the only primary key column, and columns without NOT
        // NULL accept nulls.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BlogArticleHistory` (`articleId` INTEGER NOT NULL, `articleFirstImage` TEXT, `articleTitle` TEXT, `articleExcerpt` TEXT, `articleDate` TEXT, `firstAccessDate` INTEGER NOT NULL, `lastAccessDate` INTEGER NOT NULL, `totalReadingTime` INTEGER NOT NULL, `totalAccessTimes` INTEGER NOT NULL, `openOriginPager` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `blogAuthorId` INTEGER, `blogAuthorIcon` TEXT, `authorName` TEXT, `blogAuthorDescription` TEXT, `blogCategoryIds` TEXT, `blogCategoryShowText` TEXT, `link` TEXT, `rate` REAL, `repliesCount` TEXT, PRIMARY KEY(`articleId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 holds the identity hash. INSERT OR REPLACE keeps a single such row even if
        // this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dade8956c313812ff94e8638fd8dc3c6')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the data table; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `BlogArticleHistory`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Attaches the invalidation tracker to this connection so that observers of
        // BlogArticleHistory learn of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrations run; this database declares no FTS tables,
        // as the empty shadow table map shows.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBlogArticleHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, declared type, not-null flag, primary key position, default value
        // and origin. Position 1 marks articleId as the key column, and every other column uses 0.
        _columnsBlogArticleHistory.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("articleFirstImage", TableInfo.Column("articleFirstImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("articleTitle", TableInfo.Column("articleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("articleExcerpt", TableInfo.Column("articleExcerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("articleDate", TableInfo.Column("articleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("firstAccessDate", TableInfo.Column("firstAccessDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("lastAccessDate", TableInfo.Column("lastAccessDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("totalReadingTime", TableInfo.Column("totalReadingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("totalAccessTimes", TableInfo.Column("totalAccessTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("openOriginPager", TableInfo.Column("openOriginPager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("blogAuthorId", TableInfo.Column("blogAuthorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("blogAuthorIcon", TableInfo.Column("blogAuthorIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("blogAuthorDescription", TableInfo.Column("blogAuthorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("blogCategoryIds", TableInfo.Column("blogCategoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("blogCategoryShowText", TableInfo.Column("blogCategoryShowText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("rate", TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlogArticleHistory.put("repliesCount", TableInfo.Column("repliesCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table on disk must have no foreign keys and no indices to pass.
        val _foreignKeysBlogArticleHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlogArticleHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBlogArticleHistory: TableInfo = TableInfo("BlogArticleHistory", _columnsBlogArticleHistory, _foreignKeysBlogArticleHistory, _indicesBlogArticleHistory)
        // Reads the live table definition from the connection so it can be compared with the
        // expected one.
        val _existingBlogArticleHistory: TableInfo = read(connection, "BlogArticleHistory")
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails validation. The message shows the expected and the found definitions.
        if (!_infoBlogArticleHistory.equals(_existingBlogArticleHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |BlogArticleHistory(com.dorrefen.foreoapp.blog.db.BlogArticleHistoryDB).
              | Expected:
              |""".trimMargin() + _infoBlogArticleHistory + """
              |
              | Found:
              |""".trimMargin() + _existingBlogArticleHistory)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views are registered, so only BlogArticleHistory itself is observed.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BlogArticleHistory")
  }

  public override fun clearAllTables() {
    // The false argument says no foreign keys need handling while rows of BlogArticleHistory are
    // deleted.
    super.performClear(false, "BlogArticleHistory")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists, for this DAO, the converter classes it reports as required.
    _typeConvertersMap.put(BlogArticleHistoryDao::class, BlogArticleHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration specs are needed, so this set stays empty.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are declared for this database.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun blogArticleHistoryDao(): BlogArticleHistoryDao = _blogArticleHistoryDao.value
}
