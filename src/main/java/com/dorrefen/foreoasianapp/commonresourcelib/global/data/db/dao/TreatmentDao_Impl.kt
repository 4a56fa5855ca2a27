/*
 * Stores and loads Treatment rows in the treatment table through Room's SQLite driver API. Each
 * entity is written as 38 bound columns, and each result row is mapped back into a Treatment.
 * Writes go through three statement adapters built once in init, each pairing an SQL string with a
 * bind function, and run as transactional writes via performSuspending; deleteAllTreatment alone
 * runs blocking. Reads prepare a statement, bind their arguments, resolve column indexes by name,
 * then build Treatment objects field by field. The five converter fields are shared by the write
 * and read paths, so each list column is written with one converter method and read back with its
 * counterpart.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.KeyIngredientConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.MaskFeatureConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.StepConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.StringTypeConverter
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.TreatmenttPhaseConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Treatment

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements TreatmentDao over the RoomDatabase passed in at construction. No method keeps a
 * statement open between calls: each prepares its own, or has an adapter do so, and closes it
 * before returning. An instance therefore holds only the database handle, the converters and the
 * adapters, and none of them is reassigned after init.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class TreatmentDao_Impl(
  __db: RoomDatabase,
) : TreatmentDao {
  /**
   * Every public method passes this handle to performSuspending, performBlocking or createFlow.
   * The adapters never touch it directly; they only receive the connection those helpers hand to
   * the block.
   */
  private val __db: RoomDatabase

  /**
   * This one instance converts both barcode and compatible_devices, both List<String> on the
   * entity, in both directions. A change to its text format therefore alters how both columns are
   * written, and rows already stored in the old format must still be readable by
   * stringToSomeObjectList.
   */
  private val __stringTypeConverter: StringTypeConverter = StringTypeConverter()

  /**
   * Used only for key_ingredients: someObjectListToString when binding parameter 16, and
   * stringToSomeObjectList in all four read methods. The two methods must stay inverse of each
   * other for a saved list to come back equal.
   */
  private val __keyIngredientConverters: KeyIngredientConverters = KeyIngredientConverters()

  /**
   * Used only for mask_features: bound as parameter 18 on insert and update, and read back from
   * the mask_features column by name in every query.
   */
  private val __maskFeatureConverters: MaskFeatureConverters = MaskFeatureConverters()

  /**
   * Used only for steps, a List<UfoTreatmentStep>, bound as parameter 24 and parsed back from the
   * steps column on every read.
   */
  private val __stepConverters: StepConverters = StepConverters()

  /**
   * Used only for treatment_phases, bound as parameter 28 and parsed back into a
   * List<TreatmentPhase> on every read.
   */
  private val __treatmenttPhaseConverters: TreatmenttPhaseConverters = TreatmenttPhaseConverters()

  /**
   * insertAll passes a connection and the entity to this adapter. The adapter prepares the SQL
   * from createQuery, fills it through bind and runs it, so both overrides must agree on the 38
   * columns.
   */
  private val __insertAdapterOfTreatment: EntityInsertAdapter<Treatment>

  /**
   * deleteTreatment passes each entity to this adapter's handle; only the entity's id takes part
   * in the statement.
   */
  private val __deleteAdapterOfTreatment: EntityDeleteOrUpdateAdapter<Treatment>

  /**
   * updateTreatment passes each entity to this adapter's handle. Its bind fills the same 38 values
   * as the insert adapter plus the id for the WHERE clause.
   */
  private val __updateAdapterOfTreatment: EntityDeleteOrUpdateAdapter<Treatment>
  /**
   * The converter properties above are initialised before this block runs, because Kotlin runs
   * property initialisers and init blocks in declaration order. That ordering lets the bind
   * functions created here refer to them. Each val must be assigned exactly once in this block.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE makes the insert an upsert. When the new row clashes with an existing one
    // on a primary-key or unique constraint, SQLite removes the old row and inserts the new one
    // instead of failing. With id as that key, for example, calling insertAll twice with the same
    // id leaves one row holding the second call's values.
    this.__insertAdapterOfTreatment = object : EntityInsertAdapter<Treatment>() {
      // The 38 placeholders are numbered 1 to 38 in the order of this column list, and bind must
      // use exactly that order. Adding or moving a column means changing both this string and
      // every bind index after the change; a mismatch silently stores values in the wrong columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `treatment` (`id`,`barcode`,`bg_music_file_name`,`color`,`compatible_devices`,`created`,`description`,`short_description`,`header`,`icon_checkbox_file_name`,`icon_mask_family_file_name`,`icon_selected_file_name`,`icon_unselected_file_name`,`image_mask_backgound_file_name`,`key`,`key_ingredients`,`langcode`,`mask_features`,`mask_image_1_file_name`,`mask_image_2_file_name`,`mask_image_3_file_name`,`product_id`,`sku`,`steps`,`store_link`,`subtitle`,`title`,`treatment_phases`,`updated`,`video_man_file_name`,`video_woman_file_name`,`startAudio`,`endAudio`,`installVideo`,`isSheetMask`,`maskId`,`isUsed`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable properties all follow one pattern: copy the value into a local, then call
      // bindNull or bindText, because bindText takes a non-null String. From parameter 31 on, the
      // properties are non-null and are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        // id has no null branch, so every stored row gets a text id. The delete adapter and the
        // update adapter's WHERE clause both find rows by this same value.
        statement.bindText(1, entity.id)
        // The converter's result is nullable. When it returns null, parameter 2 is stored as SQL
        // NULL rather than as text, and the read methods later hand that null straight back to
        // stringToSomeObjectList.
        val _tmp: String? = __stringTypeConverter.someObjectListToString(entity.barcode)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // Each plain string column from parameter 3 to 30 is copied into a local first, so the
        // null check and the bind both see the same value.
        val _tmpBg_music_file_name: String? = entity.bg_music_file_name
        if (_tmpBg_music_file_name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBg_music_file_name)
        }
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        // compatible_devices goes through the same StringTypeConverter as barcode, at parameter 5.
        // The read methods parse it back with that converter too.
        val _tmp_1: String? = __stringTypeConverter.someObjectListToString(entity.compatible_devices)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        // created and updated are stored as the strings given, with no date conversion. Any
        // comparison or ordering done on them in SQL works on their text, not on a time value.
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCreated)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        val _tmpShort_description: String? = entity.short_description
        if (_tmpShort_description == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpShort_description)
        }
        val _tmpHeader: String? = entity.header
        if (_tmpHeader == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpHeader)
        }
        val _tmpIcon_checkbox_file_name: String? = entity.icon_checkbox_file_name
        if (_tmpIcon_checkbox_file_name == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIcon_checkbox_file_name)
        }
        val _tmpIcon_mask_family_file_name: String? = entity.icon_mask_family_file_name
        if (_tmpIcon_mask_family_file_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIcon_mask_family_file_name)
        }
        val _tmpIcon_selected_file_name: String? = entity.icon_selected_file_name
        if (_tmpIcon_selected_file_name == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpIcon_selected_file_name)
        }
        val _tmpIcon_unselected_file_name: String? = entity.icon_unselected_file_name
        if (_tmpIcon_unselected_file_name == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpIcon_unselected_file_name)
        }
        val _tmpImage_mask_backgound_file_name: String? = entity.image_mask_backgound_file_name
        if (_tmpImage_mask_backgound_file_name == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImage_mask_backgound_file_name)
        }
        // A null key is stored as NULL. Such a row can still appear in getAllTreatments, but never
        // in either key lookup, because `key` = ? is not true for NULL.
        val _tmpKey: String? = entity.key
        if (_tmpKey == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpKey)
        }
        // key_ingredients is serialised into one text column at parameter 16. The whole list is
        // rewritten on every insert or update; there is no per-item storage.
        val _tmp_2: String? = __keyIngredientConverters.someObjectListToString(entity.key_ingredients)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        // langcode may be null on the entity, but every query here filters on langcode=?. A
        // Treatment saved with a null langcode is therefore stored, yet no read method in this
        // class returns it.
        val _tmpLangcode: String? = entity.langcode
        if (_tmpLangcode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLangcode)
        }
        // mask_features becomes one text value at parameter 18, or NULL when the converter returns
        // null.
        val _tmp_3: String? = __maskFeatureConverters.someObjectListToString(entity.mask_features)
        if (_tmp_3 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_3)
        }
        val _tmpMask_image_1_file_name: String? = entity.mask_image_1_file_name
        if (_tmpMask_image_1_file_name == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMask_image_1_file_name)
        }
        val _tmpMask_image_2_file_name: String? = entity.mask_image_2_file_name
        if (_tmpMask_image_2_file_name == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMask_image_2_file_name)
        }
        val _tmpMask_image_3_file_name: String? = entity.mask_image_3_file_name
        if (_tmpMask_image_3_file_name == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpMask_image_3_file_name)
        }
        val _tmpProduct_id: String? = entity.product_id
        if (_tmpProduct_id == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpProduct_id)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSku)
        }
        // steps is serialised at parameter 24 by the step converter, the only place in the write
        // path that converter is used.
        val _tmp_4: String? = __stepConverters.someObjectListToString(entity.steps)
        if (_tmp_4 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_4)
        }
        val _tmpStore_link: String? = entity.store_link
        if (_tmpStore_link == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpStore_link)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpSubtitle)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpTitle)
        }
        // treatment_phases is serialised at parameter 28. It is the last converter-backed column
        // in the bind order.
        val _tmp_5: String? = __treatmenttPhaseConverters.someObjectListToString(entity.treatment_phases)
        if (_tmp_5 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_5)
        }
        val _tmpUpdated: String? = entity.updated
        if (_tmpUpdated == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpUpdated)
        }
        val _tmpVideo_man_file_name: String? = entity.video_man_file_name
        if (_tmpVideo_man_file_name == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpVideo_man_file_name)
        }
        // Parameters 31 to 34 and 36 come from non-null properties, so they never receive NULL.
        // The read methods rely on this: they call getText on those columns with no isNull check.
        statement.bindText(31, entity.video_woman_file_name)
        statement.bindText(32, entity.startAudio)
        statement.bindText(33, entity.endAudio)
        statement.bindText(34, entity.installVideo)
        // The Boolean is stored as an integer through bindLong: true becomes 1 and false becomes
        // 0. These are the only two values this adapter ever writes to isSheetMask.
        val _tmp_6: Int = if (entity.isSheetMask) 1 else 0
        statement.bindLong(35, _tmp_6.toLong())
        statement.bindText(36, entity.maskId)
        // isUsed and sort are Ints widened to Long for binding. Any Int fits, and the readers'
        // toInt() returns the original; for example, sort 7 is stored as 7 and read back as 7.
        statement.bindLong(37, entity.isUsed.toLong())
        statement.bindLong(38, entity.sort.toLong())
      }
    }
    // Only id is bound, so every other field of the passed Treatment is ignored; an entity
    // carrying just the right id deletes the row. If no row has that id, the statement changes
    // nothing and raises no error.
    this.__deleteAdapterOfTreatment = object : EntityDeleteOrUpdateAdapter<Treatment>() {
      protected override fun createQuery(): String = "DELETE FROM `treatment` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT rewrites every column of the row whose id matches. If a constraint is
    // violated, the statement is aborted, its changes are undone, and the exception propagates out
    // of updateTreatment. When no row has the id, nothing changes and no error is raised.
    this.__updateAdapterOfTreatment = object : EntityDeleteOrUpdateAdapter<Treatment>() {
      // There are 39 placeholders: 38 for the SET list, in the same column order as the insert
      // statement, and one for the WHERE id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `treatment` SET `id` = ?,`barcode` = ?,`bg_music_file_name` = ?,`color` = ?,`compatible_devices` = ?,`created` = ?,`description` = ?,`short_description` = ?,`header` = ?,`icon_checkbox_file_name` = ?,`icon_mask_family_file_name` = ?,`icon_selected_file_name` = ?,`icon_unselected_file_name` = ?,`image_mask_backgound_file_name` = ?,`key` = ?,`key_ingredients` = ?,`langcode` = ?,`mask_features` = ?,`mask_image_1_file_name` = ?,`mask_image_2_file_name` = ?,`mask_image_3_file_name` = ?,`product_id` = ?,`sku` = ?,`steps` = ?,`store_link` = ?,`subtitle` = ?,`title` = ?,`treatment_phases` = ?,`updated` = ?,`video_man_file_name` = ?,`video_woman_file_name` = ?,`startAudio` = ?,`endAudio` = ?,`installVideo` = ?,`isSheetMask` = ?,`maskId` = ?,`isUsed` = ?,`sort` = ? WHERE `id` = ?"

      // Parameters 1 to 38 are filled exactly as in the insert adapter's bind. A column change
      // must be applied to both bind functions identically, or update and insert will store
      // different layouts.
      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        statement.bindText(1, entity.id)
        val _tmp: String? = __stringTypeConverter.someObjectListToString(entity.barcode)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpBg_music_file_name: String? = entity.bg_music_file_name
        if (_tmpBg_music_file_name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBg_music_file_name)
        }
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmp_1: String? = __stringTypeConverter.someObjectListToString(entity.compatible_devices)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCreated)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        val _tmpShort_description: String? = entity.short_description
        if (_tmpShort_description == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpShort_description)
        }
        val _tmpHeader: String? = entity.header
        if (_tmpHeader == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpHeader)
        }
        val _tmpIcon_checkbox_file_name: String? = entity.icon_checkbox_file_name
        if (_tmpIcon_checkbox_file_name == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIcon_checkbox_file_name)
        }
        val _tmpIcon_mask_family_file_name: String? = entity.icon_mask_family_file_name
        if (_tmpIcon_mask_family_file_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIcon_mask_family_file_name)
        }
        val _tmpIcon_selected_file_name: String? = entity.icon_selected_file_name
        if (_tmpIcon_selected_file_name == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpIcon_selected_file_name)
        }
        val _tmpIcon_unselected_file_name: String? = entity.icon_unselected_file_name
        if (_tmpIcon_unselected_file_name == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpIcon_unselected_file_name)
        }
        val _tmpImage_mask_backgound_file_name: String? = entity.image_mask_backgound_file_name
        if (_tmpImage_mask_backgound_file_name == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImage_mask_backgound_file_name)
        }
        val _tmpKey: String? = entity.key
        if (_tmpKey == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpKey)
        }
        val _tmp_2: String? = __keyIngredientConverters.someObjectListToString(entity.key_ingredients)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        val _tmpLangcode: String? = entity.langcode
        if (_tmpLangcode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLangcode)
        }
        val _tmp_3: String? = __maskFeatureConverters.someObjectListToString(entity.mask_features)
        if (_tmp_3 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_3)
        }
        val _tmpMask_image_1_file_name: String? = entity.mask_image_1_file_name
        if (_tmpMask_image_1_file_name == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMask_image_1_file_name)
        }
        val _tmpMask_image_2_file_name: String? = entity.mask_image_2_file_name
        if (_tmpMask_image_2_file_name == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMask_image_2_file_name)
        }
        val _tmpMask_image_3_file_name: String? = entity.mask_image_3_file_name
        if (_tmpMask_image_3_file_name == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpMask_image_3_file_name)
        }
        val _tmpProduct_id: String? = entity.product_id
        if (_tmpProduct_id == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpProduct_id)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSku)
        }
        val _tmp_4: String? = __stepConverters.someObjectListToString(entity.steps)
        if (_tmp_4 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_4)
        }
        val _tmpStore_link: String? = entity.store_link
        if (_tmpStore_link == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpStore_link)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpSubtitle)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpTitle)
        }
        val _tmp_5: String? = __treatmenttPhaseConverters.someObjectListToString(entity.treatment_phases)
        if (_tmp_5 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_5)
        }
        val _tmpUpdated: String? = entity.updated
        if (_tmpUpdated == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpUpdated)
        }
        val _tmpVideo_man_file_name: String? = entity.video_man_file_name
        if (_tmpVideo_man_file_name == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpVideo_man_file_name)
        }
        statement.bindText(31, entity.video_woman_file_name)
        statement.bindText(32, entity.startAudio)
        statement.bindText(33, entity.endAudio)
        statement.bindText(34, entity.installVideo)
        val _tmp_6: Int = if (entity.isSheetMask) 1 else 0
        statement.bindLong(35, _tmp_6.toLong())
        statement.bindText(36, entity.maskId)
        statement.bindLong(37, entity.isUsed.toLong())
        statement.bindLong(38, entity.sort.toLong())
        // Parameter 39 feeds WHERE `id` = ?. Because parameters 1 and 39 both receive entity.id,
        // SET id = ? writes back the value the row already has, so an update never changes a row's
        // id. Moving a row to a new id takes a delete and an insert.
        statement.bindText(39, entity.id)
      }
    }
  }

  /**
   * Despite its name, this method inserts a single entity. The call runs writable (isReadOnly
   * false) inside a transaction (inTransaction true), so if the statement fails, none of its
   * effect is kept.
   */
  public override suspend fun insertAll(treatment: Treatment): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTreatment.insert(_connection, treatment)
  }

  /**
   * The row count that handle returns is dropped because the method returns Unit, so a caller
   * cannot tell whether any row was actually deleted.
   */
  public override suspend fun deleteTreatment(treatment: Treatment): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTreatment.handle(_connection, treatment)
  }

  /**
   * Runs as a transactional write like insertAll. An ABORT from the statement surfaces as an
   * exception to the caller, while a missing id returns normally with nothing changed.
   */
  public override suspend fun updateTreatment(treatment: Treatment): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTreatment.handle(_connection, treatment)
  }

  /**
   * Emits the treatment with this key and langcode, then emits again after each write to the
   * treatment table. It emits null when no such row exists at that time.
   */
  public override fun getTreatmentFlowByKey(key: String, langcode: String): Flow<Treatment?> {
    // The table named here must be the one passed to createFlow below, because that array decides
    // which writes cause a re-run. Both use treatment.
    val _sql: String = "SELECT * FROM treatment WHERE `key` = ? and  langcode=?"
    // createFlow runs the block when the flow is collected, and again each time Room notes a
    // change to a table in this array. The false argument means each run is a plain read outside a
    // transaction. Every run prepares and closes its own statement, so nothing is held between
    // emissions.
    return createFlow(__db, false, arrayOf("treatment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are 1-based and follow the order of ? in _sql: index 1 is key and index 2 is
        // langcode. A row whose key or langcode column is NULL never matches, since NULL = ? is
        // not true in SQL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, langcode)
        // Columns are found by name, so the order in which SELECT * returns them does not matter.
        // getColumnIndexOrThrow throws if a name is missing, for instance after a column is
        // renamed, and the run then fails instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt, "compatible_devices")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfIconCheckboxFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_checkbox_file_name")
        val _columnIndexOfIconMaskFamilyFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_mask_family_file_name")
        val _columnIndexOfIconSelectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_selected_file_name")
        val _columnIndexOfIconUnselectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_unselected_file_name")
        val _columnIndexOfImageMaskBackgoundFileName: Int = getColumnIndexOrThrow(_stmt,
            "image_mask_backgound_file_name")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfKeyIngredients: Int = getColumnIndexOrThrow(_stmt, "key_ingredients")
        val _columnIndexOfLangcode: Int = getColumnIndexOrThrow(_stmt, "langcode")
        val _columnIndexOfMaskFeatures: Int = getColumnIndexOrThrow(_stmt, "mask_features")
        val _columnIndexOfMaskImage1FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_1_file_name")
        val _columnIndexOfMaskImage2FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_2_file_name")
        val _columnIndexOfMaskImage3FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_3_file_name")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfStoreLink: Int = getColumnIndexOrThrow(_stmt, "store_link")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTreatmentPhases: Int = getColumnIndexOrThrow(_stmt, "treatment_phases")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfVideoManFileName: Int = getColumnIndexOrThrow(_stmt, "video_man_file_name")
        val _columnIndexOfVideoWomanFileName: Int = getColumnIndexOrThrow(_stmt,
            "video_woman_file_name")
        val _columnIndexOfStartAudio: Int = getColumnIndexOrThrow(_stmt, "startAudio")
        val _columnIndexOfEndAudio: Int = getColumnIndexOrThrow(_stmt, "endAudio")
        val _columnIndexOfInstallVideo: Int = getColumnIndexOrThrow(_stmt, "installVideo")
        val _columnIndexOfIsSheetMask: Int = getColumnIndexOrThrow(_stmt, "isSheetMask")
        val _columnIndexOfMaskId: Int = getColumnIndexOrThrow(_stmt, "maskId")
        val _columnIndexOfIsUsed: Int = getColumnIndexOrThrow(_stmt, "isUsed")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        // _result is a val that is assigned on exactly one of the two branches below, and the
        // compiler enforces that.
        val _result: Treatment?
        if (_stmt.step()) {
          // step() returned true, so a row is current. Only this row is mapped, and step is not
          // called again, so other rows matching the same key and langcode are never read. Because
          // the query has no ORDER BY, which row comes first is not fixed.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // Each list column is read as text or null and is then always passed through its
          // converter, even when null. Whether a NULL column becomes null, an empty list or
          // something else is decided by stringToSomeObjectList alone.
          val _tmpBarcode: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBarcode)
          }
          _tmpBarcode = __stringTypeConverter.stringToSomeObjectList(_tmp)
          // Nullable string columns check isNull before getText. SQL NULL becomes Kotlin null,
          // while an empty string stays an empty string.
          val _tmpBg_music_file_name: String?
          if (_stmt.isNull(_columnIndexOfBgMusicFileName)) {
            _tmpBg_music_file_name = null
          } else {
            _tmpBg_music_file_name = _stmt.getText(_columnIndexOfBgMusicFileName)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpCompatible_devices: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompatibleDevices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompatibleDevices)
          }
          _tmpCompatible_devices = __stringTypeConverter.stringToSomeObjectList(_tmp_1)
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpShort_description: String?
          if (_stmt.isNull(_columnIndexOfShortDescription)) {
            _tmpShort_description = null
          } else {
            _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
          }
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          }
          val _tmpIcon_checkbox_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconCheckboxFileName)) {
            _tmpIcon_checkbox_file_name = null
          } else {
            _tmpIcon_checkbox_file_name = _stmt.getText(_columnIndexOfIconCheckboxFileName)
          }
          val _tmpIcon_mask_family_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconMaskFamilyFileName)) {
            _tmpIcon_mask_family_file_name = null
          } else {
            _tmpIcon_mask_family_file_name = _stmt.getText(_columnIndexOfIconMaskFamilyFileName)
          }
          val _tmpIcon_selected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconSelectedFileName)) {
            _tmpIcon_selected_file_name = null
          } else {
            _tmpIcon_selected_file_name = _stmt.getText(_columnIndexOfIconSelectedFileName)
          }
          val _tmpIcon_unselected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconUnselectedFileName)) {
            _tmpIcon_unselected_file_name = null
          } else {
            _tmpIcon_unselected_file_name = _stmt.getText(_columnIndexOfIconUnselectedFileName)
          }
          val _tmpImage_mask_backgound_file_name: String?
          if (_stmt.isNull(_columnIndexOfImageMaskBackgoundFileName)) {
            _tmpImage_mask_backgound_file_name = null
          } else {
            _tmpImage_mask_backgound_file_name = _stmt.getText(_columnIndexOfImageMaskBackgoundFileName)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpKey_ingredients: List<KeyIngredient>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfKeyIngredients)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyIngredients)
          }
          _tmpKey_ingredients = __keyIngredientConverters.stringToSomeObjectList(_tmp_2)
          val _tmpLangcode: String?
          if (_stmt.isNull(_columnIndexOfLangcode)) {
            _tmpLangcode = null
          } else {
            _tmpLangcode = _stmt.getText(_columnIndexOfLangcode)
          }
          val _tmpMask_features: List<MaskFeature>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMaskFeatures)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMaskFeatures)
          }
          _tmpMask_features = __maskFeatureConverters.stringToSomeObjectList(_tmp_3)
          val _tmpMask_image_1_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage1FileName)) {
            _tmpMask_image_1_file_name = null
          } else {
            _tmpMask_image_1_file_name = _stmt.getText(_columnIndexOfMaskImage1FileName)
          }
          val _tmpMask_image_2_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage2FileName)) {
            _tmpMask_image_2_file_name = null
          } else {
            _tmpMask_image_2_file_name = _stmt.getText(_columnIndexOfMaskImage2FileName)
          }
          val _tmpMask_image_3_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage3FileName)) {
            _tmpMask_image_3_file_name = null
          } else {
            _tmpMask_image_3_file_name = _stmt.getText(_columnIndexOfMaskImage3FileName)
          }
          val _tmpProduct_id: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpSteps: List<UfoTreatmentStep>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps)
          }
          _tmpSteps = __stepConverters.stringToSomeObjectList(_tmp_4)
          val _tmpStore_link: String?
          if (_stmt.isNull(_columnIndexOfStoreLink)) {
            _tmpStore_link = null
          } else {
            _tmpStore_link = _stmt.getText(_columnIndexOfStoreLink)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpTreatment_phases: List<TreatmentPhase>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTreatmentPhases)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTreatmentPhases)
          }
          _tmpTreatment_phases = __treatmenttPhaseConverters.stringToSomeObjectList(_tmp_5)
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpVideo_man_file_name: String?
          if (_stmt.isNull(_columnIndexOfVideoManFileName)) {
            _tmpVideo_man_file_name = null
          } else {
            _tmpVideo_man_file_name = _stmt.getText(_columnIndexOfVideoManFileName)
          }
          // These columns are read with getText directly, matching the write path, which binds
          // them without a null branch.
          val _tmpVideo_woman_file_name: String
          _tmpVideo_woman_file_name = _stmt.getText(_columnIndexOfVideoWomanFileName)
          val _tmpStartAudio: String
          _tmpStartAudio = _stmt.getText(_columnIndexOfStartAudio)
          val _tmpEndAudio: String
          _tmpEndAudio = _stmt.getText(_columnIndexOfEndAudio)
          val _tmpInstallVideo: String
          _tmpInstallVideo = _stmt.getText(_columnIndexOfInstallVideo)
          // isSheetMask is read as an integer, and any nonzero value counts as true: 1 gives true
          // and 0 gives false.
          val _tmpIsSheetMask: Boolean
          val _tmp_6: Int
          // toInt keeps the low 32 bits of the Long. The adapters only store 0 or 1 here, so
          // nothing is lost.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSheetMask).toInt()
          _tmpIsSheetMask = _tmp_6 != 0
          val _tmpMaskId: String
          _tmpMaskId = _stmt.getText(_columnIndexOfMaskId)
          val _tmpIsUsed: Int
          _tmpIsUsed = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // The 38 arguments are positional and follow the column order of the insert statement.
          // Reordering the Treatment constructor without changing this call would put values in
          // the wrong fields. Neighbours of the same type, such as description and
          // short_description, would not even fail to compile.
          _result =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask,_tmpMaskId,_tmpIsUsed,_tmpSort)
        } else {
          // When no row matches the key and langcode, the flow emits null. This also happens on a
          // later re-run if the row has since been deleted.
          _result = null
        }
        // The block's last expression is the value emitted for this run. The finally below runs
        // after it is computed and before it reaches the collector.
        _result
      } finally {
        // Closing in finally releases the prepared statement on every path. That includes
        // exceptions from the converters while mapping.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of getTreatmentFlowByKey, with the same query and mapping. It runs once through
   * performSuspending as a read-only call (true) without a transaction (false), so it reflects the
   * table at call time and does not follow later writes.
   */
  public override suspend fun getTreatmentByKey(key: String, langcode: String): Treatment? {
    val _sql: String = "SELECT * FROM treatment WHERE `key` = ? and langcode=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Both arguments are non-null Strings bound with bindText. Because of that, this method
        // cannot look up rows whose key or langcode column is NULL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, langcode)
        // Indexes are resolved before step is called, because column names are known as soon as
        // the statement is prepared. A missing column fails the call before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt, "compatible_devices")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfIconCheckboxFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_checkbox_file_name")
        val _columnIndexOfIconMaskFamilyFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_mask_family_file_name")
        val _columnIndexOfIconSelectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_selected_file_name")
        val _columnIndexOfIconUnselectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_unselected_file_name")
        val _columnIndexOfImageMaskBackgoundFileName: Int = getColumnIndexOrThrow(_stmt,
            "image_mask_backgound_file_name")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfKeyIngredients: Int = getColumnIndexOrThrow(_stmt, "key_ingredients")
        val _columnIndexOfLangcode: Int = getColumnIndexOrThrow(_stmt, "langcode")
        val _columnIndexOfMaskFeatures: Int = getColumnIndexOrThrow(_stmt, "mask_features")
        val _columnIndexOfMaskImage1FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_1_file_name")
        val _columnIndexOfMaskImage2FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_2_file_name")
        val _columnIndexOfMaskImage3FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_3_file_name")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfStoreLink: Int = getColumnIndexOrThrow(_stmt, "store_link")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTreatmentPhases: Int = getColumnIndexOrThrow(_stmt, "treatment_phases")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfVideoManFileName: Int = getColumnIndexOrThrow(_stmt, "video_man_file_name")
        val _columnIndexOfVideoWomanFileName: Int = getColumnIndexOrThrow(_stmt,
            "video_woman_file_name")
        val _columnIndexOfStartAudio: Int = getColumnIndexOrThrow(_stmt, "startAudio")
        val _columnIndexOfEndAudio: Int = getColumnIndexOrThrow(_stmt, "endAudio")
        val _columnIndexOfInstallVideo: Int = getColumnIndexOrThrow(_stmt, "installVideo")
        val _columnIndexOfIsSheetMask: Int = getColumnIndexOrThrow(_stmt, "isSheetMask")
        val _columnIndexOfMaskId: Int = getColumnIndexOrThrow(_stmt, "maskId")
        val _columnIndexOfIsUsed: Int = getColumnIndexOrThrow(_stmt, "isUsed")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: Treatment?
        if (_stmt.step()) {
          // The mapping below repeats getTreatmentFlowByKey field for field. A change to how a
          // column is read must be made in all four read methods, or they will build different
          // Treatments from the same row.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBarcode)
          }
          _tmpBarcode = __stringTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBg_music_file_name: String?
          if (_stmt.isNull(_columnIndexOfBgMusicFileName)) {
            _tmpBg_music_file_name = null
          } else {
            _tmpBg_music_file_name = _stmt.getText(_columnIndexOfBgMusicFileName)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpCompatible_devices: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompatibleDevices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompatibleDevices)
          }
          _tmpCompatible_devices = __stringTypeConverter.stringToSomeObjectList(_tmp_1)
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpShort_description: String?
          if (_stmt.isNull(_columnIndexOfShortDescription)) {
            _tmpShort_description = null
          } else {
            _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
          }
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          }
          val _tmpIcon_checkbox_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconCheckboxFileName)) {
            _tmpIcon_checkbox_file_name = null
          } else {
            _tmpIcon_checkbox_file_name = _stmt.getText(_columnIndexOfIconCheckboxFileName)
          }
          val _tmpIcon_mask_family_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconMaskFamilyFileName)) {
            _tmpIcon_mask_family_file_name = null
          } else {
            _tmpIcon_mask_family_file_name = _stmt.getText(_columnIndexOfIconMaskFamilyFileName)
          }
          val _tmpIcon_selected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconSelectedFileName)) {
            _tmpIcon_selected_file_name = null
          } else {
            _tmpIcon_selected_file_name = _stmt.getText(_columnIndexOfIconSelectedFileName)
          }
          val _tmpIcon_unselected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconUnselectedFileName)) {
            _tmpIcon_unselected_file_name = null
          } else {
            _tmpIcon_unselected_file_name = _stmt.getText(_columnIndexOfIconUnselectedFileName)
          }
          val _tmpImage_mask_backgound_file_name: String?
          if (_stmt.isNull(_columnIndexOfImageMaskBackgoundFileName)) {
            _tmpImage_mask_backgound_file_name = null
          } else {
            _tmpImage_mask_backgound_file_name = _stmt.getText(_columnIndexOfImageMaskBackgoundFileName)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpKey_ingredients: List<KeyIngredient>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfKeyIngredients)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyIngredients)
          }
          _tmpKey_ingredients = __keyIngredientConverters.stringToSomeObjectList(_tmp_2)
          val _tmpLangcode: String?
          if (_stmt.isNull(_columnIndexOfLangcode)) {
            _tmpLangcode = null
          } else {
            _tmpLangcode = _stmt.getText(_columnIndexOfLangcode)
          }
          val _tmpMask_features: List<MaskFeature>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMaskFeatures)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMaskFeatures)
          }
          _tmpMask_features = __maskFeatureConverters.stringToSomeObjectList(_tmp_3)
          val _tmpMask_image_1_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage1FileName)) {
            _tmpMask_image_1_file_name = null
          } else {
            _tmpMask_image_1_file_name = _stmt.getText(_columnIndexOfMaskImage1FileName)
          }
          val _tmpMask_image_2_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage2FileName)) {
            _tmpMask_image_2_file_name = null
          } else {
            _tmpMask_image_2_file_name = _stmt.getText(_columnIndexOfMaskImage2FileName)
          }
          val _tmpMask_image_3_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage3FileName)) {
            _tmpMask_image_3_file_name = null
          } else {
            _tmpMask_image_3_file_name = _stmt.getText(_columnIndexOfMaskImage3FileName)
          }
          val _tmpProduct_id: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpSteps: List<UfoTreatmentStep>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps)
          }
          _tmpSteps = __stepConverters.stringToSomeObjectList(_tmp_4)
          val _tmpStore_link: String?
          if (_stmt.isNull(_columnIndexOfStoreLink)) {
            _tmpStore_link = null
          } else {
            _tmpStore_link = _stmt.getText(_columnIndexOfStoreLink)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpTreatment_phases: List<TreatmentPhase>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTreatmentPhases)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTreatmentPhases)
          }
          _tmpTreatment_phases = __treatmenttPhaseConverters.stringToSomeObjectList(_tmp_5)
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpVideo_man_file_name: String?
          if (_stmt.isNull(_columnIndexOfVideoManFileName)) {
            _tmpVideo_man_file_name = null
          } else {
            _tmpVideo_man_file_name = _stmt.getText(_columnIndexOfVideoManFileName)
          }
          val _tmpVideo_woman_file_name: String
          _tmpVideo_woman_file_name = _stmt.getText(_columnIndexOfVideoWomanFileName)
          val _tmpStartAudio: String
          _tmpStartAudio = _stmt.getText(_columnIndexOfStartAudio)
          val _tmpEndAudio: String
          _tmpEndAudio = _stmt.getText(_columnIndexOfEndAudio)
          val _tmpInstallVideo: String
          _tmpInstallVideo = _stmt.getText(_columnIndexOfInstallVideo)
          val _tmpIsSheetMask: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSheetMask).toInt()
          _tmpIsSheetMask = _tmp_6 != 0
          val _tmpMaskId: String
          _tmpMaskId = _stmt.getText(_columnIndexOfMaskId)
          val _tmpIsUsed: Int
          _tmpIsUsed = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // Same positional constructor call as in the flow reader. Any change to the argument
          // order must be copied here and in the two list readers.
          _result =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask,_tmpMaskId,_tmpIsUsed,_tmpSort)
        } else {
          // An absent row yields null here, as getTreatmentFlowByKey emits for the same case.
          // Only the first matching row is mapped when more than one exists.
          _result = null
        }
        // The mapped Treatment, or null, becomes the return value of performSuspending and
        // therefore of this suspend call.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for one langcode, in whatever order SQLite yields them. There is no ORDER
   * BY, so the sort column is loaded into each Treatment but does not decide the list order. When
   * nothing matches, the result is an empty list, never null.
   */
  public override suspend fun getAllTreatments(langcode: String): List<Treatment> {
    val _sql: String = "SELECT * FROM treatment WHERE langcode=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The only parameter is langcode at index 1, so _argIndex is never advanced.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, langcode)
        // Column indexes are resolved once here and reused for every row in the loop below, so the
        // name lookup is not repeated per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt, "compatible_devices")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfIconCheckboxFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_checkbox_file_name")
        val _columnIndexOfIconMaskFamilyFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_mask_family_file_name")
        val _columnIndexOfIconSelectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_selected_file_name")
        val _columnIndexOfIconUnselectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_unselected_file_name")
        val _columnIndexOfImageMaskBackgoundFileName: Int = getColumnIndexOrThrow(_stmt,
            "image_mask_backgound_file_name")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfKeyIngredients: Int = getColumnIndexOrThrow(_stmt, "key_ingredients")
        val _columnIndexOfLangcode: Int = getColumnIndexOrThrow(_stmt, "langcode")
        val _columnIndexOfMaskFeatures: Int = getColumnIndexOrThrow(_stmt, "mask_features")
        val _columnIndexOfMaskImage1FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_1_file_name")
        val _columnIndexOfMaskImage2FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_2_file_name")
        val _columnIndexOfMaskImage3FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_3_file_name")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfStoreLink: Int = getColumnIndexOrThrow(_stmt, "store_link")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTreatmentPhases: Int = getColumnIndexOrThrow(_stmt, "treatment_phases")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfVideoManFileName: Int = getColumnIndexOrThrow(_stmt, "video_man_file_name")
        val _columnIndexOfVideoWomanFileName: Int = getColumnIndexOrThrow(_stmt,
            "video_woman_file_name")
        val _columnIndexOfStartAudio: Int = getColumnIndexOrThrow(_stmt, "startAudio")
        val _columnIndexOfEndAudio: Int = getColumnIndexOrThrow(_stmt, "endAudio")
        val _columnIndexOfInstallVideo: Int = getColumnIndexOrThrow(_stmt, "installVideo")
        val _columnIndexOfIsSheetMask: Int = getColumnIndexOrThrow(_stmt, "isSheetMask")
        val _columnIndexOfMaskId: Int = getColumnIndexOrThrow(_stmt, "maskId")
        val _columnIndexOfIsUsed: Int = getColumnIndexOrThrow(_stmt, "isUsed")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        // A new list is created on every call and returned as List<Treatment>. A later write to
        // the table does not change a list that was already returned.
        val _result: MutableList<Treatment> = mutableListOf()
        // step() moves to the next row and returns false after the last one. With three matching
        // rows the body runs three times and the list ends with three items; with none, it never
        // runs.
        while (_stmt.step()) {
          // _item is a fresh val on each pass, so no field value can carry over from the previous
          // row.
          val _item: Treatment
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBarcode)
          }
          // Each row makes six converter calls, one per list column (barcode, compatible_devices,
          // key_ingredients, mask_features, steps and treatment_phases), so 10 rows cost 60 calls
          // to stringToSomeObjectList.
          _tmpBarcode = __stringTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBg_music_file_name: String?
          if (_stmt.isNull(_columnIndexOfBgMusicFileName)) {
            _tmpBg_music_file_name = null
          } else {
            _tmpBg_music_file_name = _stmt.getText(_columnIndexOfBgMusicFileName)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpCompatible_devices: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompatibleDevices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompatibleDevices)
          }
          _tmpCompatible_devices = __stringTypeConverter.stringToSomeObjectList(_tmp_1)
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpShort_description: String?
          if (_stmt.isNull(_columnIndexOfShortDescription)) {
            _tmpShort_description = null
          } else {
            _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
          }
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          }
          val _tmpIcon_checkbox_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconCheckboxFileName)) {
            _tmpIcon_checkbox_file_name = null
          } else {
            _tmpIcon_checkbox_file_name = _stmt.getText(_columnIndexOfIconCheckboxFileName)
          }
          val _tmpIcon_mask_family_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconMaskFamilyFileName)) {
            _tmpIcon_mask_family_file_name = null
          } else {
            _tmpIcon_mask_family_file_name = _stmt.getText(_columnIndexOfIconMaskFamilyFileName)
          }
          val _tmpIcon_selected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconSelectedFileName)) {
            _tmpIcon_selected_file_name = null
          } else {
            _tmpIcon_selected_file_name = _stmt.getText(_columnIndexOfIconSelectedFileName)
          }
          val _tmpIcon_unselected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconUnselectedFileName)) {
            _tmpIcon_unselected_file_name = null
          } else {
            _tmpIcon_unselected_file_name = _stmt.getText(_columnIndexOfIconUnselectedFileName)
          }
          val _tmpImage_mask_backgound_file_name: String?
          if (_stmt.isNull(_columnIndexOfImageMaskBackgoundFileName)) {
            _tmpImage_mask_backgound_file_name = null
          } else {
            _tmpImage_mask_backgound_file_name = _stmt.getText(_columnIndexOfImageMaskBackgoundFileName)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpKey_ingredients: List<KeyIngredient>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfKeyIngredients)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyIngredients)
          }
          _tmpKey_ingredients = __keyIngredientConverters.stringToSomeObjectList(_tmp_2)
          val _tmpLangcode: String?
          if (_stmt.isNull(_columnIndexOfLangcode)) {
            _tmpLangcode = null
          } else {
            _tmpLangcode = _stmt.getText(_columnIndexOfLangcode)
          }
          val _tmpMask_features: List<MaskFeature>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMaskFeatures)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMaskFeatures)
          }
          _tmpMask_features = __maskFeatureConverters.stringToSomeObjectList(_tmp_3)
          val _tmpMask_image_1_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage1FileName)) {
            _tmpMask_image_1_file_name = null
          } else {
            _tmpMask_image_1_file_name = _stmt.getText(_columnIndexOfMaskImage1FileName)
          }
          val _tmpMask_image_2_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage2FileName)) {
            _tmpMask_image_2_file_name = null
          } else {
            _tmpMask_image_2_file_name = _stmt.getText(_columnIndexOfMaskImage2FileName)
          }
          val _tmpMask_image_3_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage3FileName)) {
            _tmpMask_image_3_file_name = null
          } else {
            _tmpMask_image_3_file_name = _stmt.getText(_columnIndexOfMaskImage3FileName)
          }
          val _tmpProduct_id: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpSteps: List<UfoTreatmentStep>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps)
          }
          _tmpSteps = __stepConverters.stringToSomeObjectList(_tmp_4)
          val _tmpStore_link: String?
          if (_stmt.isNull(_columnIndexOfStoreLink)) {
            _tmpStore_link = null
          } else {
            _tmpStore_link = _stmt.getText(_columnIndexOfStoreLink)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpTreatment_phases: List<TreatmentPhase>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTreatmentPhases)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTreatmentPhases)
          }
          _tmpTreatment_phases = __treatmenttPhaseConverters.stringToSomeObjectList(_tmp_5)
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpVideo_man_file_name: String?
          if (_stmt.isNull(_columnIndexOfVideoManFileName)) {
            _tmpVideo_man_file_name = null
          } else {
            _tmpVideo_man_file_name = _stmt.getText(_columnIndexOfVideoManFileName)
          }
          val _tmpVideo_woman_file_name: String
          _tmpVideo_woman_file_name = _stmt.getText(_columnIndexOfVideoWomanFileName)
          val _tmpStartAudio: String
          _tmpStartAudio = _stmt.getText(_columnIndexOfStartAudio)
          val _tmpEndAudio: String
          _tmpEndAudio = _stmt.getText(_columnIndexOfEndAudio)
          val _tmpInstallVideo: String
          _tmpInstallVideo = _stmt.getText(_columnIndexOfInstallVideo)
          val _tmpIsSheetMask: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSheetMask).toInt()
          _tmpIsSheetMask = _tmp_6 != 0
          val _tmpMaskId: String
          _tmpMaskId = _stmt.getText(_columnIndexOfMaskId)
          val _tmpIsUsed: Int
          _tmpIsUsed = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask,_tmpMaskId,_tmpIsUsed,_tmpSort)
          // Rows are appended in step order, so the list keeps the order in which SQLite returned
          // them.
          _result.add(_item)
        }
        // The filled list is returned through performSuspending once the statement has been closed
        // in finally.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getAllTreatments with one extra filter, isSheetMask=1. Since the adapters write true
   * as 1 and false as 0, this selects exactly the rows saved with isSheetMask true. No match gives
   * an empty list.
   */
  public override suspend fun getAllSheetMaskTreatments(langcode: String): List<Treatment> {
    // The 1 is written into the SQL itself, so langcode is the only bound parameter and sits at
    // index 1.
    val _sql: String = "SELECT * FROM treatment WHERE langcode=? and isSheetMask=1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, langcode)
        // Columns are looked up by name exactly as in getAllTreatments, so a renamed or missing
        // column makes this call throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt, "compatible_devices")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfIconCheckboxFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_checkbox_file_name")
        val _columnIndexOfIconMaskFamilyFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_mask_family_file_name")
        val _columnIndexOfIconSelectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_selected_file_name")
        val _columnIndexOfIconUnselectedFileName: Int = getColumnIndexOrThrow(_stmt,
            "icon_unselected_file_name")
        val _columnIndexOfImageMaskBackgoundFileName: Int = getColumnIndexOrThrow(_stmt,
            "image_mask_backgound_file_name")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfKeyIngredients: Int = getColumnIndexOrThrow(_stmt, "key_ingredients")
        val _columnIndexOfLangcode: Int = getColumnIndexOrThrow(_stmt, "langcode")
        val _columnIndexOfMaskFeatures: Int = getColumnIndexOrThrow(_stmt, "mask_features")
        val _columnIndexOfMaskImage1FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_1_file_name")
        val _columnIndexOfMaskImage2FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_2_file_name")
        val _columnIndexOfMaskImage3FileName: Int = getColumnIndexOrThrow(_stmt,
            "mask_image_3_file_name")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfStoreLink: Int = getColumnIndexOrThrow(_stmt, "store_link")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTreatmentPhases: Int = getColumnIndexOrThrow(_stmt, "treatment_phases")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfVideoManFileName: Int = getColumnIndexOrThrow(_stmt, "video_man_file_name")
        val _columnIndexOfVideoWomanFileName: Int = getColumnIndexOrThrow(_stmt,
            "video_woman_file_name")
        val _columnIndexOfStartAudio: Int = getColumnIndexOrThrow(_stmt, "startAudio")
        val _columnIndexOfEndAudio: Int = getColumnIndexOrThrow(_stmt, "endAudio")
        val _columnIndexOfInstallVideo: Int = getColumnIndexOrThrow(_stmt, "installVideo")
        val _columnIndexOfIsSheetMask: Int = getColumnIndexOrThrow(_stmt, "isSheetMask")
        val _columnIndexOfMaskId: Int = getColumnIndexOrThrow(_stmt, "maskId")
        val _columnIndexOfIsUsed: Int = getColumnIndexOrThrow(_stmt, "isUsed")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<Treatment> = mutableListOf()
        // The loop mirrors getAllTreatments. Only the WHERE clause decides which rows reach it.
        while (_stmt.step()) {
          val _item: Treatment
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBarcode)
          }
          _tmpBarcode = __stringTypeConverter.stringToSomeObjectList(_tmp)
          val _tmpBg_music_file_name: String?
          if (_stmt.isNull(_columnIndexOfBgMusicFileName)) {
            _tmpBg_music_file_name = null
          } else {
            _tmpBg_music_file_name = _stmt.getText(_columnIndexOfBgMusicFileName)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpCompatible_devices: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompatibleDevices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompatibleDevices)
          }
          _tmpCompatible_devices = __stringTypeConverter.stringToSomeObjectList(_tmp_1)
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpShort_description: String?
          if (_stmt.isNull(_columnIndexOfShortDescription)) {
            _tmpShort_description = null
          } else {
            _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
          }
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          }
          val _tmpIcon_checkbox_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconCheckboxFileName)) {
            _tmpIcon_checkbox_file_name = null
          } else {
            _tmpIcon_checkbox_file_name = _stmt.getText(_columnIndexOfIconCheckboxFileName)
          }
          val _tmpIcon_mask_family_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconMaskFamilyFileName)) {
            _tmpIcon_mask_family_file_name = null
          } else {
            _tmpIcon_mask_family_file_name = _stmt.getText(_columnIndexOfIconMaskFamilyFileName)
          }
          val _tmpIcon_selected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconSelectedFileName)) {
            _tmpIcon_selected_file_name = null
          } else {
            _tmpIcon_selected_file_name = _stmt.getText(_columnIndexOfIconSelectedFileName)
          }
          val _tmpIcon_unselected_file_name: String?
          if (_stmt.isNull(_columnIndexOfIconUnselectedFileName)) {
            _tmpIcon_unselected_file_name = null
          } else {
            _tmpIcon_unselected_file_name = _stmt.getText(_columnIndexOfIconUnselectedFileName)
          }
          val _tmpImage_mask_backgound_file_name: String?
          if (_stmt.isNull(_columnIndexOfImageMaskBackgoundFileName)) {
            _tmpImage_mask_backgound_file_name = null
          } else {
            _tmpImage_mask_backgound_file_name = _stmt.getText(_columnIndexOfImageMaskBackgoundFileName)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpKey_ingredients: List<KeyIngredient>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfKeyIngredients)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyIngredients)
          }
          _tmpKey_ingredients = __keyIngredientConverters.stringToSomeObjectList(_tmp_2)
          val _tmpLangcode: String?
          if (_stmt.isNull(_columnIndexOfLangcode)) {
            _tmpLangcode = null
          } else {
            _tmpLangcode = _stmt.getText(_columnIndexOfLangcode)
          }
          val _tmpMask_features: List<MaskFeature>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMaskFeatures)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMaskFeatures)
          }
          _tmpMask_features = __maskFeatureConverters.stringToSomeObjectList(_tmp_3)
          val _tmpMask_image_1_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage1FileName)) {
            _tmpMask_image_1_file_name = null
          } else {
            _tmpMask_image_1_file_name = _stmt.getText(_columnIndexOfMaskImage1FileName)
          }
          val _tmpMask_image_2_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage2FileName)) {
            _tmpMask_image_2_file_name = null
          } else {
            _tmpMask_image_2_file_name = _stmt.getText(_columnIndexOfMaskImage2FileName)
          }
          val _tmpMask_image_3_file_name: String?
          if (_stmt.isNull(_columnIndexOfMaskImage3FileName)) {
            _tmpMask_image_3_file_name = null
          } else {
            _tmpMask_image_3_file_name = _stmt.getText(_columnIndexOfMaskImage3FileName)
          }
          val _tmpProduct_id: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpSteps: List<UfoTreatmentStep>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps)
          }
          _tmpSteps = __stepConverters.stringToSomeObjectList(_tmp_4)
          val _tmpStore_link: String?
          if (_stmt.isNull(_columnIndexOfStoreLink)) {
            _tmpStore_link = null
          } else {
            _tmpStore_link = _stmt.getText(_columnIndexOfStoreLink)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpTreatment_phases: List<TreatmentPhase>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTreatmentPhases)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTreatmentPhases)
          }
          _tmpTreatment_phases = __treatmenttPhaseConverters.stringToSomeObjectList(_tmp_5)
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpVideo_man_file_name: String?
          if (_stmt.isNull(_columnIndexOfVideoManFileName)) {
            _tmpVideo_man_file_name = null
          } else {
            _tmpVideo_man_file_name = _stmt.getText(_columnIndexOfVideoManFileName)
          }
          val _tmpVideo_woman_file_name: String
          _tmpVideo_woman_file_name = _stmt.getText(_columnIndexOfVideoWomanFileName)
          val _tmpStartAudio: String
          _tmpStartAudio = _stmt.getText(_columnIndexOfStartAudio)
          val _tmpEndAudio: String
          _tmpEndAudio = _stmt.getText(_columnIndexOfEndAudio)
          val _tmpInstallVideo: String
          _tmpInstallVideo = _stmt.getText(_columnIndexOfInstallVideo)
          val _tmpIsSheetMask: Boolean
          val _tmp_6: Int
          // Every row here matched isSheetMask=1, and 1 != 0, so this always gives true for rows
          // returned by this query.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSheetMask).toInt()
          _tmpIsSheetMask = _tmp_6 != 0
          val _tmpMaskId: String
          _tmpMaskId = _stmt.getText(_columnIndexOfMaskId)
          val _tmpIsUsed: Int
          _tmpIsUsed = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // The constructor call is identical to the other readers, so each returned Treatment
          // carries the full row, including isSheetMask as true.
          _item =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask,_tmpMaskId,_tmpIsUsed,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is the only method that blocks instead of suspending. Called from a coroutine, it ties up
   * that coroutine's thread until the delete finishes, unlike insertAll, deleteTreatment and
   * updateTreatment.
   */
  public override fun deleteAllTreatment() {
    // SQLite compares table names case-insensitively, so Treatment names the same table as the
    // backticked `treatment` used everywhere else. No WHERE clause is given, so every row is
    // removed, across all langcodes. This includes rows currently watched through
    // getTreatmentFlowByKey, which then emits null on its next run because the row is gone.
    val _sql: String = "DELETE FROM Treatment"
    // The arguments false and true make this a writable call inside a transaction, run on the
    // calling thread. The method returns only after the delete has completed or thrown.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step() executes the DELETE. Its Boolean result is ignored because a DELETE yields no
        // result rows, and the number of removed rows is not reported to the caller.
        _stmt.step()
      } finally {
        // The statement is closed even when step throws, so a failed delete does not leave it open
        // on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * The companion holds only the converter list that Room asks for when it builds this DAO.
   */
  public companion object {
    /**
     * Returns an empty list. Every converter this class uses is created in its own field
     * initialiser with a no-argument constructor, so none has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
