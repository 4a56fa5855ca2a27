/*
 * Maps TestDevice objects to rows of the test_device table and back, implementing TestDeviceDao on
 * top of one RoomDatabase. Writes go through three statement adapters built once in the
 * constructor (insert-or-replace, delete by serialNumber and update by serialNumber), each binding
 * entity fields to numbered placeholders, with the two list fields turned into text by the
 * converters and booleans stored as 1 or 0. Reads prepare a SELECT, step through its rows and
 * rebuild each TestDevice by passing 24 values to its constructor, then setting nameList and
 * isLocal on the new object. The suspending methods run through performSuspending and the two
 * plain methods through performBlocking; every write asks for a transaction and every read is
 * marked read-only.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.IntTypeConverter
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.StringTypeConverter
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice

import kotlin.reflect.KClass

/**
 * Silences IDE and compiler warnings about the naming and typing patterns used throughout, such as
 * double-underscore private properties and explicit local types. It has no effect on behaviour at
 * runtime.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "unused", "RedundantNullableReturnType",
    "RemoveWhenByReplacedWithBinaryExpression", "RemoveRedundantCallsOfConversionMethods",
    "RedundantExplicitType", "FoldInitializerAndIfToElvis", "PrivatePropertyName")
/**
 * Takes the database as a constructor argument and keeps no other outside state. All statements
 * below are prepared on connections that performSuspending or performBlocking obtain from that
 * database, so the same instance must stay open for the life of this object.
 */
public class TestDeviceDao_Impl(
    __db: RoomDatabase,
) : TestDeviceDao {
    /**
     * Assigned in init rather than at declaration. Every public method passes it as the first
     * argument to performSuspending or performBlocking, which picks the connection and decides
     * whether a transaction wraps the work.
     */
    private val __db: RoomDatabase

    /**
     * A single instance is shared by the insert and update adapters and by all three read paths.
     * It turns the warranty List<Int> into text on the way in and back into a list on the way out,
     * so writing and reading must use the same converter to round-trip.
     */
    private val __intTypeConverter: IntTypeConverter = IntTypeConverter()

    /**
     * Handles nameList the same way that the Int converter handles warranty: List<String> becomes
     * text for the nameList column and is parsed back when a row is read.
     */
    private val __stringTypeConverter: StringTypeConverter = StringTypeConverter()

    /**
     * Created once in init and reused by both insert and insertAll, so the SQL text and binding
     * logic exist in one place for both entry points.
     */
    private val __insertAdapterOfTestDevice: EntityInsertAdapter<TestDevice>

    /**
     * Matches rows by serialNumber only; every other field of the entity passed in is ignored when
     * deleting.
     */
    private val __deleteAdapterOfTestDevice: EntityDeleteOrUpdateAdapter<TestDevice>

    /**
     * Shares the column order and binding logic of the insert adapter but adds a 27th placeholder
     * for the WHERE clause.
     */
    private val __updateAdapterOfTestDevice: EntityDeleteOrUpdateAdapter<TestDevice>
    /**
     * Kotlin runs property initializers and init blocks in textual order, so the two converters
     * declared above already exist when the adapters below are created and capture them.
     */
    init {
        this.__db = __db
        // INSERT OR REPLACE means that, when the new row breaks a uniqueness or primary-key
        // constraint of test_device, SQLite deletes the conflicting row and inserts the new one
        // instead of failing. The 26 column names here fix the placeholder positions used in bind
        // below, so a new column needs a matching entry in this list, in bind and in the readers.
        this.__insertAdapterOfTestDevice = object : EntityInsertAdapter<TestDevice>() {
            protected override fun createQuery(): String =
                  "INSERT OR REPLACE INTO `test_device` (`name`,`valiant`,`sku`,`registrationDate`,`purchaseDate`,`warranty`,`status`,`photo`,`mac`,`serialNumber`,`testing`,`canRegister`,`type`,`mail`,`purchaseSource`,`osProductId`,`purchaseEvidence`,`firmware`,`isFQCProblemDevice`,`isScannerDevice`,`isGetDeviceInfoFlag`,`powerOnVideo`,`activeVideo`,`updateTimeMillis`,`nameList`,`isLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholder indexes are 1-based and follow the column list of the query: name is 1,
            // serialNumber is 10 and isLocal is 26. Each nullable field is checked first so that a
            // Kotlin null becomes SQL NULL instead of a bound value.
            protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpName)
                }
                val _tmpValiant: String? = entity.valiant
                if (_tmpValiant == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpValiant)
                }
                val _tmpSku: String? = entity.sku
                if (_tmpSku == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpSku)
                }
                val _tmpRegistrationDate: Long? = entity.registrationDate
                if (_tmpRegistrationDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpRegistrationDate)
                }
                val _tmpPurchaseDate: Long? = entity.purchaseDate
                if (_tmpPurchaseDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpPurchaseDate)
                }
                // The list is first turned into text by the Int converter; whether that text is
                // null depends only on what the converter returns, and a null result is stored as
                // NULL in column 6.
                val _tTmpWarranty: List<Int>? = entity.warranty
                val _tmpWarranty: String? = __intTypeConverter.someObjectListToString(_tTmpWarranty)
                if (_tmpWarranty == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWarranty)
                }
                val _tmpStatus: Int? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(7)
                } else {
                    // SQLite stores integers as 64-bit values, so the Int is widened to Long for
                    // binding; the readers narrow it back with toInt.
                    statement.bindLong(7, _tmpStatus.toLong())
                }
                val _tmpPhoto: String? = entity.photo
                if (_tmpPhoto == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpPhoto)
                }
                val _tmpMac: String? = entity.mac
                if (_tmpMac == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpMac)
                }
                // serialNumber is non-null in the entity and is bound with no null branch, so this
                // column never receives NULL from this adapter. The same value is the match key
                // for the delete and update adapters.
                statement.bindText(10, entity.serialNumber)
                val _tmpTesting: Int? = entity.testing
                if (_tmpTesting == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpTesting.toLong())
                }
                val _tmpCanRegister: Int? = entity.canRegister
                if (_tmpCanRegister == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpCanRegister.toLong())
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpType)
                }
                val _tmpMail: String? = entity.mail
                if (_tmpMail == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpMail)
                }
                val _tmpPurchaseSource: String? = entity.purchaseSource
                if (_tmpPurchaseSource == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpPurchaseSource)
                }
                val _tmpOsProductId: String? = entity.osProductId
                if (_tmpOsProductId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpOsProductId)
                }
                val _tmpPurchaseEvidence: String? = entity.purchaseEvidence
                if (_tmpPurchaseEvidence == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpPurchaseEvidence)
                }
                val _tmpFirmware: String? = entity.firmware
                if (_tmpFirmware == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpFirmware)
                }
                // Booleans have no SQL type here and are written as integers: true becomes 1 and
                // false becomes 0. For example, a device with isFQCProblemDevice = true stores 1
                // in column 19.
                val _tmp: Int = if (entity.isFQCProblemDevice) 1 else 0
                statement.bindLong(19, _tmp.toLong())
                val _tmp_1: Int = if (entity.isScannerDevice) 1 else 0
                statement.bindLong(20, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isGetDeviceInfoFlag) 1 else 0
                statement.bindLong(21, _tmp_2.toLong())
                val _tmpPowerOnVideo: String? = entity.powerOnVideo
                if (_tmpPowerOnVideo == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpPowerOnVideo)
                }
                val _tmpActiveVideo: String? = entity.activeVideo
                if (_tmpActiveVideo == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpActiveVideo)
                }
                // updateTimeMillis is a non-null Long and is bound directly. The sorted read
                // orders rows by this column.
                statement.bindLong(24, entity.updateTimeMillis)
                // Same pattern as warranty, but through the String converter, with the result
                // going into column 25.
                val _tTmpNameList: List<String>? = entity.nameList
                val _tmpNameList: String? =
                    __stringTypeConverter.someObjectListToString(_tTmpNameList)
                if (_tmpNameList == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _tmpNameList)
                }
                // isLocal is bound into the last placeholder, 26, using the same 1-or-0 encoding
                // as the other flags.
                val _tmp_3: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(26, _tmp_3.toLong())
            }
        }
        // Handle on this adapter runs the DELETE once for the given entity. If no stored row has
        // that serialNumber, the statement simply changes nothing and raises no error.
        this.__deleteAdapterOfTestDevice = object : EntityDeleteOrUpdateAdapter<TestDevice>() {
            protected override fun createQuery(): String =
                  "DELETE FROM `test_device` WHERE `serialNumber` = ?"

            // The query has a single placeholder, so only index 1 is bound.
            protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
                statement.bindText(1, entity.serialNumber)
            }
        }
        // UPDATE OR ABORT makes a constraint violation stop the statement and undo its changes,
        // and the error surfaces to the caller. An entity whose serialNumber matches no row leaves
        // the table unchanged without an error.
        this.__updateAdapterOfTestDevice = object : EntityDeleteOrUpdateAdapter<TestDevice>() {
            protected override fun createQuery(): String =
                  "UPDATE OR ABORT `test_device` SET `name` = ?,`valiant` = ?,`sku` = ?,`registrationDate` = ?,`purchaseDate` = ?,`warranty` = ?,`status` = ?,`photo` = ?,`mac` = ?,`serialNumber` = ?,`testing` = ?,`canRegister` = ?,`type` = ?,`mail` = ?,`purchaseSource` = ?,`osProductId` = ?,`purchaseEvidence` = ?,`firmware` = ?,`isFQCProblemDevice` = ?,`isScannerDevice` = ?,`isGetDeviceInfoFlag` = ?,`powerOnVideo` = ?,`activeVideo` = ?,`updateTimeMillis` = ?,`nameList` = ?,`isLocal` = ? WHERE `serialNumber` = ?"

            // Indexes 1 to 26 bind exactly as in the insert adapter, so the SET list and the
            // INSERT column list must stay in the same order. Index 27 is the WHERE value.
            protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpName)
                }
                val _tmpValiant: String? = entity.valiant
                if (_tmpValiant == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpValiant)
                }
                val _tmpSku: String? = entity.sku
                if (_tmpSku == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpSku)
                }
                val _tmpRegistrationDate: Long? = entity.registrationDate
                if (_tmpRegistrationDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpRegistrationDate)
                }
                val _tmpPurchaseDate: Long? = entity.purchaseDate
                if (_tmpPurchaseDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpPurchaseDate)
                }
                val _tTmpWarranty: List<Int>? = entity.warranty
                val _tmpWarranty: String? = __intTypeConverter.someObjectListToString(_tTmpWarranty)
                if (_tmpWarranty == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWarranty)
                }
                val _tmpStatus: Int? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpStatus.toLong())
                }
                val _tmpPhoto: String? = entity.photo
                if (_tmpPhoto == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpPhoto)
                }
                val _tmpMac: String? = entity.mac
                if (_tmpMac == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpMac)
                }
                // serialNumber is written into the SET list here and also used in the WHERE clause
                // at index 27 from the same field, so an update always writes the matched row's
                // own serial number back. Changing a device's serial number therefore takes a
                // delete followed by an insert rather than an update.
                statement.bindText(10, entity.serialNumber)
                val _tmpTesting: Int? = entity.testing
                if (_tmpTesting == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpTesting.toLong())
                }
                val _tmpCanRegister: Int? = entity.canRegister
                if (_tmpCanRegister == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpCanRegister.toLong())
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpType)
                }
                val _tmpMail: String? = entity.mail
                if (_tmpMail == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpMail)
                }
                val _tmpPurchaseSource: String? = entity.purchaseSource
                if (_tmpPurchaseSource == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpPurchaseSource)
                }
                val _tmpOsProductId: String? = entity.osProductId
                if (_tmpOsProductId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpOsProductId)
                }
                val _tmpPurchaseEvidence: String? = entity.purchaseEvidence
                if (_tmpPurchaseEvidence == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpPurchaseEvidence)
                }
                val _tmpFirmware: String? = entity.firmware
                if (_tmpFirmware == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpFirmware)
                }
                val _tmp: Int = if (entity.isFQCProblemDevice) 1 else 0
                statement.bindLong(19, _tmp.toLong())
                val _tmp_1: Int = if (entity.isScannerDevice) 1 else 0
                statement.bindLong(20, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isGetDeviceInfoFlag) 1 else 0
                statement.bindLong(21, _tmp_2.toLong())
                val _tmpPowerOnVideo: String? = entity.powerOnVideo
                if (_tmpPowerOnVideo == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpPowerOnVideo)
                }
                val _tmpActiveVideo: String? = entity.activeVideo
                if (_tmpActiveVideo == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpActiveVideo)
                }
                statement.bindLong(24, entity.updateTimeMillis)
                val _tTmpNameList: List<String>? = entity.nameList
                val _tmpNameList: String? =
                    __stringTypeConverter.someObjectListToString(_tTmpNameList)
                if (_tmpNameList == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _tmpNameList)
                }
                val _tmp_3: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(26, _tmp_3.toLong())
                // The WHERE value comes from the same field as index 10, which is how the row to
                // rewrite is found.
                statement.bindText(27, entity.serialNumber)
            }
        }
    }

    /**
     * The two flags tell performSuspending that this is a write (not read-only) and that it should
     * run inside a transaction. The whole list is inserted inside that one transaction, so an
     * exception partway through rolls back the rows inserted before it.
     */
    public override suspend fun insertAll(testDevices: List<TestDevice>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTestDevice.insert(_connection, testDevices)
    }

    /**
     * Same path as insertAll, for one entity. Inserting a device that conflicts with an existing
     * row replaces that row because of OR REPLACE.
     */
    public override suspend fun insert(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTestDevice.insert(_connection, testDevice)
    }

    /**
     * Runs the DELETE in a write transaction. The row count that the delete produces is not
     * returned; callers cannot tell from this method whether a row was removed.
     */
    public override suspend fun deleteTestDevice(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfTestDevice.handle(_connection, testDevice)
    }

    /**
     * Runs the UPDATE in a write transaction and discards the count of changed rows, so updating a
     * device that was never stored completes silently.
     */
    public override suspend fun updateTestDevice(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfTestDevice.handle(_connection, testDevice)
    }

    /**
     * Not a suspending function: performBlocking holds the calling thread until the read finishes.
     * The return type is non-null, so a missing serial number ends in an exception rather than a
     * null result.
     */
    public override fun getTestDeviceBySerialNumber(serialNumber: String): TestDevice {
        // SELECT * leaves the column order to the table definition, which is why the column
        // positions below are looked up by name instead of being fixed numbers.
        val _sql: String = "SELECT * FROM test_device WHERE `serialNumber` = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The serial number is bound as text at the only placeholder; no value is checked
                // or trimmed before binding.
                _stmt.bindText(1, serialNumber)
                // Each lookup throws if the named column is not in the result. For example, if the
                // table lacked isLocal, the call for isLocal below would throw before any row is
                // read.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValiant: Int = getColumnIndexOrThrow(_stmt, "valiant")
                val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
                val _columnIndexOfRegistrationDate: Int = getColumnIndexOrThrow(_stmt,
                    "registrationDate")
                val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
                val _columnIndexOfWarranty: Int = getColumnIndexOrThrow(_stmt, "warranty")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
                val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "mac")
                val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
                val _columnIndexOfTesting: Int = getColumnIndexOrThrow(_stmt, "testing")
                val _columnIndexOfCanRegister: Int = getColumnIndexOrThrow(_stmt, "canRegister")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfMail: Int = getColumnIndexOrThrow(_stmt, "mail")
                val _columnIndexOfPurchaseSource: Int = getColumnIndexOrThrow(_stmt,
                    "purchaseSource")
                val _columnIndexOfOsProductId: Int = getColumnIndexOrThrow(_stmt, "osProductId")
                val _columnIndexOfPurchaseEvidence: Int = getColumnIndexOrThrow(_stmt,
                    "purchaseEvidence")
                val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
                val _columnIndexOfIsFQCProblemDevice: Int = getColumnIndexOrThrow(_stmt,
                    "isFQCProblemDevice")
                val _columnIndexOfIsScannerDevice: Int = getColumnIndexOrThrow(_stmt,
                    "isScannerDevice")
                val _columnIndexOfIsGetDeviceInfoFlag: Int = getColumnIndexOrThrow(_stmt,
                    "isGetDeviceInfoFlag")
                val _columnIndexOfPowerOnVideo: Int = getColumnIndexOrThrow(_stmt, "powerOnVideo")
                val _columnIndexOfActiveVideo: Int = getColumnIndexOrThrow(_stmt, "activeVideo")
                val _columnIndexOfUpdateTimeMillis: Int = getColumnIndexOrThrow(_stmt,
                    "updateTimeMillis")
                val _columnIndexOfNameList: Int = getColumnIndexOrThrow(_stmt, "nameList")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                // Declared without a value; the row branch assigns it and the other branch throws,
                // which lets the compiler accept it as definitely assigned.
                val _result: TestDevice
                // Only the first row is read. If more than one row had this serial number, the
                // rest are never stepped to and are left unread.
                if (_stmt.step()) {
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpValiant: String?
                    if (_stmt.isNull(_columnIndexOfValiant)) {
                        _tmpValiant = null
                    } else {
                        _tmpValiant = _stmt.getText(_columnIndexOfValiant)
                    }
                    val _tmpSku: String?
                    if (_stmt.isNull(_columnIndexOfSku)) {
                        _tmpSku = null
                    } else {
                        _tmpSku = _stmt.getText(_columnIndexOfSku)
                    }
                    val _tmpRegistrationDate: Long?
                    if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
                        _tmpRegistrationDate = null
                    } else {
                        _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
                    }
                    val _tmpPurchaseDate: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
                        _tmpPurchaseDate = null
                    } else {
                        _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    }
                    val _tmpWarranty: String?
                    if (_stmt.isNull(_columnIndexOfWarranty)) {
                        _tmpWarranty = null
                    } else {
                        _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
                    }
                    // The converter is called even when the column was NULL, so how an absent
                    // warranty comes back is decided by stringToSomeObjectList, not here.
                    val _tTmpWarranty: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
                    val _tmpStatus: Int?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        // getLong returns the stored 64-bit integer and toInt keeps its low 32
                        // bits. Values written by this class come from an Int, so they come back
                        // unchanged.
                        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    }
                    val _tmpPhoto: String?
                    if (_stmt.isNull(_columnIndexOfPhoto)) {
                        _tmpPhoto = null
                    } else {
                        _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
                    }
                    val _tmpMac: String?
                    if (_stmt.isNull(_columnIndexOfMac)) {
                        _tmpMac = null
                    } else {
                        _tmpMac = _stmt.getText(_columnIndexOfMac)
                    }
                    val _tmpSerialNumber: String
                    // No isNull check here, matching the insert and update adapters, which always
                    // bind text for serialNumber.
                    _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                    val _tmpTesting: Int?
                    if (_stmt.isNull(_columnIndexOfTesting)) {
                        _tmpTesting = null
                    } else {
                        _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
                    }
                    val _tmpCanRegister: Int?
                    if (_stmt.isNull(_columnIndexOfCanRegister)) {
                        _tmpCanRegister = null
                    } else {
                        _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpMail: String?
                    if (_stmt.isNull(_columnIndexOfMail)) {
                        _tmpMail = null
                    } else {
                        _tmpMail = _stmt.getText(_columnIndexOfMail)
                    }
                    val _tmpPurchaseSource: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
                        _tmpPurchaseSource = null
                    } else {
                        _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
                    }
                    val _tmpOsProductId: String?
                    if (_stmt.isNull(_columnIndexOfOsProductId)) {
                        _tmpOsProductId = null
                    } else {
                        _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
                    }
                    val _tmpPurchaseEvidence: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
                        _tmpPurchaseEvidence = null
                    } else {
                        _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
                    }
                    val _tmpFirmware: String?
                    if (_stmt.isNull(_columnIndexOfFirmware)) {
                        _tmpFirmware = null
                    } else {
                        _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                    }
                    val _tmpIsFQCProblemDevice: Boolean
                    val _tmp: Int
                    // Flags are read as integers and compared with zero, so any non-zero value
                    // counts as true: a stored 1 and a stored 2 both give true, and only 0 gives
                    // false.
                    _tmp = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
                    _tmpIsFQCProblemDevice = _tmp != 0
                    val _tmpIsScannerDevice: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
                    _tmpIsScannerDevice = _tmp_1 != 0
                    val _tmpIsGetDeviceInfoFlag: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
                    _tmpIsGetDeviceInfoFlag = _tmp_2 != 0
                    val _tmpPowerOnVideo: String?
                    if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
                        _tmpPowerOnVideo = null
                    } else {
                        _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
                    }
                    val _tmpActiveVideo: String?
                    if (_stmt.isNull(_columnIndexOfActiveVideo)) {
                        _tmpActiveVideo = null
                    } else {
                        _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
                    }
                    val _tmpUpdateTimeMillis: Long
                    // Read without a null check, matching the adapters, which always bind a Long
                    // for this column.
                    _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
                    // The constructor takes 24 values in the order of the table's columns from
                    // name to updateTimeMillis. nameList and isLocal are not among them, so they
                    // are assigned on the new object after it is built.
                    _result = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tTmpWarranty,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
                    val _tmpNameList: String?
                    if (_stmt.isNull(_columnIndexOfNameList)) {
                        _tmpNameList = null
                    } else {
                        _tmpNameList = _stmt.getText(_columnIndexOfNameList)
                    }
                    // nameList is a settable property of TestDevice; this assignment replaces
                    // whatever value the constructor gave it.
                    _result.nameList = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
                    val _tmpIsLocal: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp_3 != 0
                    // isLocal is likewise set after construction, from the last column.
                    _result.isLocal = _tmpIsLocal
                } else {
                    // error throws IllegalStateException with this message when no row matches the
                    // serial number. Callers that may ask for an unknown serial number must catch
                    // it or check first by another query.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.dorrefen.foreoasianapp.commonresourcelib.global.`data`.db.entities.TestDevice'.")
                }
                // The labelled return leaves the lambda with the built object, which
                // performBlocking then hands back as the method result.
                return@performBlocking _result
            } finally {
                // Closing in finally releases the statement after a normal return, after the
                // exception from error and after a failed column lookup.
                _stmt.close()
            }
        }
    }

    /**
     * Suspends instead of blocking and runs as a read-only, non-transactional operation. An empty
     * table gives an empty list, not an exception.
     */
    public override suspend fun getAllTestDevice(): List<TestDevice> {
        // Every column is named and aliased, so the result has a known, fixed column order and the
        // positions below can be plain numbers instead of lookups by name.
        val _sql: String = "SELECT `test_device`.`name` AS `name`, `test_device`.`valiant` AS `valiant`, `test_device`.`sku` AS `sku`, `test_device`.`registrationDate` AS `registrationDate`, `test_device`.`purchaseDate` AS `purchaseDate`, `test_device`.`warranty` AS `warranty`, `test_device`.`status` AS `status`, `test_device`.`photo` AS `photo`, `test_device`.`mac` AS `mac`, `test_device`.`serialNumber` AS `serialNumber`, `test_device`.`testing` AS `testing`, `test_device`.`canRegister` AS `canRegister`, `test_device`.`type` AS `type`, `test_device`.`mail` AS `mail`, `test_device`.`purchaseSource` AS `purchaseSource`, `test_device`.`osProductId` AS `osProductId`, `test_device`.`purchaseEvidence` AS `purchaseEvidence`, `test_device`.`firmware` AS `firmware`, `test_device`.`isFQCProblemDevice` AS `isFQCProblemDevice`, `test_device`.`isScannerDevice` AS `isScannerDevice`, `test_device`.`isGetDeviceInfoFlag` AS `isGetDeviceInfoFlag`, `test_device`.`powerOnVideo` AS `powerOnVideo`, `test_device`.`activeVideo` AS `activeVideo`, `test_device`.`updateTimeMillis` AS `updateTimeMillis`, `test_device`.`nameList` AS `nameList`, `test_device`.`isLocal` AS `isLocal` FROM test_device"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // These are 0-based positions in the select list, while the write adapters bind
                // 1-based placeholders. For example, serialNumber is bound at index 10 but read at
                // position 9, and isLocal is bound at 26 but read at 25.
                val _columnIndexOfName: Int = 0
                val _columnIndexOfValiant: Int = 1
                val _columnIndexOfSku: Int = 2
                val _columnIndexOfRegistrationDate: Int = 3
                val _columnIndexOfPurchaseDate: Int = 4
                val _columnIndexOfWarranty: Int = 5
                val _columnIndexOfStatus: Int = 6
                val _columnIndexOfPhoto: Int = 7
                val _columnIndexOfMac: Int = 8
                val _columnIndexOfSerialNumber: Int = 9
                val _columnIndexOfTesting: Int = 10
                val _columnIndexOfCanRegister: Int = 11
                val _columnIndexOfType: Int = 12
                val _columnIndexOfMail: Int = 13
                val _columnIndexOfPurchaseSource: Int = 14
                val _columnIndexOfOsProductId: Int = 15
                val _columnIndexOfPurchaseEvidence: Int = 16
                val _columnIndexOfFirmware: Int = 17
                val _columnIndexOfIsFQCProblemDevice: Int = 18
                val _columnIndexOfIsScannerDevice: Int = 19
                val _columnIndexOfIsGetDeviceInfoFlag: Int = 20
                val _columnIndexOfPowerOnVideo: Int = 21
                val _columnIndexOfActiveVideo: Int = 22
                val _columnIndexOfUpdateTimeMillis: Int = 23
                val _columnIndexOfNameList: Int = 24
                val _columnIndexOfIsLocal: Int = 25
                // A new list is created on each call and returned to the caller after the
                // statement is closed.
                val _result: MutableList<TestDevice> = mutableListOf()
                // step returns true once per row and false after the last one, so the body builds
                // one TestDevice per stored row.
                while (_stmt.step()) {
                    val _item: TestDevice
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpValiant: String?
                    if (_stmt.isNull(_columnIndexOfValiant)) {
                        _tmpValiant = null
                    } else {
                        _tmpValiant = _stmt.getText(_columnIndexOfValiant)
                    }
                    val _tmpSku: String?
                    if (_stmt.isNull(_columnIndexOfSku)) {
                        _tmpSku = null
                    } else {
                        _tmpSku = _stmt.getText(_columnIndexOfSku)
                    }
                    val _tmpRegistrationDate: Long?
                    if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
                        _tmpRegistrationDate = null
                    } else {
                        _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
                    }
                    val _tmpPurchaseDate: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
                        _tmpPurchaseDate = null
                    } else {
                        _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    }
                    val _tmpWarranty: String?
                    if (_stmt.isNull(_columnIndexOfWarranty)) {
                        _tmpWarranty = null
                    } else {
                        _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
                    }
                    // Same conversion as in the single-row read, done once per row.
                    val _tTmpWarranty: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
                    val _tmpStatus: Int?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    }
                    val _tmpPhoto: String?
                    if (_stmt.isNull(_columnIndexOfPhoto)) {
                        _tmpPhoto = null
                    } else {
                        _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
                    }
                    val _tmpMac: String?
                    if (_stmt.isNull(_columnIndexOfMac)) {
                        _tmpMac = null
                    } else {
                        _tmpMac = _stmt.getText(_columnIndexOfMac)
                    }
                    val _tmpSerialNumber: String
                    _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                    val _tmpTesting: Int?
                    if (_stmt.isNull(_columnIndexOfTesting)) {
                        _tmpTesting = null
                    } else {
                        _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
                    }
                    val _tmpCanRegister: Int?
                    if (_stmt.isNull(_columnIndexOfCanRegister)) {
                        _tmpCanRegister = null
                    } else {
                        _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpMail: String?
                    if (_stmt.isNull(_columnIndexOfMail)) {
                        _tmpMail = null
                    } else {
                        _tmpMail = _stmt.getText(_columnIndexOfMail)
                    }
                    val _tmpPurchaseSource: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
                        _tmpPurchaseSource = null
                    } else {
                        _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
                    }
                    val _tmpOsProductId: String?
                    if (_stmt.isNull(_columnIndexOfOsProductId)) {
                        _tmpOsProductId = null
                    } else {
                        _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
                    }
                    val _tmpPurchaseEvidence: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
                        _tmpPurchaseEvidence = null
                    } else {
                        _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
                    }
                    val _tmpFirmware: String?
                    if (_stmt.isNull(_columnIndexOfFirmware)) {
                        _tmpFirmware = null
                    } else {
                        _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                    }
                    val _tmpIsFQCProblemDevice: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
                    _tmpIsFQCProblemDevice = _tmp != 0
                    val _tmpIsScannerDevice: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
                    _tmpIsScannerDevice = _tmp_1 != 0
                    val _tmpIsGetDeviceInfoFlag: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
                    _tmpIsGetDeviceInfoFlag = _tmp_2 != 0
                    val _tmpPowerOnVideo: String?
                    if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
                        _tmpPowerOnVideo = null
                    } else {
                        _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
                    }
                    val _tmpActiveVideo: String?
                    if (_stmt.isNull(_columnIndexOfActiveVideo)) {
                        _tmpActiveVideo = null
                    } else {
                        _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
                    }
                    val _tmpUpdateTimeMillis: Long
                    _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
                    // Built the same way as in getTestDeviceBySerialNumber: 24 constructor values
                    // first, then the two settable properties.
                    _item = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tTmpWarranty,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
                    val _tmpNameList: String?
                    if (_stmt.isNull(_columnIndexOfNameList)) {
                        _tmpNameList = null
                    } else {
                        _tmpNameList = _stmt.getText(_columnIndexOfNameList)
                    }
                    // Each row gets its own list from the String converter.
                    _item.nameList = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
                    val _tmpIsLocal: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp_3 != 0
                    // Set last, before the item is added, so every item in the list is fully
                    // filled in.
                    _item.isLocal = _tmpIsLocal
                    // Items are appended in the order the database returns them; with no ORDER BY
                    // clause in this query, no particular order is promised.
                    _result.add(_item)
                }
                // The list holds every row read; the finally block still closes the statement
                // before the value reaches the caller.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the same objects as getAllTestDevice but with the latest updateTimeMillis first. For
     * example, rows with 3000, 1000 and 2000 come back as 3000, 2000, 1000; rows with equal times
     * have no defined order among themselves.
     */
    public override suspend fun getAllTestDeviceSortByUpdateTimeDesc(): List<TestDevice> {
        // The column list and aliases are identical to getAllTestDevice, so the fixed positions
        // below are the same; only the ORDER BY clause differs.
        val _sql: String = "SELECT `test_device`.`name` AS `name`, `test_device`.`valiant` AS `valiant`, `test_device`.`sku` AS `sku`, `test_device`.`registrationDate` AS `registrationDate`, `test_device`.`purchaseDate` AS `purchaseDate`, `test_device`.`warranty` AS `warranty`, `test_device`.`status` AS `status`, `test_device`.`photo` AS `photo`, `test_device`.`mac` AS `mac`, `test_device`.`serialNumber` AS `serialNumber`, `test_device`.`testing` AS `testing`, `test_device`.`canRegister` AS `canRegister`, `test_device`.`type` AS `type`, `test_device`.`mail` AS `mail`, `test_device`.`purchaseSource` AS `purchaseSource`, `test_device`.`osProductId` AS `osProductId`, `test_device`.`purchaseEvidence` AS `purchaseEvidence`, `test_device`.`firmware` AS `firmware`, `test_device`.`isFQCProblemDevice` AS `isFQCProblemDevice`, `test_device`.`isScannerDevice` AS `isScannerDevice`, `test_device`.`isGetDeviceInfoFlag` AS `isGetDeviceInfoFlag`, `test_device`.`powerOnVideo` AS `powerOnVideo`, `test_device`.`activeVideo` AS `activeVideo`, `test_device`.`updateTimeMillis` AS `updateTimeMillis`, `test_device`.`nameList` AS `nameList`, `test_device`.`isLocal` AS `isLocal` FROM test_device ORDER BY updateTimeMillis DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The same 0-based positions as in getAllTestDevice; keep the two blocks in step
                // with each other and with the select list if columns change.
                val _columnIndexOfName: Int = 0
                val _columnIndexOfValiant: Int = 1
                val _columnIndexOfSku: Int = 2
                val _columnIndexOfRegistrationDate: Int = 3
                val _columnIndexOfPurchaseDate: Int = 4
                val _columnIndexOfWarranty: Int = 5
                val _columnIndexOfStatus: Int = 6
                val _columnIndexOfPhoto: Int = 7
                val _columnIndexOfMac: Int = 8
                val _columnIndexOfSerialNumber: Int = 9
                val _columnIndexOfTesting: Int = 10
                val _columnIndexOfCanRegister: Int = 11
                val _columnIndexOfType: Int = 12
                val _columnIndexOfMail: Int = 13
                val _columnIndexOfPurchaseSource: Int = 14
                val _columnIndexOfOsProductId: Int = 15
                val _columnIndexOfPurchaseEvidence: Int = 16
                val _columnIndexOfFirmware: Int = 17
                val _columnIndexOfIsFQCProblemDevice: Int = 18
                val _columnIndexOfIsScannerDevice: Int = 19
                val _columnIndexOfIsGetDeviceInfoFlag: Int = 20
                val _columnIndexOfPowerOnVideo: Int = 21
                val _columnIndexOfActiveVideo: Int = 22
                val _columnIndexOfUpdateTimeMillis: Int = 23
                val _columnIndexOfNameList: Int = 24
                val _columnIndexOfIsLocal: Int = 25
                val _result: MutableList<TestDevice> = mutableListOf()
                // Rows arrive already sorted by the database, and the loop preserves that order in
                // the list.
                while (_stmt.step()) {
                    val _item: TestDevice
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpValiant: String?
                    if (_stmt.isNull(_columnIndexOfValiant)) {
                        _tmpValiant = null
                    } else {
                        _tmpValiant = _stmt.getText(_columnIndexOfValiant)
                    }
                    val _tmpSku: String?
                    if (_stmt.isNull(_columnIndexOfSku)) {
                        _tmpSku = null
                    } else {
                        _tmpSku = _stmt.getText(_columnIndexOfSku)
                    }
                    val _tmpRegistrationDate: Long?
                    if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
                        _tmpRegistrationDate = null
                    } else {
                        _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
                    }
                    val _tmpPurchaseDate: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
                        _tmpPurchaseDate = null
                    } else {
                        _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    }
                    val _tmpWarranty: String?
                    if (_stmt.isNull(_columnIndexOfWarranty)) {
                        _tmpWarranty = null
                    } else {
                        _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
                    }
                    // Warranty text is converted per row exactly as in the unsorted read.
                    val _tTmpWarranty: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
                    val _tmpStatus: Int?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    }
                    val _tmpPhoto: String?
                    if (_stmt.isNull(_columnIndexOfPhoto)) {
                        _tmpPhoto = null
                    } else {
                        _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
                    }
                    val _tmpMac: String?
                    if (_stmt.isNull(_columnIndexOfMac)) {
                        _tmpMac = null
                    } else {
                        _tmpMac = _stmt.getText(_columnIndexOfMac)
                    }
                    val _tmpSerialNumber: String
                    _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                    val _tmpTesting: Int?
                    if (_stmt.isNull(_columnIndexOfTesting)) {
                        _tmpTesting = null
                    } else {
                        _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
                    }
                    val _tmpCanRegister: Int?
                    if (_stmt.isNull(_columnIndexOfCanRegister)) {
                        _tmpCanRegister = null
                    } else {
                        _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpMail: String?
                    if (_stmt.isNull(_columnIndexOfMail)) {
                        _tmpMail = null
                    } else {
                        _tmpMail = _stmt.getText(_columnIndexOfMail)
                    }
                    val _tmpPurchaseSource: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
                        _tmpPurchaseSource = null
                    } else {
                        _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
                    }
                    val _tmpOsProductId: String?
                    if (_stmt.isNull(_columnIndexOfOsProductId)) {
                        _tmpOsProductId = null
                    } else {
                        _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
                    }
                    val _tmpPurchaseEvidence: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
                        _tmpPurchaseEvidence = null
                    } else {
                        _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
                    }
                    val _tmpFirmware: String?
                    if (_stmt.isNull(_columnIndexOfFirmware)) {
                        _tmpFirmware = null
                    } else {
                        _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                    }
                    val _tmpIsFQCProblemDevice: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
                    _tmpIsFQCProblemDevice = _tmp != 0
                    val _tmpIsScannerDevice: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
                    _tmpIsScannerDevice = _tmp_1 != 0
                    val _tmpIsGetDeviceInfoFlag: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
                    _tmpIsGetDeviceInfoFlag = _tmp_2 != 0
                    val _tmpPowerOnVideo: String?
                    if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
                        _tmpPowerOnVideo = null
                    } else {
                        _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
                    }
                    val _tmpActiveVideo: String?
                    if (_stmt.isNull(_columnIndexOfActiveVideo)) {
                        _tmpActiveVideo = null
                    } else {
                        _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
                    }
                    val _tmpUpdateTimeMillis: Long
                    _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
                    // Same 24-value construction, so constructor changes in TestDevice must be
                    // mirrored in all three readers.
                    _item = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tTmpWarranty,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
                    val _tmpNameList: String?
                    if (_stmt.isNull(_columnIndexOfNameList)) {
                        _tmpNameList = null
                    } else {
                        _tmpNameList = _stmt.getText(_columnIndexOfNameList)
                    }
                    // nameList comes from column position 24 through the String converter.
                    _item.nameList = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
                    val _tmpIsLocal: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp_3 != 0
                    // isLocal comes from column position 25 using the non-zero-means-true rule.
                    _item.isLocal = _tmpIsLocal
                    _result.add(_item)
                }
                // The sorted list is returned only after the loop has consumed every row.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking, like getTestDeviceBySerialNumber, but a write inside a transaction. It removes
     * every row of test_device and reports neither the count nor whether the table was already
     * empty.
     */
    public override fun deleteAllTestDevice() {
        // There is no WHERE clause, so every row is deleted regardless of any flag such as
        // isLocal.
        val _sql: String = "DELETE FROM test_device"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE. The Boolean it returns is ignored because a
                // DELETE yields no result rows to read.
                _stmt.step()
            } finally {
                // The statement is closed whether or not the delete succeeds.
                _stmt.close()
            }
        }
    }

    /**
     * Static helper used by Room when it wires this DAO into the database.
     */
    public companion object {
        /**
         * Returns no converter classes, so nothing has to be supplied from outside; both
         * converters used here are created directly in this class with no-argument constructors.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
