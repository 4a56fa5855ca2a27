/*
 * Maps Treatment objects to and from rows of the treatment SQLite table, using connections lent by
 * a RoomDatabase. Three adapters are built once in init, for INSERT OR REPLACE, DELETE by id and
 * UPDATE by id, and each binds an entity's fields to numbered statement parameters; the suspend
 * write methods hand them a connection from performSuspending. Every read prepares a SELECT, looks
 * up each column's index by name, then steps through rows: NULL becomes Kotlin null for nullable
 * columns, and five converter objects turn list columns into text on the way in and back into
 * lists on the way out. The observing query is wrapped in createFlow so it re-runs after writes to
 * the table, while deleteAllTreatment blocks its caller instead of suspending.
 */
package com.dorrefen.foreoapp.data.db.dao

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
import com.dorrefen.foreoapp.data.db.KeyIngredientConverters
import com.dorrefen.foreoapp.data.db.MaskFeatureConverters
import com.dorrefen.foreoapp.data.db.StepConverters
import com.dorrefen.foreoapp.data.db.StringTypeConverter
import com.dorrefen.foreoapp.data.db.TreatmenttPhaseConverters
import com.dorrefen.foreoapp.data.db.entities.Treatment

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements TreatmentDao against the one RoomDatabase passed to the constructor. Construction
 * does no database work: it only stores the database and creates the converters and the three
 * write adapters, so no SQL runs until a method is called. Each read method prepares its own
 * statement on the connection lent for that call and closes it before returning, so the read
 * methods keep no cursor between calls.
 */
@Suppress("UNCHECKED_CAST")
public class TreatmentDao_Impl(
  __db: RoomDatabase,
) : TreatmentDao {
  /**
   * The database every operation goes through: the one-shot reads and the three entity writes hand
   * it to performSuspending, the observing query hands it to createFlow, and the table wipe hands
   * it to performBlocking. It is assigned once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Serves both List<String> columns, barcode and compatible_devices, in both directions:
   * someObjectListToString when the insert and update adapters bind, and stringToSomeObjectList
   * when a row is read. Because one instance serves both columns, any change to its text format
   * changes how both columns are stored and parsed, and rows already on disk in the older format
   * would then have to parse under the new one.
   */
  private val __stringTypeConverter: StringTypeConverter = StringTypeConverter()

  /**
   * Turns the key_ingredients list into the text stored in the column and back into
   * List<KeyIngredient> on read. The read side passes null when the column is NULL and stores the
   * result in a non-null List, so whatever this converter returns for null is exactly what callers
   * see for a missing value.
   */
  private val __keyIngredientConverters: KeyIngredientConverters = KeyIngredientConverters()

  /**
   * Converts mask_features between List<MaskFeature> and its stored text. It gets the same null
   * handling on read as the other list converters: a NULL column reaches stringToSomeObjectList as
   * null, and the method's non-null List result becomes the entity field.
   */
  private val __maskFeatureConverters: MaskFeatureConverters = MaskFeatureConverters()

  /**
   * Converts the steps column between List<UfoTreatmentStep> and text. It is used on both the
   * write side, in the insert and update binds, and in all four row-reading methods, so a change
   * here affects every path that stores or loads a treatment.
   */
  private val __stepConverters: StepConverters = StepConverters()

  /**
   * Converts treatment_phases between List<TreatmentPhase> and text, in the same way as the other
   * list converters, and is used both in the two bind bodies and in the four read methods.
   */
  private val __treatmenttPhaseConverters: TreatmenttPhaseConverters = TreatmenttPhaseConverters()

  /**
   * Declared without an initialiser and assigned exactly once in init, so the same adapter
   * instance, with its fixed SQL text and bind code, serves every insertAll call for the life of
   * this DAO.
   */
  private val __insertAdapterOfTreatment: EntityInsertAdapter<Treatment>

  /**
   * Deletes by id alone. deleteTreatment is its only user in this class, and handle returns the
   * number of rows changed, which that method does not pass on.
   */
  private val __deleteAdapterOfTreatment: EntityDeleteOrUpdateAdapter<Treatment>

  /**
   * Rewrites every column of the row whose id equals the entity's id. updateTreatment is its only
   * user, and like the delete adapter its handle call reports changed rows rather than producing a
   * new row.
   */
  private val __updateAdapterOfTreatment: EntityDeleteOrUpdateAdapter<Treatment>
  init {
    // Inside init the bare name __db refers to the constructor parameter, which hides the property
    // of the same name, so the this. prefix is what makes this line store the parameter in the
    // property.
    this.__db = __db
    // Anonymous adapter: createQuery supplies the SQL text and bind fills its parameters for the
    // single entity passed to each insert call.
    this.__insertAdapterOfTreatment = object : EntityInsertAdapter<Treatment>() {
      // The column list and the placeholders must stay in step: 35 names and 35 question marks,
      // which bind below fills by position, so the n-th name receives parameter n. OR REPLACE
      // means that when the new row collides with an existing one on a uniqueness constraint,
      // SQLite deletes the existing row and inserts this one instead of failing, so inserting a
      // Treatment again overwrites the stored copy in full rather than merging fields.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `treatment` (`id`,`barcode`,`bg_music_file_name`,`color`,`compatible_devices`,`created`,`description`,`short_description`,`header`,`icon_checkbox_file_name`,`icon_mask_family_file_name`,`icon_selected_file_name`,`icon_unselected_file_name`,`image_mask_backgound_file_name`,`key`,`key_ingredients`,`langcode`,`mask_features`,`mask_image_1_file_name`,`mask_image_2_file_name`,`mask_image_3_file_name`,`product_id`,`sku`,`steps`,`store_link`,`subtitle`,`title`,`treatment_phases`,`updated`,`video_man_file_name`,`video_woman_file_name`,`startAudio`,`endAudio`,`installVideo`,`isSheetMask`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 35 in column-list order. Non-null String fields go straight to
      // bindText. Nullable strings are checked first and bound as SQL NULL when null. List fields
      // are first serialised by their converter, and its String? result is checked the same way.
      // The Boolean becomes an integer.
      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        // Parameter 1 is id, bound without a null check because the field is a non-null String;
        // the delete and update adapters find rows by this same value.
        statement.bindText(1, entity.id)
        // Barcode is a list, so what gets stored is the converter's text. If the converter returns
        // null, column 2 is stored as NULL, and on read stringToSomeObjectList receives null and
        // decides which list that becomes.
        val _tmpBarcode: String? = __stringTypeConverter.someObjectListToString(entity.barcode)
        if (_tmpBarcode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBarcode)
        }
        // Each plain nullable String from here on uses the same two branches: null is stored as
        // SQL NULL rather than as empty text, so reading the row gives back null, not "", for that
        // field.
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
        // compatible_devices shares StringTypeConverter with barcode. It takes parameter 5 because
        // it is the fifth name in the column list, not because of anything in the field itself.
        val _tmpCompatible_devices: String? =
            __stringTypeConverter.someObjectListToString(entity.compatible_devices)
        if (_tmpCompatible_devices == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCompatible_devices)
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
        // The four object-list columns each have their own converter: key_ingredients (16),
        // mask_features (18), steps (24) and treatment_phases (28). The column's position in the
        // INSERT list, not the field name, decides which parameter number is correct, so adding a
        // column before one of them shifts every later number by one.
        val _tmpKey_ingredients: String? =
            __keyIngredientConverters.someObjectListToString(entity.key_ingredients)
        if (_tmpKey_ingredients == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpKey_ingredients)
        }
        val _tmpLangcode: String? = entity.langcode
        if (_tmpLangcode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLangcode)
        }
        val _tmpMask_features: String? =
            __maskFeatureConverters.someObjectListToString(entity.mask_features)
        if (_tmpMask_features == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpMask_features)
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
        val _tmpSteps: String? = __stepConverters.someObjectListToString(entity.steps)
        if (_tmpSteps == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSteps)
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
        val _tmpTreatment_phases: String? =
            __treatmenttPhaseConverters.someObjectListToString(entity.treatment_phases)
        if (_tmpTreatment_phases == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpTreatment_phases)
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
        // Parameters 31 to 34 are non-null String fields, so they are bound with no null branch.
        // The read methods likewise call getText on these columns without an isNull check.
        statement.bindText(31, entity.video_woman_file_name)
        statement.bindText(32, entity.startAudio)
        statement.bindText(33, entity.endAudio)
        statement.bindText(34, entity.installVideo)
        // SQLite has no separate boolean storage, so the flag is written as an integer: true binds
        // 1 and false binds 0. getAllSheetMaskTreatments filters on isSheetMask=1, which matches
        // exactly the rows written here with true.
        val _tmp: Int = if (entity.isSheetMask) 1 else 0
        statement.bindLong(35, _tmp.toLong())
      }
    }
    // Only the id is used; every other field of the Treatment passed in is ignored, so a Treatment
    // that carries the right id but stale other fields still deletes the stored row. If no row has
    // that id, the statement changes nothing and raises no error.
    this.__deleteAdapterOfTreatment = object : EntityDeleteOrUpdateAdapter<Treatment>() {
      protected override fun createQuery(): String = "DELETE FROM `treatment` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        statement.bindText(1, entity.id)
      }
    }
    // Anonymous adapter for the update path. It is built the same way as the insert adapter, but
    // its statement carries one more parameter, for the WHERE clause.
    this.__updateAdapterOfTreatment = object : EntityDeleteOrUpdateAdapter<Treatment>() {
      // OR ABORT: if the new values break a constraint, SQLite stops this statement and undoes its
      // changes instead of replacing a row. The SET list names the same 35 columns in the same
      // order as the insert, followed by a 36th placeholder in the WHERE clause. An entity whose
      // id matches no row updates nothing; unlike insertAll, this statement never creates a row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `treatment` SET `id` = ?,`barcode` = ?,`bg_music_file_name` = ?,`color` = ?,`compatible_devices` = ?,`created` = ?,`description` = ?,`short_description` = ?,`header` = ?,`icon_checkbox_file_name` = ?,`icon_mask_family_file_name` = ?,`icon_selected_file_name` = ?,`icon_unselected_file_name` = ?,`image_mask_backgound_file_name` = ?,`key` = ?,`key_ingredients` = ?,`langcode` = ?,`mask_features` = ?,`mask_image_1_file_name` = ?,`mask_image_2_file_name` = ?,`mask_image_3_file_name` = ?,`product_id` = ?,`sku` = ?,`steps` = ?,`store_link` = ?,`subtitle` = ?,`title` = ?,`treatment_phases` = ?,`updated` = ?,`video_man_file_name` = ?,`video_woman_file_name` = ?,`startAudio` = ?,`endAudio` = ?,`installVideo` = ?,`isSheetMask` = ? WHERE `id` = ?"

      // Parameters 1 to 35 are bound exactly as in the insert adapter. A change to one of the two
      // bind bodies must be repeated in the other, or inserts and updates will store the same
      // field differently.
      protected override fun bind(statement: SQLiteStatement, entity: Treatment) {
        // Parameter 1 sets id to the entity's own id, and parameter 36 selects the row by that
        // same id. For id "t1" the statement becomes SET id='t1' … WHERE id='t1', so the row keeps
        // its id, and an update can never move a row to a new id.
        statement.bindText(1, entity.id)
        val _tmpBarcode: String? = __stringTypeConverter.someObjectListToString(entity.barcode)
        if (_tmpBarcode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBarcode)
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
        val _tmpCompatible_devices: String? =
            __stringTypeConverter.someObjectListToString(entity.compatible_devices)
        if (_tmpCompatible_devices == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCompatible_devices)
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
        val _tmpKey_ingredients: String? =
            __keyIngredientConverters.someObjectListToString(entity.key_ingredients)
        if (_tmpKey_ingredients == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpKey_ingredients)
        }
        val _tmpLangcode: String? = entity.langcode
        if (_tmpLangcode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLangcode)
        }
        val _tmpMask_features: String? =
            __maskFeatureConverters.someObjectListToString(entity.mask_features)
        if (_tmpMask_features == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpMask_features)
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
        val _tmpSteps: String? = __stepConverters.someObjectListToString(entity.steps)
        if (_tmpSteps == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSteps)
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
        val _tmpTreatment_phases: String? =
            __treatmenttPhaseConverters.someObjectListToString(entity.treatment_phases)
        if (_tmpTreatment_phases == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpTreatment_phases)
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
        val _tmp: Int = if (entity.isSheetMask) 1 else 0
        statement.bindLong(35, _tmp.toLong())
        // Fills the WHERE id = ? placeholder. This is the value that decides which row is
        // rewritten.
        statement.bindText(36, entity.id)
      }
    }
  }

  /**
   * Stores one Treatment through the insert adapter. performSuspending is called with read-only
   * false and in-transaction true, so the insert runs on a writable connection inside a
   * transaction, and the function suspends until that finishes. Because the statement is INSERT OR
   * REPLACE, calling this twice with the same Treatment leaves a single row wherever a uniqueness
   * constraint catches the duplicate.
   */
  public override suspend fun insertAll(treatment: Treatment): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfTreatment.insert(_connection, treatment)
  }

  /**
   * Removes the stored row that has the entity's id, inside a write transaction. The function
   * returns Unit, so the changed-row count that handle produces is dropped, and a caller cannot
   * tell whether a row existed.
   */
  public override suspend fun deleteTreatment(treatment: Treatment): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTreatment.handle(_connection, treatment)
  }

  /**
   * Rewrites the row with the entity's id inside a write transaction. As with delete, the count
   * from handle is dropped, so updating a row that does not exist returns normally without having
   * stored anything; use insertAll when the row may be new.
   */
  public override suspend fun updateTreatment(treatment: Treatment): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTreatment.handle(_connection, treatment)
  }

  /**
   * Observes the single treatment for key and langcode. An absent row is emitted as null.
   */
  public override fun getTreatmentFlowByKey(key: String, langcode: String): Flow<Treatment?> {
    // Both conditions must hold, so a key stored only under other langcodes yields no row, and
    // this flow then emits null as described below.
    val _sql: String = "SELECT * FROM treatment WHERE `key` = ? and  langcode=?"
    // createFlow runs the block for the first emission and runs it again after writes through this
    // database touch the "treatment" table, including insertAll, updateTreatment, deleteTreatment
    // and deleteAllTreatment here. The false argument means the query does not run inside a
    // transaction. Each run prepares, reads and closes its own statement, so no cursor stays open
    // between emissions.
    return createFlow(__db, false, arrayOf("treatment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound by position: 1 fills the `key` placeholder and 2 fills langcode, in
        // the order they appear in the SQL. Both parameters are non-null Strings, so bindText
        // never receives null here.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, langcode)
        // Column indexes are looked up by name once per run, before any row is read.
        // getColumnIndexOrThrow throws if a name is missing from the SELECT * result, so a renamed
        // or dropped column fails here rather than quietly filling the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt,
            "compatible_devices")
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
        // Nullable because at most one Treatment is produced: the single step call below reads the
        // first matching row, and any further matches are never read. With no ORDER BY, SQLite
        // does not promise which of several matching rows comes first.
        val _result: Treatment?
        if (_stmt.step()) {
          // id, like the four media columns and isSheetMask at the end, is read without an isNull
          // check because the entity field is non-null. This code has no branch that would turn a
          // NULL stored in those columns into Kotlin null.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // Each list column is read in two steps. The raw text, or null when the column is NULL,
          // goes into a _tmp variable, and then the converter turns it into a non-null list. For a
          // NULL barcode column, for example, the converter is called with null.
          val _tmpBarcode: List<String>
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
          val _tmpCompatible_devices: List<String>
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
          // `key` is nullable in the entity but is never null at this point. A row only reaches
          // here if its key equalled the bound non-null argument, and a NULL column never
          // satisfies =.
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpKey_ingredients: List<KeyIngredient>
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
          val _tmpMask_features: List<MaskFeature>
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
          val _tmpSteps: List<UfoTreatmentStep>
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
          val _tmpTreatment_phases: List<TreatmentPhase>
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
          // video_woman_file_name, startAudio, endAudio and installVideo are non-null in the
          // entity, unlike video_man_file_name just above, so they are read directly with getText.
          // The insert and update adapters bind them the same way, with no NULL branch.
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
          // getLong followed by toInt keeps only the low 32 bits, and the next line reads any
          // non-zero value as true. A stored 1 gives true, 0 gives false and 2 gives true, while
          // 4294967296 truncates to 0 and reads as false. Rows written by this class's adapters
          // only ever hold 0 or 1.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSheetMask).toInt()
          _tmpIsSheetMask = _tmp_6 != 0
          // The Treatment constructor is called by position, in the table's column order. If the
          // constructor's parameters were reordered, fields of the same type, such as the many
          // String? file names, would be assigned to each other's places with no compile error.
          _result =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask)
        } else {
          // No row matched key and langcode, so the flow emits null, as getTreatmentByKey returns.
          _result = null
        }
        // The try block's value is the lambda's result, so each emission is either the built
        // Treatment or null; the finally block still runs before that value is handed on.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when getColumnIndexOrThrow or a
        // converter throws part-way through a row.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of getTreatmentFlowByKey: the same query and row mapping, run once and
   * returned instead of observed. It returns null when no row matches both key and langcode, and
   * only the first matching row otherwise.
   */
  public override suspend fun getTreatmentByKey(key: String, langcode: String): Treatment? {
    // Both columns must match, so a key saved only under "en" is not found when asked for with
    // "de". A row whose langcode is NULL is never returned, since NULL = ? is never true. `key` is
    // in backticks because KEY is an SQLite keyword.
    val _sql: String = "SELECT * FROM treatment WHERE `key` = ? and langcode=?"
    // The arguments true, false ask for a read-only connection and no transaction, and the
    // function suspends until the single row has been read and mapped.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, langcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt,
            "compatible_devices")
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
        // Nullable: when no row matches, the else branch below sets it to null, and the caller
        // receives null rather than an exception.
        val _result: Treatment?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>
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
          val _tmpCompatible_devices: List<String>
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
          val _tmpKey_ingredients: List<KeyIngredient>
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
          val _tmpMask_features: List<MaskFeature>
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
          val _tmpSteps: List<UfoTreatmentStep>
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
          val _tmpTreatment_phases: List<TreatmentPhase>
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
          // These four columns are read the same way as in the observing query. The three read
          // methods repeat the same mapping code, so a new or renamed column has to be handled in
          // all three, and in the flow, alike.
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
          _result =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for one langcode, in whatever order SQLite yields them, since the query has
   * no ORDER BY. It returns an empty list, never null, when nothing matches, including for a
   * langcode that no row carries.
   */
  public override suspend fun getAllTreatments(langcode: String): List<Treatment> {
    // langcode is the only filter. Rows with a NULL langcode are left out of every call, since
    // NULL = ? is never true.
    val _sql: String = "SELECT * FROM treatment WHERE langcode=?"
    // The whole list is built within this one call: every matching row is turned into a Treatment,
    // with its converters run, before the function returns. The table's matching rows are
    // therefore read fully into memory at once.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, langcode)
        // Indexes are resolved once, before the loop, and reused for every row, because the column
        // positions in the SELECT * result are the same for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt,
            "compatible_devices")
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
        // Starts empty, so a query that matches no rows still returns a list.
        val _result: MutableList<Treatment> = mutableListOf()
        // step returns true while a row is available. Each pass builds one Treatment from the
        // current row and appends it, so the list holds the rows in the order they were stepped.
        while (_stmt.step()) {
          val _item: Treatment
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>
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
          val _tmpCompatible_devices: List<String>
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
          val _tmpKey_ingredients: List<KeyIngredient>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfKeyIngredients)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKeyIngredients)
          }
          _tmpKey_ingredients = __keyIngredientConverters.stringToSomeObjectList(_tmp_2)
          // langcode is nullable in the entity, but every item in this list carries the bound
          // argument, since only rows whose langcode equals it pass the WHERE clause.
          val _tmpLangcode: String?
          if (_stmt.isNull(_columnIndexOfLangcode)) {
            _tmpLangcode = null
          } else {
            _tmpLangcode = _stmt.getText(_columnIndexOfLangcode)
          }
          val _tmpMask_features: List<MaskFeature>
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
          val _tmpSteps: List<UfoTreatmentStep>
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
          val _tmpTreatment_phases: List<TreatmentPhase>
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
          _item =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask)
          // The item is added only after all of its fields have been read. If a converter or
          // getColumnIndexOrThrow throws, the exception propagates and no list is returned at all,
          // not even a partial one.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAllTreatments plus one more filter: it returns only rows whose
   * isSheetMask column holds exactly 1. It returns an empty list when none match.
   */
  public override suspend fun getAllSheetMaskTreatments(langcode: String): List<Treatment> {
    // isSheetMask=1 compares against the integer 1, so it matches the rows the adapters wrote with
    // true. A row holding some other non-zero value would read as true in the other methods but is
    // not returned here.
    val _sql: String = "SELECT * FROM treatment WHERE langcode=? and isSheetMask=1"
    // Like the other one-shot reads, this runs on a read-only connection without a transaction and
    // suspends until the list is complete.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, langcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBgMusicFileName: Int = getColumnIndexOrThrow(_stmt, "bg_music_file_name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCompatibleDevices: Int = getColumnIndexOrThrow(_stmt,
            "compatible_devices")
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
        // A fresh list for each call. The caller owns it, and later writes to the table do not
        // change it.
        val _result: MutableList<Treatment> = mutableListOf()
        while (_stmt.step()) {
          val _item: Treatment
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBarcode: List<String>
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
          val _tmpCompatible_devices: List<String>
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
          val _tmpKey_ingredients: List<KeyIngredient>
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
          val _tmpMask_features: List<MaskFeature>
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
          val _tmpSteps: List<UfoTreatmentStep>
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
          val _tmpTreatment_phases: List<TreatmentPhase>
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
          // Always true in this method, since the WHERE clause admits only rows storing 1, and 1
          // != 0.
          _tmpIsSheetMask = _tmp_6 != 0
          _item =
              Treatment(_tmpId,_tmpBarcode,_tmpBg_music_file_name,_tmpColor,_tmpCompatible_devices,_tmpCreated,_tmpDescription,_tmpShort_description,_tmpHeader,_tmpIcon_checkbox_file_name,_tmpIcon_mask_family_file_name,_tmpIcon_selected_file_name,_tmpIcon_unselected_file_name,_tmpImage_mask_backgound_file_name,_tmpKey,_tmpKey_ingredients,_tmpLangcode,_tmpMask_features,_tmpMask_image_1_file_name,_tmpMask_image_2_file_name,_tmpMask_image_3_file_name,_tmpProduct_id,_tmpSku,_tmpSteps,_tmpStore_link,_tmpSubtitle,_tmpTitle,_tmpTreatment_phases,_tmpUpdated,_tmpVideo_man_file_name,_tmpVideo_woman_file_name,_tmpStartAudio,_tmpEndAudio,_tmpInstallVideo,_tmpIsSheetMask)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table. This is not a suspend function: performBlocking runs the delete on
   * the calling thread inside a write transaction, so the caller blocks until it finishes. Active
   * flows from getTreatmentFlowByKey re-query after this write, find no row, and emit null.
   */
  public override fun deleteAllTreatment() {
    // Treatment here and `treatment` in the other statements name the same table, because SQLite
    // compares table names without regard to case. There is no WHERE clause, so rows of every
    // langcode and every sheet-mask value are removed.
    val _sql: String = "DELETE FROM Treatment"
    // The function's return type is Unit, so the value of performBlocking, and with it the Boolean
    // from step, is dropped. The arguments false, true ask for a writable connection inside a
    // transaction.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE produces no result rows, so a single step call runs the whole statement.
        _stmt.step()
      } finally {
        // The statement is closed inside the block, so it is released before performBlocking
        // returns, even when step throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no classes. The five converter objects this class uses are created by the class
     * itself, through no-argument constructors in the field initialisers above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
